/*
 * Presenter behind the main screen: it turns bottom-tab clicks into view updates and a stored tab
 * index, and routes items in the title popup to share flows, service dialogs or the root page. It
 * also runs server calls through CommonCallBack: a user-info request that can lead to the
 * opening-ad call, a token check before the notification center, and an unread-count refresh.
 * Every share path ends in jumpShareActivity, which attaches a 99×99 bitmap and starts
 * ShareActivity. It also posts status-bar notifications using the running id in count, downloads
 * PDFs through FileDownLoadTask with the shared m_progressDlg, and handles back-to-exit through
 * isExit and mHandler.
 */
package com.synono.trtb.baby.present.home.imp;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.home.OpenAdvertisingActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationCenterActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailWebViewActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.MainActivityView;
import com.synono.trtb.baby.api.AccountStatus;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.bean.response.ResponseStartTupBean;
import com.synono.trtb.baby.bean.response.ResponseUnReadBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.downloadfile.HttpDownloader;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 页面：MainActivity
 * 类名：MainActivityPresentImp
 * 描述：主面板->业务处理
 */

public class MainActivityPresentImp extends BasePresenterImp {
    /**
     * The view this presenter drives, taken from the constructor's BaseActivityView by a cast, so
     * the caller must pass an object that implements MainActivityView.
     */
    private MainActivityView mainActivityView;
    /**
     * Progress dialog shared between downLoad, which creates and shows it, and FileDownLoadTask,
     * which updates and dismisses it; each call to downLoad replaces it.
     */
    ProgressDialog m_progressDlg;

    @Singleton
    public MainActivityPresentImp(Context context, BaseActivityView baseActivityView) {
        super(context, baseActivityView);
        // Field initializers such as count = 0 run before this constructor body, so the id read
        // from LBApp below is the value count keeps.
        this.mainActivityView = (MainActivityView) baseActivityView;
        count = LBApp.getInstance().getNotificationId();

    }

    /**
     * Set by the first back press in exit and cleared by mHandler two seconds later.
     */
    private boolean isExit = false;
    /**
     * Running notification id: showNotification increments it before each use and saves it, so ids
     * keep increasing across instances that are seeded from LBApp.
     */
    int count = 0;

    @Override
    public void onClick(int id) {
    }

