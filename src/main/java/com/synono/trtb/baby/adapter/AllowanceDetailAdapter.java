package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 直推服务津贴或团队服务津贴明细：成员、日期、FYC 和津贴。
 * mList 的元素须为 ResponseMemberAchievementsBean.DataBean.DetailsBean。
 */
public class AllowanceDetailAdapter extends BaseListAdapter {

    public AllowanceDetailAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResponseMemberAchievementsBean.DataBean.DetailsBean data =
                (ResponseMemberAchievementsBean.DataBean.DetailsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allowance_detail_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textName.setText(data.getName());
        holder.textDate.setText(data.getCreateDate());
        holder.textFyc.setText("FYC：" + PandaTools.getPriceFormat(data.getFyc()));
        holder.textPrice.setText(PandaTools.getPriceFormat(data.getCommission()));
        return convertView;
    }

    static class ViewHolder {
        TextView textName;
        TextView textDate;
        TextView textFyc;
        TextView textPrice;

        ViewHolder(View view) {
            textName = (TextView) view.findViewById(R.id.text_name);
            textDate = (TextView) view.findViewById(R.id.text_date);
            textFyc = (TextView) view.findViewById(R.id.text_fyc);
            textPrice = (TextView) view.findViewById(R.id.text_price);
        }
    }
}
