/*
 * Renders one row per commercial insurance kind taken from a proposal response, using the same
 * item_base_insurance layout and ViewHolder tag pattern as the quote-detail adapter. getView reads
 * the KindsBean for the position from mList and reuses or inflates the row view. It then chooses
 * the amount by kind code: code "89" shows the unit amount followed by "*", the quantity and "座",
 * and any other code shows the total amount. The premium is formatted separately and always set.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

public class BaseInsuranceByPriceAdapter extends BaseListAdapter {

    public BaseInsuranceByPriceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Overwritten on every getView call, so it only reflects the row drawn last.
     */
    private ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // List elements must be the proposal response's KindsBean, or the cast throws
        // ClassCastException.
        data = (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_insurance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textCompent.setText(data.getKindName());
        // equals is called on the kind code, so it must not be null here; only the exact text "89"
        // takes the unit-amount branch.
        if (data.getKindCode().equals("89")) {
            String sMoney = String.valueOf(data.getUnitAmount());

            // The unit amount is cut at its first dot before formatting, so 50000.0 becomes 50000;
            // with a quantity of 4 the row reads the condensed amount, then "*4座". The text must
            // contain a dot and its whole part must fit in an int.
            String money = PandaTools.getFormatPriceOfThousand(Integer.parseInt(sMoney.substring(0, sMoney.indexOf("."))));
            // When the formatter returns "0万", the amount text is left empty.
            if (!money.equals("0万")) {
                holder.textCarInsurancePrice1.setText(money + "*" + data.getQuantity() + "座");
            } else {
                holder.textCarInsurancePrice1.setText("");
            }
        } else {
            String sMoney = String.valueOf(data.getAmount());
            // Every other kind uses the total amount, cut at its first dot the same way, with the
            // same dot and int-range requirements.
            String money = PandaTools.getFormatPriceOfThousand(Integer.parseInt(sMoney.substring(0, sMoney.indexOf("."))));
            // When the formatter returns "0万", the amount text is left empty.
            if (!money.equals("0万")) {
                holder.textCarInsurancePrice1.setText(money);
            } else {
                holder.textCarInsurancePrice1.setText("");
            }
        }

        // Set in both branches' aftermath, so a recycled row never keeps the previous row's
        // premium.
        holder.textCarInsurancePrice2.setText(PandaTools.getPriceFormat(data.getPremium()));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_compent)
        TextView textCompent;
        @Bind(R.id.text_car_insurance_price1)
        TextView textCarInsurancePrice1;
        @Bind(R.id.img_car_insurance_price)
        ImageView imgCarInsurancePrice;
        @Bind(R.id.text_car_insurance_price2)
        TextView textCarInsurancePrice2;
        @Bind(R.id.linear_car_insurance)
        LinearLayout linearCarInsurance;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
