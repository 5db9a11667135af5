/*
 * Renders one row per month record with the month label, two head counts, FYC and standard
 * premium, and hides the right-pointing marker. getView stores the current record in the shared
 * data field before inflating or reusing the row, then fills the holder. The field is overwritten
 * on each call, so it holds only the record of the row drawn most recently.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;

import java.util.List;

public class TeamMonthAdapter extends BaseListAdapter {

    /**
     * The record of the last row passed to getView; it changes with every call and is not tied to
     * any particular row.
     */
    private ResponseTeamBean.DataBean.TlistBean data;

    public TeamMonthAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        data = (ResponseTeamBean.DataBean.TlistBean) mList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout
                    .item_team_level_month, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All five texts and the marker visibility are set on every call, so a recycled row shows
        // only this month's values.
        holder.textLevelMonth.setText(data.getMonth());
        holder.textPerson1.setText(data.getUnderJuris());
        holder.textPerson2.setText(data.getTotalNumberT());
        holder.textFyc.setText(data.getUnderJurisFyc());
        holder.textPrice.setText(data.getBenchPremium());
        holder.imgPointRight.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_level_month)
        TextView textLevelMonth;    //几月
        @Bind(R.id.text_person1)
        TextView textPerson1;   //人员数
        @Bind(R.id.text_person2)
        TextView textPerson2;
        @Bind(R.id.text_fyc)
        TextView textFyc;   //FYC
        @Bind(R.id.text_price)
        TextView textPrice; //标准保费
        @Bind(R.id.img_point_right)
        TextView imgPointRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
