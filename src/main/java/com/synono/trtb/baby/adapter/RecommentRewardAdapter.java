/*
 * Binds one reward row per element: a type title from string resources, the income formatted by
 * PandaTools, the remark and the creation date. typeName chooses the title from the profit type
 * code and reads the string through the context held by BaseListAdapter.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 推荐奖励列表：奖励类型、说明、日期和收益。mList 的元素须为 ResponseIncomeRewardDetailBean.DataBean.ListBean，
 * 
 * 页面的点击事件通过 getItem 取回该元素。
 */
public class RecommentRewardAdapter extends BaseListAdapter {

    public RecommentRewardAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Click handlers that read rows back through getItem get this same element, since
        // BaseListAdapter returns mList.get(position).
        ResponseIncomeRewardDetailBean.DataBean.ListBean data = (ResponseIncomeRewardDetailBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recomment_reward_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textName.setText(typeName(data.getProfitType()));
        holder.textPrice.setText(PandaTools.getPriceFormat(data.getIncome()));
        holder.textRemark.setText(data.getRemark());
        holder.textDate.setText(data.getCreateDate());
        return convertView;
    }

    /**
     * 收益类型名称，与各明细页面的标题一致
     */
    private String typeName(String profitType) {
        // Null and empty codes return an empty title. This check also keeps null out of the
        // switch, which a String switch would reject with NullPointerException.
        if (TextUtils.isEmpty(profitType)) {
            return "";
        }
        // Codes 2, 3, 5, 6, 7 and 8 have their own titles. Any other code, such as "1" or "4",
        // gets the general reward title from the default branch. Matching is exact, so " 2" with a
        // leading space also takes the default branch.
        switch (profitType) {
            case "2":
                return context.getString(R.string.string_recommen_reward_onelevel_title);
            case "3":
                return context.getString(R.string.string_recommen_reward_twolevel_title);
            case "5":
                return context.getString(R.string.string_recommen_venture_subsidy_title);
            case "6":
                return context.getString(R.string.string_recommen_direct_service_allowance_title);
            case "7":
                return context.getString(R.string.string_recommen_team_service_allowance_title);
            case "8":
                return context.getString(R.string.string_recommen_team_human_allowance_title);
            default:
                return context.getString(R.string.string_recommen_reward_title);
        }
    }

    static class ViewHolder {
        TextView textName;
        TextView textPrice;
        TextView textRemark;
        TextView textDate;

        ViewHolder(View view) {
            textName = (TextView) view.findViewById(R.id.text_name);
            textPrice = (TextView) view.findViewById(R.id.text_price);
            textRemark = (TextView) view.findViewById(R.id.text_remark);
            textDate = (TextView) view.findViewById(R.id.text_date);
        }
    }
}
