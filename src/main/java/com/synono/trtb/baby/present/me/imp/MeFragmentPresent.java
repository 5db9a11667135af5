/*
 * Presenter for the "me" tab. onClick maps each tapped view id either to a screen launch through
 * intentJamp or to a tagged EventBus post. The team gold entry is first checked against the
 * certification status held in LBDataManage. getUserInfo asks the model for the profile with this
 * presenter as the callback. getUserInfoSuccess caches a nickname in shared preferences when none
 * is stored, then tells the view. Uncertified users get a dialog whose confirm button opens
 * VerifyActivity.
 */
package com.synono.trtb.baby.present.me.imp;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.me.AboutActivity;
import com.synono.trtb.baby.activity.me.MyClientActivity;
import com.synono.trtb.baby.activity.me.MyPlanBookActivity;
import com.synono.trtb.baby.activity.me.MyReservationActivity;
import com.synono.trtb.baby.activity.me.collection.CollectionActivity;
import com.synono.trtb.baby.activity.me.gold.GoldDetailActivity;
import com.synono.trtb.baby.activity.me.gold.MyGoldActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.activity.me.team.MyTeamActivity;
import com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MeFragmentView;
import com.synono.trtb.baby.model.imp.me.MeFragmentModelImp;
import com.synono.trtb.baby.model.intface.me.IMeFragmentModel;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMeFragmentPresent;

import org.simple.eventbus.EventBus;

public class MeFragmentPresent extends BasePresenterImpl implements IMeFragmentPresent {
    private IMeFragmentModel meFragmentModelImp;
    private MeFragmentView meFragmentView;

    public MeFragmentPresent(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires MeFragmentView; its context is reused for every launch and for the
        // dialog.
        meFragmentView = (MeFragmentView) baseActivityView;
        meFragmentModelImp = new MeFragmentModelImp(meFragmentView.getContext());
    }

    /**
     * Left empty, so the view and model stay referenced after destruction.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first. An id that matches no case below does nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linear_price://团队金
                // Only this entry goes through isCertification; the other entries open their
                // screen directly.
                isCertification(MyGoldActivity.class);
                break;
            case R.id.linear_userinfo://用户信息
                intentJamp(meFragmentView.getContext(), UserInfoActivity.class);
                break;

            case R.id.img_qrcode://二维码
                // The QR code icon and the invite entry below both open RecommendActivity.
                intentJamp(meFragmentView.getContext(), RecommendActivity.class);
                break;
            case R.id.linear_integral://金币明细
                intentJamp(meFragmentView.getContext(), GoldDetailActivity.class);
                break;

            case R.id.linear_place_order://立即下单
                // No screen is opened here. The event goes to the default EventBus with tag
                // "GOHOME", and a subscriber registered for that tag must act on it.
                EventBus.getDefault().post("goHome", "GOHOME");
                break;
            case R.id.percentLinerar_order://订单
                intentJamp(meFragmentView.getContext(), MyOrderActivity.class);
                break;

            case R.id.percentLinerar_plan://方案书
                intentJamp(meFragmentView.getContext(), MyPlanBookActivity.class);
                break;

            case R.id.percentLinerar_reservation://预约
                intentJamp(meFragmentView.getContext(), MyReservationActivity.class);
                break;

            case R.id.percentLinerar_team://我的团队
                intentJamp(meFragmentView.getContext(), MyTeamActivity.class);
                break;
            case R.id.percentLinerar_client_manager://客户管理
                intentJamp(meFragmentView.getContext(), MyClientActivity.class);
                break;
            case R.id.percentLinerar_price://报价
                intentJamp(meFragmentView.getContext(), MyQuotedPriceActivity.class);
                break;
            case R.id.percentLinerar_tutorial://新手教程
                // Also only a post, this time with tag "JUMPSHARE"; what it does depends on the
                // subscriber for that tag.
                EventBus.getDefault().post("JUMPSHARE", "JUMPSHARE");
                break;
            case R.id.percentLinerar_pandamap_collection://收藏
                intentJamp(meFragmentView.getContext(), CollectionActivity.class);
                break;
            case R.id.percentLinerar_invite://邀请好友
                intentJamp(meFragmentView.getContext(), RecommendActivity.class);
                break;
            case R.id.percentLinerar_about://关于
                intentJamp(meFragmentView.getContext(), AboutActivity.class);
                break;
        }
    }

    /**
     * No stored profile, or a certification value of exactly "false" or "fail", shows the
     * verification dialog. Any other value, for example "true", opens className. The check uses
     * equals, so it is case-sensitive, and once the bean exists getData() and getCertification()
     * must be non-null.
     */
    private void isCertification(Class className) {
        if (LBDataManage.getInstance().getResponseUserInfoBean() != null) {
            if (LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification().equals("false")
                    || LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification().equals("fail"))
                showDialog();
            else
                intentJamp(meFragmentView.getContext(), className);
        } else {
            showDialog();
        }
    }

    /**
     * isShow goes to the model unchanged; the result comes back through getUserInfoSuccess.
     */
    public void getUserInfo(boolean isShow) {
        meFragmentModelImp.getUserInfo(isShow, this);
    }

    @Override
    public void getUserInfoSuccess() {
        // The fetched nickname is written only when the app has none stored, so an existing
        // nickname is never overwritten; commit() writes synchronously.
        if (TextUtils.isEmpty(LBApp.getInstance().getNickName()))
            LBApp.getSharedPreferences().edit().putString("nickName", LBDataManage.getInstance().getResponseUserInfoBean().getData().getNickName()).commit();
        // The view is told only after the preference write has finished.
        meFragmentView.getUserInfoSuccess();
    }

    /**
     * Each call builds a new two-button dialog. Confirm dismisses it and starts VerifyActivity;
     * cancel only dismisses it.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(meFragmentView.getContext());
        builder.setTitle("提示");
        builder.setMessage("提现或兑换需要先实名，现在去认证吧！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The context is read when the button is tapped, not when the dialog is built.
                Intent intent = new Intent(meFragmentView.getContext(), VerifyActivity.class);
                meFragmentView.getContext().startActivity(intent);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }
}
