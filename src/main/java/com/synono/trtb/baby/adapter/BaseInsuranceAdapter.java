/*
 * Renders one row per commercial insurance kind from a quote detail: the kind's name, its insured
 * amount condensed by PandaTools, and its premium. getView takes the row's KindsBean from mList,
 * which BaseListAdapter holds, and inflates item_base_insurance only when no view is being
 * recycled. A ViewHolder kept in the view's tag lets later calls reuse the bound views. The
 * holder's ImageView and LinearLayout are bound but not touched here.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

public class BaseInsuranceAdapter extends BaseListAdapter {

    public BaseInsuranceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Holds only the item of the latest getView call; each row overwrites it, so it refers to no
     * particular row afterwards.
     */
    private ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every list element must be this KindsBean type, or the cast throws ClassCastException.
        data = (ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_insurance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textCompent.setText(data.getKindName());
        String sMoney = String.valueOf(data.getAmount());

        // The amount's text is cut at its first dot, so 500000.0 gives 500000 for the formatter.
        // Text with no dot makes indexOf return -1 and substring throw, and a whole part beyond
        // int range makes parseInt throw.
        String money = PandaTools.getFormatPriceOfThousand(Integer.parseInt(sMoney.substring(0, sMoney.indexOf("."))));
        // When the formatter returns "0万", the amount text is cleared.
        if (!money.equals("0万")) {
            // Kind code "89" is priced per seat, so the seat count is appended
            holder.textCarInsurancePrice1.setText(TextUtils.isEmpty(data.getKindCode()) || !data.getKindCode().equals("89") ? money :
                    money + "*" + data.getQuantity() + "座");
        } else {
            // Clearing the text is needed because rows are recycled; without it a reused view
            // would keep the amount of the row it showed before.
            holder.textCarInsurancePrice1.setText("");
        }
        // The premium uses a separate formatter and is always set, whichever amount branch ran.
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
