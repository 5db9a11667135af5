/*
 * Turns a list of team member records into list rows showing name, FYC, two premium figures, a
 * new-member badge, an effectiveness icon and an avatar. getView inflates a row only when no
 * recycled view is given and caches its ViewHolder in the view's tag. It then rebinds every field
 * from the record at that position. Because rows are reused, each branch sets every property it
 * varies, so no value from a previous record carries over.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.RespnseTeamDetailBeanV2;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

import java.util.List;

public class TeamMemberAdapter extends BaseListAdapter {

    public TeamMemberAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_team_member_one_level,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every element of the list is cast to this record type, so a list holding anything else
        // fails here with a ClassCastException.
        RespnseTeamDetailBeanV2.DataBean.ListBean data = (RespnseTeamDetailBeanV2.DataBean
                .ListBean) mList.get(position);
        holder.textName.setText(data.getAgentName());   //姓名
        holder.textFyc.setText(data.getFyc());    //FYC
        //标保、实收
        holder.textPrice1.setText(data.getBenchPremium());
        holder.textPrice2.setText(data.getReceivePremium());
        holder.textName.setTextColor(context.getResources().getColor(R.color.color_FF9500));
        //新人
        holder.imgPersonNew.setVisibility(data.isNew() ? View.VISIBLE : View.GONE);
        //是否有效
        if (data.isEffectFlag()) {
            holder.textName.setTextColor(context.getResources().getColor(R.color.color_FF9500));
            holder.imgIseffective.setBackgroundResource(R.mipmap.member_effective_team);
            holder.textFyc.setTextColor(holder.fycColors);
        } else {
            holder.textName.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.imgIseffective.setBackgroundResource(R.mipmap.member_no_effective_team);
            holder.textFyc.setTextColor(context.getResources().getColor(R.color.color_AAA));
        }
        //加载头像
        if (!TextUtils.isEmpty(((RespnseTeamDetailBeanV2.DataBean.ListBean) mList.get(position))
                .getHeadImageUrl()))
            PandaTools.setImgValue(((RespnseTeamDetailBeanV2.DataBean.ListBean) mList.get(position))
                    .getHeadImageUrl(), holder.imgIcon);
        else
            holder.imgIcon.setImageResource(R.mipmap.me_icon_detail);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_icon)
        CircularImage imgIcon;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.img_person_new)
        ImageView imgPersonNew;
        @Bind(R.id.text_fyc)
        TextView textFyc;
        @Bind(R.id.img_iseffective)
        ImageView imgIseffective;
        @Bind(R.id.text_price1)
        TextView textPrice1;
        @Bind(R.id.text_price2)
        TextView textPrice2;    // 实收
        /**
         * Text colors read from textFyc right after binding, which are the layout's original color
         * states, kept so effective rows can restore them.
         */
        ColorStateList fycColors;

        public ViewHolder(View view) {
            // Binding has to come first, since the next line reads textFyc, which only the bind
            // sets.
            ButterKnife.bind(this, view);
            fycColors = textFyc.getTextColors();
        }

    }
}
