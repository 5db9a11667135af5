/*
 * Turns a list of quote entries into rows that show creation time, owner, licence number, insurer,
 * a model icon, an expired badge and a status label with follow-up actions. getView fills a new or
 * recycled ViewHolder, resets the action views to defaults, then lets the proposal status choose
 * label text, colour, enabled state and which retry, next-step and help views show. Retry taps go
 * to the ResetQuotePriceListener given to the constructor; next-step taps store values in
 * LBDataManage and start the quote detail or order confirmation screen.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * Description:我的报价
 */
public class MyQuotedPriceAdapter extends BaseListAdapter {

    private ResetQuotePriceListener mResetQuotePriceListener;
    /**
     * Shared by all rows and overwritten by every bind and every click, so it holds only the last
     * row touched; each click handler rereads the list at its captured position instead.
     */
    private ResponseQuoteListBean.DataBean.ListBean data;

    /**
     * The listener must not be null once a retry view can be tapped, since the handler calls it
     * without a check.
     */
    public MyQuotedPriceAdapter(Context context, List<?> list, ResetQuotePriceListener resetQuotePriceListener) {
        super(context, list);
        mResetQuotePriceListener = resetQuotePriceListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_quote_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textDate.setText(data.getCreateTime());
        holder.textName.setText(TextUtils.isEmpty(data.getCarOwner()) ? context.getResources().getString(R.string.string_my_quoted_no_carowner) : data.getCarOwner());
        holder.textCarNumber.setText(TextUtils.isEmpty(data.getLicenseNo()) ? context.getString(R.string.string_no_car_number) : data.getLicenseNo());
        // The expired badge shows only for an expire value of exactly "Y"; null, empty or any
        // other value hides it.
        holder.imgExpired.setVisibility(!TextUtils.isEmpty(data.getExpire()) && data.getExpire().equals("Y") ? View.VISIBLE : View.GONE);

        /* 投保公司 */
        holder.textCompent.setText(data.getProviderName());
        // "online" gets the lightning icon and any other non-empty model gets the offline icon. An
        // empty model clears the background.
        if (!TextUtils.isEmpty(data.getModel())) {
            if (data.getModel().equals("online")) {
                holder.imgModel.setBackgroundResource(R.mipmap.lightning_gray);
            } else {
                holder.imgModel.setBackgroundResource(R.mipmap.offline_gray);
            }
        } else {
            holder.imgModel.setBackgroundResource(0);
        }
        // Both status views show the entry's handle text in a dialog; the listener is set anew on
        // every bind, so statuses 3 and 6, which remove it below, do not affect the next row
        // reusing this view.
        holder.imgStatus.setOnClickListener(view -> {
            data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
            LBApp.getInstance().dialog("提示", data.getHandleText(), "确认", context);
        });
        holder.imgStatusHelp.setOnClickListener(view -> {
            data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
            LBApp.getInstance().dialog("提示", data.getHandleText(), "确认", context);
        });
        holder.textCarryAgin.setOnClickListener(view -> {
            data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
            mResetQuotePriceListener.resectCallBack(data.getId());
        });
        // Every action view is reset before the switch because a recycled row still carries the
        // previous entry's visibility, text, colour and enabled state; each case changes only what
        // differs. A status absent from the switch, such as 5, keeps these defaults: a blank,
        // enabled label with retry, help and next-step views hidden.
        holder.textCarryAgin.setVisibility(View.GONE);
        holder.imgStatusHelp.setVisibility(View.GONE);
        holder.textCarryOn.setVisibility(View.GONE);
        holder.imgStatus.setTextColor(context.getResources().getColor(R.color.color_FF9500));
        holder.imgStatus.setText("");
        holder.imgStatus.setEnabled(true);
        holder.viewLine.setVisibility(View.VISIBLE);
        switch (data.getProposalStatus()) {
            case 0:
                /* 初始状态 */
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                holder.imgStatus.setText("初始状态");
                holder.imgStatus.setEnabled(false);
                break;
            case 1:
                /* 待报价 */
                holder.imgStatus.setEnabled(false);
                holder.imgStatus.setText("待报价");
                holder.textCarryOn.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                break;
            // Statuses 2, 4 and 8 share one pattern: label enabled, retry and help icon shown, and
            // the F94700 colour.
            case 2:
                /* 识别失败 */
                holder.imgStatus.setEnabled(true);
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                holder.imgStatusHelp.setVisibility(View.VISIBLE);
                holder.imgStatus.setText("识别失败");
                holder.imgStatus.setTextColor(context.getResources().getColor(R.color.color_F94700));
                break;
            // Status 3 drops the dialog from the label and shows the next-step view unless expire
            // is "Y".
            case 3:
                /* 已报价 */
                holder.imgStatus.setOnClickListener(null);
                holder.imgStatus.setEnabled(true);
                holder.imgStatus.setText("已报价");
                holder.textCarryOn.setText("去投保");
                if (!"Y".equals(data.getExpire())) holder.textCarryOn.setVisibility(View.VISIBLE);
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                /* 去投保 */
                holder.textCarryOn.setOnClickListener(view -> {
                    data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
                    LBDataManage.getInstance().setPnoId(data.getId());
                    LBDataManage.getInstance().setModelOnline("online".equals(data.getModel()));
                    LBDataManage.getInstance().setInsurance(data.getProviderCode());
                    Intent intent = new Intent(context, QuoteResultsDetailActivity.class);
                    intent.putExtra("data", data);
                    context.startActivity(intent);
                });
                break;
            case 4:
                /* 报价失败 */
                holder.imgStatus.setEnabled(true);
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                holder.imgStatusHelp.setVisibility(View.VISIBLE);
                holder.imgStatus.setText("报价失败");
                PandaTools.setTextViewLine(holder.imgStatus);
                holder.imgStatus.setTextColor(context.getResources().getColor(R.color.color_F94700));
                break;
            case 6:
                /* 待核保 */
                holder.imgStatus.setText("待核保");
                holder.imgStatus.setOnClickListener(null);
                break;
            // Status 7 disables the label and, unless expired, shows the next-step view, whose tap
            // stores the entry's id in LBDataManage and opens order confirmation; expired entries
            // hide that view.
            case 7:
                /* 已核保 */
                holder.imgStatus.setEnabled(false);
                holder.imgStatus.setText("核保通过");
                holder.textCarryOn.setText("去支付");
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                if (!"Y".equals(data.getExpire())) {
                    holder.textCarryOn.setVisibility(View.VISIBLE);
                    /* 去支付 */
                    holder.textCarryOn.setOnClickListener(view -> {
                        data = (ResponseQuoteListBean.DataBean.ListBean) mList.get(position);
                        LBDataManage.getInstance().setPnoId(data.getId());
                        Intent intent = new Intent(context, OrderConfirmActivity.class);
                        context.startActivity(intent);
                    });
                } else holder.textCarryOn.setVisibility(View.GONE);
                break;
            case 8:
                /* 核保拒绝 */
                holder.imgStatus.setEnabled(true);
                holder.textCarryAgin.setVisibility(View.VISIBLE);
                holder.imgStatusHelp.setVisibility(View.VISIBLE);
                holder.imgStatus.setText("核保不通过");
                holder.imgStatus.setTextColor(context.getResources().getColor(R.color.color_F94700));
                break;
            // Status 9 hides the divider line and next-step view and leaves retry hidden.
            case 9:
                /* 拒保 */
                holder.imgStatus.setEnabled(true);
                holder.imgStatus.setText("拒保");
                holder.textCarryOn.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch so it overrides every status: an expired entry always shows retry
        // and the divider, e.g. a status 1 or 9 entry that the switch left without them.
        if (!TextUtils.isEmpty(data.getExpire()) && data.getExpire().equals("Y")) {
            holder.textCarryAgin.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Built once per inflated row and stored as its tag; ButterKnife.bind fills the fields through
     * the generated binder.
     */
    static class ViewHolder {
        @Bind(R.id.text_date)
        TextView textDate;
        @Bind(R.id.img_model)
        ImageView imgModel;
        @Bind(R.id.img_status)
        TextView imgStatus;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_car_number)
        TextView textCarNumber;
        @Bind(R.id.text_compent)
        TextView textCompent;
        @Bind(R.id.text_carry_on)
        TextView textCarryOn;
        @Bind(R.id.text_carry_agin)
        TextView textCarryAgin;
        @Bind(R.id.img_status_help)
        ImageView imgStatusHelp;
        @Bind(R.id.img_expired)
        ImageView imgExpired;
        @Bind(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the id of the entry whose retry view was tapped.
     */
    public interface ResetQuotePriceListener {
        void resectCallBack(String id);
    }
}
