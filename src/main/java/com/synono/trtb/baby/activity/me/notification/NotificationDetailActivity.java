/*
 * Shows one notification passed in through the intent and, if it has not been read yet, reports it
 * as read to the server. initValues must run before initControl, because initControl fills the
 * title, date and content views from the message read there. An optional link line under the
 * content maps a numeric target to a screen. Most targets open an activity at once, while targets
 * 2 to 4 first reload the user profile and open a verification, bank card or identity screen only
 * after the server answers.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.ClaimActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.activity.me.team.MyTeamActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.activity.me.userinfo.BindBankActivity;
import com.synono.trtb.baby.activity.me.userinfo.CertificationActivity;
import com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 消息详情
 */
public class NotificationDetailActivity extends BaseActivity {
    @Bind(R.id.text_tilte)
    TextView textTilte;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_content)
    TextView textContent;
    @Bind(R.id.text_jump)
    TextView textJump;
    /**
     * The message handed over as a Parcelable extra. It is null when the caller sent none, and
     * then the views keep their layout text and nothing is marked read.
     */
    private ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    public String setTitleName() {
        return getString(R.string.string_notification_detail);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Reads the extra under the key "appMessagesBean"; a missing extra yields null.
        appMessagesBean = getIntent().getParcelableExtra("appMessagesBean");
    }


    @Override
    public void initControl() {
        super.initControl();
        if (appMessagesBean != null) {
            textTilte.setText(appMessagesBean.getTitle());
            textDate.setText(appMessagesBean.getSendTime());
            textContent.setText(appMessagesBean.getContent());
            // Without link data the link line is hidden, so only messages that carry one show it.
            if(appMessagesBean.getAppJump() != null){
                textJump.setText(appMessagesBean.getAppJump().getText());
                PandaTools.setTextViewLine(textJump);
                // Only targets 0 to 10 leave the link visible; a hidden view receives no taps, so
                // other targets cannot be opened from here.
                if(appMessagesBean.getAppJump().getTo()>10){
                    textJump.setVisibility(View.GONE);
                }
                // The listener is attached even when the view was just hidden, and it reads the
                // target and url again at tap time.
                textJump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(appMessagesBean.getAppJump().getTo(),appMessagesBean.getAppJump().getUrl());
                    }
                });
            }else{
                textJump.setVisibility(View.GONE);
            }

            // The local isRead flag is not changed here, so the server call is the only record of
            // the read.
            if (!appMessagesBean.isIsRead()) {
                setRead(appMessagesBean.get_id());
            }
        }
    }

    /**
     * Sends the read mark for the given message id with the stored token and does not wait for it.
     * The only feedback is an error toast when the body is empty; a non-empty answer is not
     * inspected.
     */
    private void setRead(String id) {
        LBApp.getInstance().getPandaApiMESSAGE(context, false).setMessmageRead(id, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMessageBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMessageBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(NotificationDetailActivity.this.context.getResources().getString(R.string.string_serviec_error));
                }
            }
        });
    }

    /**
     * Maps a link target to a screen. For example, to = 3 calls getUserInfo(1), whose callback
     * opens BindBankActivity, and to = 6 opens TeamMemberActivity for the current year and month.
     * Targets without a case do nothing.
     */
    private void jump(int to,String url) {
        switch (to) {
            case 0://活动
                // Only this target forwards the message url; every other case ignores it.
                Intent intent_active = new Intent(context,CheckInActivity.class);
                intent_active.putExtra("url",url);
                startActivity(intent_active);
                break;
            case 1://产品
                Intent intent_product = new Intent(context,MainActivity.class);
                intent_product.putExtra("isProduct",true);
                startActivity(intent_product);
                break;
            case 2://手机认证
                getUserInfo(0);
                break;
            case 3://绑卡
                getUserInfo(1);
                break;
            case 4://实名认证
                getUserInfo(2);
                break;
            case 5://回款
                Intent intent_orde = new Intent(context,MyOrderActivity.class);
                intent_orde.putExtra("isTitlePay",true);
                startActivity(intent_orde);
                break;
            case 6://成交
                Intent intent = new Intent(context,TeamMemberActivity.class);
                intent.putExtra("year",PandaTools.getDateYear());
                intent.putExtra("month",PandaTools.getDateMonth());
                startActivity(intent);
                break;
            case 7://人员
                Intent myTeamintent = new Intent(context,MyTeamActivity.class);
                startActivity(myTeamintent);
                break;
            case 8://报价
                Intent intent_price = new Intent(context,MyQuotedPriceActivity.class);
                startActivity(intent_price);
                break;
            case 9://我的
                Intent intent_userinfo = new Intent(context,UserInfoActivity.class);
                startActivity(intent_userinfo);
                break;
            case 10://理赔
                Intent intent_claims = new Intent(context,ClaimActivity.class);
                intent_claims.putExtra("isNotification",true);
                startActivity(intent_claims);
                break;
        }
    }


    /**
     * Reloads the profile before opening an account screen, so the screen starts with fresh data
     * in LBDataManage. A type of 0, 1 or 2 picks verify, bank card or certification; any other
     * type still stores the profile but opens nothing.
     */
    private void getUserInfo(final int type) {
        LBApp.getInstance().getPandaApiAUTO(context, true).userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(NotificationDetailActivity.this.context.getString(R.string.string_serviec_error));
                } else {
                    // Only code "000" counts as success; any other code shows the server's msg
                    // text and opens nothing.
                    if (response.body().getCode().equals("000")) {
                        LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                        // commit writes the nickname synchronously, before the next screen starts.
                        LBApp.getSharedPreferences().edit().putString("nickName",response.body().getData().getNickName()).commit();
                        switch (type) {
                            case 0://手机认证
                                NotificationDetailActivity.this.jump(VerifyActivity.class);
                                break;
                            case 1://绑卡
                                NotificationDetailActivity.this.jump(BindBankActivity.class);
                                break;
                            case 2://实名认证
                                NotificationDetailActivity.this.jump(CertificationActivity.class);
                                break;
                        }

                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Opens the given activity with no extras.
     */
    private void jump(Class className) {
        Intent intent = new Intent(context, className);
        startActivity(intent);
    }


}
