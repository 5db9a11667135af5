/*
 * Binds one commercial-insurance kind per row: name, coverage and the premium formatted by
 * PandaTools. The coverage text is picked in order: the glass origin when a glass type is present,
 * a per-seat amount times the seat count for kind code "89", and otherwise the total amount. Any
 * result that starts with "0万" is blanked.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 保单详情--商业险险种：名称、保额、保费。mList 的元素须为 ResponseProposalBean...KindsBean。
 */
public class InsurancePolicyDetailAdapter extends BaseListAdapter {

    public InsurancePolicyDetailAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean data =
                (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_policy_detail_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textKindName.setText(data.getKindName());
        String amount;
        // The glass type is checked first, so a glass row shows 国产 for "1" and 进口 for any other
        // value, even if its code or amount is set.
        if (data.getGlassType() != null) {
            // 玻璃险显示国产/进口
            amount = data.getGlassType().equals("1") ? "国产" : "进口";
        } else if ("89".equals(data.getKindCode())) {
            // 按座位投保：每座保额*座位数
            amount = PandaTools.getFormatPriceOfThousand((int) data.getUnitAmount()) + "*" + data.getQuantity() + "座";
        } else {
            // Both the unit amount and the amount are cast to int, which drops any fraction before
            // formatting.
            amount = PandaTools.getFormatPriceOfThousand((int) data.getAmount());
        }
        // Using startsWith rather than equals also blanks a seat row whose unit amount formats as
        // 0万, such as 0万*5座.
        holder.textAmount.setText(amount.startsWith("0万") ? "" : amount);
        holder.textPremium.setText(PandaTools.getPriceFormat(data.getPremium()));
        return convertView;
    }

    static class ViewHolder {
        TextView textKindName;
        TextView textAmount;
        TextView textPremium;

        ViewHolder(View view) {
            textKindName = (TextView) view.findViewById(R.id.text_kind_name);
            textAmount = (TextView) view.findViewById(R.id.text_amount);
            textPremium = (TextView) view.findViewById(R.id.text_premium);
        }
    }
}