    @Override
    public void onClick(View ver) {
        // Reset the menu before the switch, so only the tab chosen below ends up highlighted.
        mainActivityView.setMenuValue();
        switch (ver.getId()) {
            case R.id.linear_home:
                // Tab index 0–3 is saved in LBDataManage and passed to changeBackground and
                // setFragmentShowOrHide, so these three values must stay in step for each tab.
                LBDataManage.getInstance().setMainIndex(0);
                mainActivityView.setTitleContent(mContext.getResources().getString(R.string.string_main_menu_home));
                mainActivityView.changeBackground(0, R.mipmap.home_orange);
                mainActivityView.setFragmentShowOrHide(0);
                break;
            case R.id.linear_wealth:
                LBDataManage.getInstance().setMainIndex(1);
                mainActivityView.setTitleContent(mContext.getResources().getString(R.string.string_main_menu_wealth));
                mainActivityView.changeBackground(1, R.mipmap.wealth_orange);
                mainActivityView.setFragmentShowOrHide(1);
                break;
            case R.id.linear_share:
                // The share tab checks AccountStatus.isLogin, while the "me" tab below checks for
                // an empty token; a user who is not logged in is sent to LoginActivity and the
                // current tab stays as it was.
                if (AccountStatus.isLogin()) {
                    LBDataManage.getInstance().setMainIndex(2);
                    mainActivityView.setTitleContent(mContext.getResources().getString(R.string.string_main_menu_share));
                    mainActivityView.changeBackground(2, R.mipmap.share_orange);
                    mainActivityView.setFragmentShowOrHide(2);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.linear_me:
                if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {//未登录跳转
                    // Cleared data before login means the "me" page does not show data from an
                    // earlier session.
                    LBDataManage.getInstance().setData(null);
                    intentJamp(mContext, LoginActivity.class);
                } else {
                    LBDataManage.getInstance().setMainIndex(3);
                    mainActivityView.setTitleContent(mContext.getResources().getString(R.string.string_main_menu_me));
                    mainActivityView.changeBackground(3, R.mipmap.me_orange);
                    mainActivityView.setFragmentShowOrHide(3);
                }
                break;
        }

    }

    /**
     * Opens the notification center only for a logged-in user whose token the server accepts;
     * without a token it goes straight to login.
     */
    public void jampNotification() {
        if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {//未登录跳转
            LBDataManage.getInstance().setData(null);
            Bundle bundle = new Bundle();
            intentJamp(mContext, bundle, LoginActivity.class);
        } else {
            checkToken();
        }
    }

    /**
     * @Description 开屏广告
     */
    public void openAdvertising() {
        // Asks the startup endpoint whether an ad should be shown; nothing happens unless the body
        // exists and its ad flag is true.
        LBApp.getInstance().getPandaApiAUTO(mainActivityView.getContext(), false).startup(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseStartTupBean>(mainActivityView.getContext()) {
            @Override
            public void onResponse(Response<ResponseStartTupBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null && response.body().getData().isAdFlag()) {
                    // On code "000" the image URL, web URL and size are saved first and then
                    // OpenAdvertisingActivity starts, so that screen can read the new values; any
                    // other code reuses an ad only if LBApp already holds an image URL.
                    if (response.body().getCode().equals("000")) {
                        //保存图片地址和界面url
                        LBApp.getSharedPreferences().edit().putString("openAdvertisingImageUrl", response.body().getData().getImageUrl()).commit();
                        LBApp.getSharedPreferences().edit().putString("openAdvertisingWebUrl", response.body().getData().getWebUrl()).commit();
                        //广告图片大小
                        LBApp.getSharedPreferences().edit().putFloat("adWidth", response.body().getData().getAdWidth()).commit();
                        LBApp.getSharedPreferences().edit().putFloat("adHeight", response.body().getData().getAdHeight()).commit();
                        intentJamp(mainActivityView.getContext(), OpenAdvertisingActivity.class);
                    } else {
                        if (!TextUtils.isEmpty(LBApp.getInstance().getAdvertisingImageUrl())) {
                            intentJamp(mainActivityView.getContext(), OpenAdvertisingActivity.class);
                        }
                    }
                }

            }
        });
    }

