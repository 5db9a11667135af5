/*
 * Binds name/value pairs, one per row, with each text shown exactly as the element holds it. Row
 * views are inflated once and reused, and a ViewHolder in the tag caches the two TextViews.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;

import java.util.List;

/**
 * 寿险保单详情的附加信息，每行一个名称/值。mList 的元素须为 ResponseProposalBean.DataBean.MapObjBean。
 */
public class MapObjAdapter extends BaseListAdapter {

    public MapObjAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any element that is not a MapObjBean throws ClassCastException here.
        ResponseProposalBean.DataBean.MapObjBean data = (ResponseProposalBean.DataBean.MapObjBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_obj_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag is this ViewHolder only because recycled views come from the inflate branch
            // above.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textName.setText(data.getName());
        holder.textValue.setText(data.getValue());
        return convertView;
    }

    /**
     * Caches the name and value TextViews of one row.
     */
    static class ViewHolder {
        TextView textName;
        TextView textValue;

        ViewHolder(View view) {
            textName = (TextView) view.findViewById(R.id.text_name);
            textValue = (TextView) view.findViewById(R.id.text_value);
        }
    }
}
