/*
 * Binds team-level rows, each showing a level label, two person counts, a received premium and a
 * benchmark premium. The row at index 2 is drawn with all its texts in gray. Every other row has
 * its texts set back to the colours captured from the freshly inflated layout when its ViewHolder
 * was built. The arrow is hidden for the row labelled "总计" and shown for all others. Rows are
 * recycled through a ViewHolder stored as the view tag, so every colour and visibility change is
 * set in both branches.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;

import java.util.List;

public class TeamLevelAdapter extends BaseListAdapter {
    public TeamLevelAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Holds the entry bound by the latest getView call.
     */
    private ResponseTeamBean.DataBean.ElistBean data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data= (ResponseTeamBean.DataBean.ElistBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_team_level_month, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textLevelMonth.setText(data.getLevel());
        holder.textPerson1.setText(data.getEffective());
        holder.textPerson2.setText(data.getEffort());
        holder.textFyc.setText(data.getReceivePremium() );
        holder.textPrice.setText(data.getBenchPremium());
        // The check is on list position, not on the row's content, so whichever entry sits at
        // index 2 is grayed, including the separator text textLine.
        if(position==2){
            holder.textLevelMonth.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textPerson1.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textLine.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textPerson2.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textFyc.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textPrice.setTextColor(context.getResources().getColor(R.color.color_808080));
        }else{
            // Recycled rows that last showed index 2 would otherwise keep the gray text.
            holder.textLevelMonth.setTextColor(holder.defaultColors[0]);
            holder.textPerson1.setTextColor(holder.defaultColors[1]);
            holder.textLine.setTextColor(holder.defaultColors[2]);
            holder.textPerson2.setTextColor(holder.defaultColors[3]);
            holder.textFyc.setTextColor(holder.defaultColors[4]);
            holder.textPrice.setTextColor(holder.defaultColors[5]);
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so the "总计" row stays aligned with
        // the others. A null level would throw here.
        if(data.getLevel().equals("总计")){
            holder.imgArrowRight.setVisibility(View.INVISIBLE);
        }else{
            holder.imgArrowRight.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.text_level_month)
        TextView textLevelMonth;
        @Bind(R.id.text_person1)
        TextView textPerson1;
        @Bind(R.id.text_person2)
        TextView textPerson2;
        @Bind(R.id.text_line)
        TextView textLine;
        @Bind(R.id.text_fyc)
        TextView textFyc;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.img_arrow_right)
        ImageView imgArrowRight;
        @Bind(R.id.img_point_right)
        TextView imgPointRight;
        /**
         * Holds the original colours of the six recolourable texts, in the order used by the
         * restore branch in getView: level, person1, line, person2, fyc, price.
         */
        ColorStateList[] defaultColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured right after binding, before getView ever grays the views, so these are the
            // layout's own colours and not gray.
            defaultColors = new ColorStateList[]{textLevelMonth.getTextColors(), textPerson1.getTextColors(),
                    textLine.getTextColors(), textPerson2.getTextColors(), textFyc.getTextColors(),
                    textPrice.getTextColors()};
        }
    }
}