    /**
     * Server-side check of the stored token; only code "000" opens NotificationCenterActivity, and
     * any other answer is left to CommonCallBack.
     */
    private void checkToken() {
        LBApp.getInstance().getPandaApiAUTO(mainActivityView.getContext(), true).checkToken(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(mainActivityView.getContext()) {
            @Override
            public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        intentJamp(mainActivityView.getContext(), NotificationCenterActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Runs only when logged in. The result decides two things: whether the opening ad runs, and
     * whether the verification prompt appears.
     */
    public void getUserInfo() {
        if (AccountStatus.isLogin()) {
            LBApp.getInstance().getPandaApiAUTO(mContext, false).
                    userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken()).
                    enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
                        @Override
                        public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                            super.onResponse(response, retrofit);
                            // With no body, the ad still runs when LBDataManage allows it, and
                            // certification is not checked.
                            if (response.body() == null) {
                                if (LBDataManage.getInstance().isAdvertising()) {
                                    openAdvertising();
                                }
                                return;
                            }
                            // Code "400" is the one answer that blocks the ad; every other code,
                            // "000" included, lets it run when allowed.
                            if (!response.body().getCode().equals("400")) {
                                if (LBDataManage.getInstance().isAdvertising()) {
                                    openAdvertising();
                                }
                            }
                            if (response.body().getCode().equals("000")) {
                                // Certification "false" or "fail" stores the full response in
                                // LBDataManage before showDialog, so VerifyActivity can read it;
                                // other values show no prompt.
                                if (response.body().getData().getCertification().equals("false") ||
                                        response.body().getData().getCertification().equals("fail")) {
                                    LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                                    MainActivityPresentImp.this.showDialog();
                                }
                            } else {
                                // Any code other than "000", including "400", shows the server's
                                // message.
                                ToastUtils.showToast(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    //获取分享key后分享
    public void getShareKey(MainTitleBean mainTitleBean) {
        // Sends the share type and URL to get a key, then builds the share intent; it is used for
        // the "nocar", "product" and "experoff" share pages.
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType(mainTitleBean.getShareData().getType());
        dataBean.setUrl(mainTitleBean.getShareData().getUrl());
        requesShareBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).
                getShareKey(requesShareBean, LBApp.getInstance().getToken()).
                enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) return;
                        if (response.body().getCode().equals("000")) {
                            // The key is appended to the share URL, and then "index.html" gets a
                            // timestamp query. For example, a URL ending in "index.html#/s/" with
                            // key "K1" becomes "index.html?v=<millis>#/s/K1", so every share URL
                            // is different.
                            String url = mainTitleBean.getShareData().getUrl() + response.body().getData().getKey();
                            Intent intent = new Intent(MainActivityPresentImp.this.mContext, ShareActivity.class);
                            intent.putExtra("url", url.replace("index.html", "index.html?v=" + System.currentTimeMillis()));
                            // Each of the three pages fills the title and content in its own way;
                            // any other page value leaves both extras unset.
                            if (mainTitleBean.getShareData().getSharePage().equals("product")) {
                                // The sender name is the nickname, or PandaTools.getPhoneFormat()
                                // when no nickname is set.
                                String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
                                intent.putExtra("title", mainTitleBean.getShareData().getProductName());
                                intent.putExtra("content", name + "为您分享产品\n" + "点击查看详情");
                            } else if (mainTitleBean.getShareData().getSharePage().equals("nocar")) {
                                intent.putExtra("title", "恭喜，您的保单已生成！");
                                intent.putExtra("content", "保险公司：" + mainTitleBean.getShareData().getProviderName() + "\n" +
                                        "总保费：" + mainTitleBean.getShareData().getSumPremium() + "\n点击查看详情");
                            } else if (mainTitleBean.getShareData().getSharePage().equals("experoff")) {
                                intent.putExtra("title", mainTitleBean.getShareData().getTitle());
                                intent.putExtra("content", mainTitleBean.getShareData().getContent());
                            }
                            // With a user icon URL the icon is loaded as the share image;
                            // otherwise the app icon is used.
                            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {//加载头像优化
                                jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
                            } else {
                                jumpShareActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    //乐安康分享
    public void shareLeAnkang(MainTitleBean mainTitleBean) {
        // Shares the plan page URL as given, with no key request; the title is the product name
        // plus a fixed suffix, and the content is signed with the nickname or the formatted phone
        // number.
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getProductName() + "产品计划书演示");
        String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
        intent.putExtra("content", name + "为您设计的专属保险计划书，请查阅！保险--让生活更美好");
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
        } else {
            jumpShareActivity(intent);
        }
    }

    //已知信息分享
    public void defaultShare(MainTitleBean mainTitleBean) {
        // Shares URL, title and content that arrive ready-made in directShareData, so no server
        // call is made.
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getDirectShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getDirectShareData().getTitle());
        intent.putExtra("content", mainTitleBean.getShareData().getDirectShareData().getContent());
        // Only these four page titles set "nameVisible"; for any other title the extra is absent.
        if (mainTitleBean.getTitleContent().equals("资讯详情") ||
                mainTitleBean.getTitleContent().equals("熊猫资讯") ||
                mainTitleBean.getTitleContent().equals("产品解读") ||
                mainTitleBean.getTitleContent().equals("销售技巧")
                ) {
            intent.putExtra("nameVisible", true);
        }
        // Type 0 uses the user's icon as the share image; any other type loads the image from
        // directShareData's URL, and the app icon is the fallback when that URL is empty.
        if (mainTitleBean.getShareData().getDirectShareData().getType() == 0) {
            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {//加载头像优化
                jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
            } else {
                jumpShareActivity(intent);
            }
        } else {
            if (!TextUtils.isEmpty(mainTitleBean.getShareData().getDirectShareData().getUrl())) {
                jumpShareActivity(intent, mainTitleBean.getShareData().getDirectShareData().getUrl());
            } else {
                jumpShareActivity(intent);
            }

        }
    }

    private void jumpShareActivity(Intent intent, String imageUrl) {
        // mContext must be an Activity here; runOnUiThread needs one.
        Activity activity = (Activity) mContext;
        activity.runOnUiThread(() -> {
            // If the image fails to load, the app icon is shared instead. displayImage runs on
            // the UI thread because it binds to a view.
            ImageLoader.getInstance().displayImage(imageUrl, (WealthFragment.imageView), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // The loaded image is shrunk to 99×99 before it goes into the intent, the same
                    // size the fallback path uses.
                    intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage, 99, 99));
                    mContext.startActivity(intent);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    jumpShareActivity(intent);
                }
            });
        });


    }

    /**
     * Fallback share image: the app icon, decoded and shrunk to 99×99, after which ShareActivity
     * starts at once.
     */
    private void jumpShareActivity(Intent intent) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.panda_icon);
        intent.putExtra("bitmap", ShareUtil.zoomImage(bitmap, 99, 99));
        mContext.startActivity(intent);
    }

    /**
     * The popup is 200dp tall when the title style is "3", which keeps the share row, and 150dp
     * otherwise, because popChileView removes that row and its divider; the true argument makes it
     * focusable.
     */
    public void showPopupWindow(View view, MainTitleBean mainTitleBean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.title_pop_window, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                mainTitleBean.getTitleStyle().equals("3") ? LBApp.getInstance().Dp2Px(mContext, 200) : LBApp.getInstance().Dp2Px(mContext, 150), true);
        // Listeners are wired before the window is shown, and each of them closes this popup.
        popChileView(contentView, mainTitleBean, popupWindow);
        //设置PopupWindow是否能响应触摸事件
        popupWindow.setTouchable(true);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示PopupWindow(在控件下面)
        popupWindow.showAsDropDown(view, 0, 25);
    }

    /**
     * Binds the popup rows: home goes to the root directory, share dispatches on sharePage, and
     * the two service rows call showDialogs with true or false.
     */
    private void popChileView(View contentView, MainTitleBean mainTitleBean, PopupWindow popupWindow) {
        contentView.findViewById(R.id.linear_home).setOnClickListener(v -> {
            mainActivityView.goToRootDirectory();
            popupWindowDis(popupWindow);
        });
        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        if (mainTitleBean.getTitleStyle().equals("3")) {
            linear_share.setOnClickListener(v -> {
                popupWindowDis(popupWindow);
                // Dispatch on sharePage: "lifeplan" shares directly; "nocar", "product" and
                // "experoff" first need a server key; "default" uses ready-made data;
                // "screenshots" posts the bean on the EventBus tag "SignInToShare" for a
                // subscriber to handle. Any other value only closes the popup.
                if (mainTitleBean.getShareData().getSharePage().equals("lifeplan")) {//乐安康
                    shareLeAnkang(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("nocar") ||  //分享终保
                        mainTitleBean.getShareData().getSharePage().equals("product") ||//首页分享
                        mainTitleBean.getShareData().getSharePage().equals("experoff")) {
                    getShareKey(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("default")) {//已知分享
                    defaultShare(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("screenshots")) {//截屏分享
                    // The "SignInToShare" tag must match the subscriber's tag exactly, or the
                    // screenshot share is never received.
                    EventBus.getDefault().post(mainTitleBean, "SignInToShare");
                }
            });
        } else {
            linear_share.setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.linear_service).setOnClickListener(v -> {
            mainActivityView.showDialogs(true);
            popupWindowDis(popupWindow);
        });
        contentView.findViewById(R.id.linear_wx_service).setOnClickListener(v -> {
            mainActivityView.showDialogs(false);
            popupWindowDis(popupWindow);
        });
    }

    /**
     * Null- and showing-checked, so each listener can call it even if the popup was already
     * closed.
     */
    private void popupWindowDis(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * @Desc:个人信息认证提示
     */
    private void showDialog() {
        // Built on mContext, so it needs an Activity context. Confirm opens VerifyActivity and
        // cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("亲，终于等到你，赶紧实名认证吧，更多保障，有惊喜哦！");
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();//关闭对话框
            Intent intent = new Intent(mContext, VerifyActivity.class);
            mContext.startActivity(intent);
        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        AlertDialog dialogs = builder.create();//创建
        dialogs.show();//显示

    }

    /**
     * @Desc:未读消息
     */
    public void textLeftValue() {
        // Stores the unread response in LBDataManage before calling
        // mainActivityView.textLeftValue, so the view reads the new count; a null body leaves both
        // the stored value and the view unchanged.
        if (AccountStatus.isLogin()) {
            LBApp.getInstance().getPandaApiMESSAGE(mContext, false).unread(false, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUnReadBean>(LBApp.getContext()) {
                @Override
                public void onResponse(Response<ResponseUnReadBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    if (response.body() != null) {
                        LBDataManage.getInstance().setResponseUnReadBean(response.body());
                        mainActivityView.textLeftValue();
                    }
                }
            });
        }
    }

    /**
     * @Desc:状态栏 通知事件
     */

    public void showNotification(ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean) {
        // A null message is ignored. Otherwise count is incremented once and used as both the
        // PendingIntent request code and the notification id, so each message adds a new
        // notification and does not replace an earlier one.
        if (appMessagesBean != null) {
            count++;
            Intent resultIntent;
            // Messages with an HTML URL open the web-view detail screen; messages without one open
            // the plain detail screen.
            if (TextUtils.isEmpty(appMessagesBean.getHtmlUrl())) {
                resultIntent = new Intent(mainActivityView.getContext(), NotificationDetailActivity.class);
            } else {//跳转htmlWeb 页面
                resultIntent = new Intent(mainActivityView.getContext(), NotificationDetailWebViewActivity.class);
            }
            // A unique action and data URI make each Intent differ under Intent.filterEquals, so
            // the PendingIntents do not share extras with earlier ones.
            resultIntent.setAction(String.valueOf(System.currentTimeMillis()));
            resultIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
            resultIntent.putExtra("appMessagesBean", appMessagesBean);
            int flag = 0;//标识位
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    mainActivityView.getContext(), count, resultIntent, flag);
            // The builder comes from the view and is reused, so every setting below is applied
            // again for each message.
            Notification.Builder builder = mainActivityView.getBuilder();

            builder.setContentTitle(appMessagesBean.getTitle())
                    .setContentText(appMessagesBean.getContent())
                    .setSmallIcon(R.mipmap.panda_icon);
            builder.setWhen(System.currentTimeMillis());
            builder.setTicker(appMessagesBean.getTitle());
            builder.setContentIntent(resultPendingIntent);
            builder.setVibrate(new long[]{100, 200, 100, 300});//震动周期：静止、震动交替的时长(ms)
            builder.setLights(0xffff0000, 300, 300);//分别为“灯光的颜色”，“灯光亮的时间”，“灯光暗的时间”
            builder.setPriority(Notification.PRIORITY_MAX);//设置通知的重要程度
            builder.setAutoCancel(true);
            //设置是否是常驻，不可取消状态
            builder.setOngoing(false);
            Notification notification = builder.build();
            //点击后自动取消
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            mainActivityView.getNotificationManager().notify(count, notification);
            // Saving count lets a new presenter continue from the last id through the
            // constructor's LBApp read.
            LBApp.getSharedPreferences().edit().putInt("notificationId", count).commit();
        }

    }

    /**
     * @Desc:下载附件
     */
    public void downLoad(String param) {
        // The parameter is JSON with "url" and "fileName"; optString gives an empty string for a
        // missing key. A malformed string is only printed, and no dialog or download starts.
        try {
            JSONObject jsonObject = new JSONObject(param);
            String url = jsonObject.optString("url");
            String fileName = jsonObject.optString("fileName");
            // The name is checked before any dialog appears, so a rejected name shows only the
            // failure toast.
            if (!isInsideDownloadFolder(fileName + ".pdf")) {
                ToastUtils.showToast("文件下载失败，请重新下载！");
                return;
            }
            // The dialog uses LBDataManage's current Activity, not mContext. Touching outside does
            // not close it, and it stays up until FileDownLoadTask closes it.
            m_progressDlg = new ProgressDialog(LBDataManage.getInstance().getActivity());
            m_progressDlg.setTitle("准备下载");
            m_progressDlg.setMessage("请稍候...");
            m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            m_progressDlg.setIndeterminate(false);
            m_progressDlg.setCanceledOnTouchOutside(false);
            m_progressDlg.show();
            FileDownLoadTask fileDownLoadTask = new FileDownLoadTask(url, fileName);
            fileDownLoadTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves both the folder and folder+name to canonical paths and accepts the name only if the
     * result is strictly inside the folder. For example, "a.pdf" passes, while "../a.pdf" resolves
     * to the parent and fails. Any IOException counts as outside.
     */
    private static boolean isInsideDownloadFolder(String name) {
        try {
            File base = new File(BaseHttpRequestInterface.PHOTO_PATH).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens a local file with any app that handles "application/pdf". The NEW_TASK flag lets the
     * start work from a non-Activity context; with no such app installed, LBApp shows a dialog
     * instead of crashing.
     */
    public void jumpPdfFileIntent(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(new File(url));
            intent.setDataAndType(uri, "application/pdf");
            mainActivityView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LBApp.getInstance().dialog("文件打开失败", "手机上未安装可阅读PDF格式的应用程序",
                    "确认", mainActivityView.getContext());
        }
    }

    //退出
    public void exit() {
        // Back-to-exit: the first press shows a toast and arms a 2000 ms reset, and a second press
        // inside that window finishes the activities and ends the process. For example, presses at
        // 0 s and 1.5 s exit, while a press at 2.5 s only shows the toast again.
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast(mContext, "再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            LBApp.getInstance().finiActivity();
            System.exit(0);
        }

    }

    /**
     * Any message clears isExit, closing the two-second window opened by exit.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    ///////////////////////////////////////内部类/////////////////////////////////////////////////////

    class FileDownLoadTask extends AsyncTask<Void, Void, String> {
        /**
         * Downloads url into PHOTO_PATH as fileName + ".pdf" on a background thread and reports
         * progress through the shared m_progressDlg. This handler is created in the constructor,
         * so it belongs to the thread that built the task.
         */
        Handler m_mainHandler;
        String mDownLoadUrl;
        String mFileName;

        FileDownLoadTask(String downLoadUrl, String fileName) {
            mDownLoadUrl = downLoadUrl;
            mFileName = fileName;
            m_mainHandler = new Handler();
        }

        /**
         * The downloader takes two callbacks: the first gets the total size, sets it as the dialog
         * maximum and posts the title change to m_mainHandler; the second reports progress. The
         * int result is returned as a string, and any exception turns into "-1".
         */
        @Override
        protected String doInBackground(Void... Void) {
            String result;
            try {
                HttpDownloader httpDownloader = new HttpDownloader();
                //传入下载地址，文件存储路径，文件名，
                int res = httpDownloader.downFile(mDownLoadUrl, BaseHttpRequestInterface.PHOTO_PATH, mFileName + ".pdf",
                        value -> {
                            m_progressDlg.setMax(value);
                            m_mainHandler.post(() -> {
                                m_progressDlg.setTitle("正在下载");
                            });
                        },
                        value -> m_progressDlg.setProgress(value)
                );
                result = String.valueOf(res);

            } catch (Exception e) {
                e.printStackTrace();
                //返回错误码-1
                result = "-1";
            }
            return result;
        }

        /**
         * Results "0" and "1" both open the saved PDF from PHOTO_PATH + fileName + ".pdf", and
         * only "0" dismisses the dialog first; every other result, "-1" included, dismisses it and
         * shows the failure toast.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equals("0")) {
                m_progressDlg.dismiss();
                jumpPdfFileIntent(BaseHttpRequestInterface.PHOTO_PATH + mFileName + ".pdf");
            } else if (result.equals("1")) {
                jumpPdfFileIntent(BaseHttpRequestInterface.PHOTO_PATH + mFileName + ".pdf");
            } else {
                m_progressDlg.dismiss();
                ToastUtils.showToast("文件下载失败，请重新下载！");
            }
        }
    }


}
