/*
 * Binds one withdrawal row per element: a description, the creation date as given, and the amount
 * formatted by PandaTools with a leading minus sign. Row views are recycled with a ViewHolder
 * stored in the tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseCashDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 金币明细--支出：每行一笔提现，说明、日期和金额。mList 的元素须为 ResponseCashDetailBean.DataBean.ListBean。
 */
public class ExpenditureAdapter extends BaseListAdapter {

    public ExpenditureAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResponseCashDetailBean.DataBean.ListBean data = (ResponseCashDetailBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expenditure_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty or null remark falls back to 提现, so every row has a label.
        holder.textName.setText(TextUtils.isEmpty(data.getRemark()) ? "提现" : data.getRemark());
        holder.textDate.setText(data.getCreateDate());
        // The minus sign is prefixed to the formatted text, so if the formatter returns 12.00 the
        // row shows -12.00. The sign is only text and is not applied to the value.
        holder.textPrice.setText("-" + PandaTools.getPriceFormat(data.getAmount()));
        return convertView;
    }

    static class ViewHolder {
        TextView textName;
        TextView textDate;
        TextView textPrice;

        ViewHolder(View view) {
            textName = (TextView) view.findViewById(R.id.text_name);
            textDate = (TextView) view.findViewById(R.id.text_date);
            textPrice = (TextView) view.findViewById(R.id.text_price);
        }
    }
}
