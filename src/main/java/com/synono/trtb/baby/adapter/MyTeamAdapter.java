/*
 * Fills each row of a team list from a ResponseNVTeamDetailBean detail item. Each row shows the
 * member's profit as a progress bar measured against 500, with a colored triangle marker placed
 * just past the bar's end. getView reuses rows through a ViewHolder kept in the view tag, and it
 * rewrites each attribute that differs between cases, because a reused row keeps whatever its last
 * item set. Level 1 rows get a call button and one style, and other levels get a gray style.
 * dialog is separate from getView: it is a confirmation that hands an id to the SmsRemindOnclick
 * callback given to the constructor.
 */
package com.synono.trtb.baby.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import java.util.List;

public class MyTeamAdapter extends BaseListAdapter {


    public interface SmsRemindOnclick {
        void smsRemind(String customerId);
    }
    private SmsRemindOnclick mSmsRemindOnclick;
    /**
     * Holds the item of the row getView is filling; each call replaces it.
     */
    private ResponseNVTeamDetailBean.DataBean.DetailsBean data;

    public MyTeamAdapter(Context context, List<?> list, SmsRemindOnclick mSmsRemindOnclick) {
        super(context, list);
        this.mSmsRemindOnclick = mSmsRemindOnclick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseNVTeamDetailBean.DataBean.DetailsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myteam_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textName.setText(data.getName());
        holder.textProfit.setText(PandaTools.getPriceFormat(data.getProfit()));
        // Level 1 rows show the call button, wired to this item's saleman id. Other levels hide
        // the button, so one left over from a reused level 1 row stays hidden.
        if(data.getLevelNum()==1){
            holder.textLeve.setText(context.getResources().getString(R.string.string_myteam_direct_recommendation));
            holder.linearCall.setVisibility(View.VISIBLE);
            // keep this row's item; the data field is overwritten by later rows
            ResponseNVTeamDetailBean.DataBean.DetailsBean item = data;
            holder.linearCall.setOnClickListener(v -> {
                PandaTools.CallPhone(item.getSalemanID());
            });
        }else{
            holder.textLeve.setText(context.getResources().getString(R.string.string_myteam_indirect_recommendation));
            holder.linearCall.setVisibility(View.GONE);
        }
        // Looks one item ahead to decide the divider: the line is hidden before a level 2 row and
        // on the last row. For levels [1, 2, 1], row 0 hides it and switches to
        // shape_round_white_soil_top. Row 1 shows it. Row 2 hides it as the last row and, being
        // level 1, also takes shape_round_white_soil_top.
        ResponseNVTeamDetailBean.DataBean.DetailsBean dataNext = null;
        if ((position + 1) < mList.size()) {
            dataNext = (ResponseNVTeamDetailBean.DataBean.DetailsBean) mList.get(position + 1);
        }
        // Sets the default background first, because the branches below replace it only in some
        // cases and a reused row may still hold another background.
        holder.linearItem.setBackgroundResource(R.drawable.shape_round_white_soil);
        if ((dataNext != null && dataNext.getLevelNum() == 2) || position == mList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
            if (data.getLevelNum() == 1) {
                holder.linearItem.setBackgroundResource(R.drawable.shape_round_white_soil_top);
            }
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // p is the share of the 500 target reached, capped at 1, and pro is that share in percent.
        // A profit of 750 gives p = 1 and pro = 100.
        double p = data.getProfit() / 500;
        if(p>1){
            p=1;
        }
        int pro = (int)(p*100);
        holder.progressBottom.setProgress(pro);
        // progressTop's max and progress are both pro, so the bar draws full. Its visible length
        // comes from the width set next, which is p times 150dp.
        holder.progressTop.setMax(pro);
        holder.progressTop.setProgress(pro);

        ViewGroup.LayoutParams lpp = holder.progressTop.getLayoutParams();
        lpp.width = (int) (LBApp.getInstance().Dp2Px(context, 150) * p);

        holder.progressTop.setLayoutParams(lpp);

        // Chooses the color band. Below 250 the row is green with no note. From 250 to 500 it is
        // orange, with a note only at exactly 500. Above 500 it is red with a note. Each branch
        // sets textDesc's visibility, because a reused row may have shown it.
        if (data.getProfit() < 250) {
            holder.textProfit.setTextColor(context.getResources().getColor(R.color.color_55C24E));
            holder.textDesc.setVisibility(View.GONE);
            holder.progressTop.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.shape_progressbar_mini2));
            holder.imgTriangle.setBackgroundResource(R.mipmap.triangle_green);
        } else if (data.getProfit() >= 250 && data.getProfit() <= 500) {
            holder.textProfit.setTextColor(context.getResources().getColor(R.color.color_FFBF00));
            holder.textDesc.setTextColor(context.getResources().getColor(R.color.color_FFBF00));
            holder.progressTop.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.shape_progressbar_mini3));
            holder.textDesc.setText(data.getProfit() == 500 ? "恭喜达成目标" : "");
            holder.textDesc.setVisibility(data.getProfit() == 500 ? View.VISIBLE : View.GONE);
            holder.imgTriangle.setBackgroundResource(R.mipmap.triangle_orange);
        } else {
            holder.textDesc.setText("棒棒哒！超额完成");
            holder.textDesc.setVisibility(View.VISIBLE);
            holder.textDesc.setTextColor(context.getResources().getColor(R.color.color_F96124));
            holder.textProfit.setTextColor(context.getResources().getColor(R.color.color_F96124));
            holder.progressTop.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.shape_progressbar_mini4));
            holder.imgTriangle.setBackgroundResource(R.mipmap.triangle_red);
        }

        // Places the triangle marker just past the end of progressTop, at the bar's width plus
        // 20dp above the target or plus 15dp otherwise. With a profit of 750, p is 1, so the
        // margin is 150dp plus 20dp, in pixels.
        int margin;
        if (data.getProfit() > 500) {
            margin = (int) (LBApp.getInstance().Dp2Px(context, 150) * p) + LBApp.getInstance().Dp2Px(context, 20);
        } else {
            margin = (int) (LBApp.getInstance().Dp2Px(context, 150) * p) + LBApp.getInstance().Dp2Px(context, 15);
        }


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, 0, 0, 0);
        holder.linearTriangle.setLayoutParams(lp);
        // Rows not at level 1 override the band styling set above. The marker is hidden, textDesc
        // shows the formatted profit in gray, and the bar, row background and top line get their
        // own resources. This runs after the band, so these settings win.
        if (data.getLevelNum()==1){
            holder.linearTriangle.setVisibility(View.VISIBLE);
            holder.lineTop.setBackgroundColor(context.getResources().getColor(R.color.color_F2F2F2));
        }else{
            holder.linearTriangle.setVisibility(View.GONE);
            holder.textDesc.setVisibility(View.VISIBLE);
            holder.textDesc.setText(PandaTools.getPriceFormat(data.getProfit()));
            holder.textDesc.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.progressTop.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.shape_progressbar_mini5));
            holder.linearItem.setBackgroundResource(R.mipmap.jianbian_icon);
            holder.lineTop.setBackgroundColor(context.getResources().getColor(R.color.color_CCCCCC));
        }

        // A profit of 0 first falls in the green band, and this final step then turns its profit
        // text and triangle gray.
        if (data.getProfit()==0){
            holder.textProfit.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.imgTriangle.setBackgroundResource(R.mipmap.triangle_gray);
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.text_profit)
        TextView textProfit;
        @Bind(R.id.img_triangle)
        ImageView imgTriangle;
        @Bind(R.id.progress_bottom)
        ProgressBar progressBottom;
        @Bind(R.id.progress_top)
        ProgressBar progressTop;
        @Bind(R.id.text_desc)
        TextView textDesc;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_leve)
        TextView textLeve;
        @Bind(R.id.linear_call)
        LinearLayout linearCall;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.line_top)
        View lineTop;
        @Bind(R.id.linear_item)
        PercentLinearLayout linearItem;
        @Bind(R.id.linear_triangle)
        LinearLayout linearTriangle;

        public ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Shows a two-button alert. The positive button passes id to the callback given to the
     * constructor, and the negative button only dismisses the alert.
     */
    public void dialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("该好友尚未实名认证，是否发送消息提醒TA认证？");

        builder.setTitle("提示");
        builder.setPositiveButton("发送", (dialog, which) -> {
            mSmsRemindOnclick.smsRemind(id);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();


    }

}
