/*
 * Binds one customer contact record per element: intention, contact time and remark, each shown
 * exactly as the element holds it. Rows are inflated once and reused, with the three TextViews
 * cached in a ViewHolder stored in the view tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;

import java.util.List;

/**
 * 客户接触记录：意向、备注和联系时间。mList 的元素须为 ResponseCustomersBean...TouchCordBean。
 */
public class TouchCordAdapter extends BaseListAdapter {

    public TouchCordAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Elements must be TouchCordBean, or this cast throws ClassCastException.
        ResponseCustomersBean.DataBean.ListBean.TouchCordBean data =
                (ResponseCustomersBean.DataBean.ListBean.TouchCordBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_touch_cord_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are set on every bind, so a recycled row never keeps text from the
        // record it showed before.
        holder.textIntention.setText(data.getIntention());
        holder.textTime.setText(data.getCreateTime());
        holder.textRemark.setText(data.getRemark());
        return convertView;
    }

    static class ViewHolder {
        TextView textIntention;
        TextView textTime;
        TextView textRemark;

        ViewHolder(View view) {
            textIntention = (TextView) view.findViewById(R.id.text_intention);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textRemark = (TextView) view.findViewById(R.id.text_remark);
        }
    }
}
