/*
 * Binds coverage kind entries of a proposal response to list rows. getView casts the entry at the
 * position, reuses a row's ViewHolder from its tag or inflates item_base_insurance with a new one,
 * then writes the kind name, either a formatted amount or a glass label, and the formatted
 * premium.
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

public class AddInsuranceByPriceAdapter extends BaseListAdapter {

    public AddInsuranceByPriceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Holds the entry of the last row bound; each getView call overwrites it before reading it.
     */
    private ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_insurance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no view lookup repeats.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textCompent.setText(data.getKindName());
        String amount = String.valueOf(data.getAmount());
        // Entries without a glass type show an amount; the text is cleared first so a reused row
        // never keeps the previous entry's value.
        if(data.getGlassType()==null) {
            // A value that formats to "0万" leaves the price text empty.
            holder.textCarInsurancePrice1.setText("");
            // The integer part is the text before the first ".", e.g. an amount text of "500000.0"
            // parses to 500000 before formatting.
            if (!PandaTools.getFormatPriceOfThousand(Integer.parseInt(amount.substring(0, amount.indexOf(".")))).equals("0万")) {
                holder.textCarInsurancePrice1.setText(PandaTools.getFormatPriceOfThousand(Integer.parseInt(amount.substring(0, amount.indexOf(".")))));
            }
        }else{
            // Glass type "1" shows "国产"; any other non-null value shows "进口".
            holder.textCarInsurancePrice1.setText(data.getGlassType().equals("1")?"国产":"进口");
        }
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
