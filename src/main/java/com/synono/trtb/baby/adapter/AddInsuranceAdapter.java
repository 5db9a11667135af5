/*
 * Binds one additional-insurance row per element: the kind name, a coverage column and the premium
 * formatted by PandaTools. The coverage column shows the glass origin for glass cover. Otherwise
 * it shows the amount formatted by PandaTools, left blank when that text is exactly "0万".
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 报价详情--附加险：险种名称、保额（万，玻璃险为国产/进口）、保费。mList 的元素须为 ResponseQuoteDetailBean...KindsBean。
 */
public class AddInsuranceAdapter extends BaseListAdapter {

    public AddInsuranceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast throws ClassCastException if the list holds any other element type.
        ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean data =
                (ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_insurance_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textKindName.setText(data.getKindName());
        // 玻璃险显示玻璃类型（1 国产，其他 进口）；无保额的险种（如 0 万）不显示保额
        String money = PandaTools.getFormatPriceOfThousand((int) data.getAmount());
        // A non-null glass type takes precedence over the amount: "1" gives 国产, and any other
        // value, including an empty string, gives 进口.
        holder.textAmount.setText(data.getGlassType() != null ? (data.getGlassType().equals("1") ? "国产" : "进口")
                : money.equals("0万") ? "" : money);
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
