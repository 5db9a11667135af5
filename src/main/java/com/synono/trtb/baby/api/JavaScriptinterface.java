/*
 * Connects JavaScript in the web view to native screens and app-wide events. Most exposed methods
 * either start an activity, often only after a login check that falls back to the login screen, or
 * post a string-tagged EventBus event for another component to handle. JSCommonCallBack maps a
 * function name and one string parameter to the matching handler, and it is the only way in for
 * the handlers that are not exposed on their own. Both share flows end in jumPShareActivity, which
 * attaches a 99x99 thumbnail before starting ShareActivity. The share-key and user-info requests
 * are asynchronous Retrofit calls that act only on response code "000".
 */
package com.synono.trtb.baby.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.ta.utdid2.android.utils.Base64;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.PayActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.advisory.InviteRuleActivity;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.home.PandaMapNewActivity;
import com.synono.trtb.baby.activity.home.PaySuccessActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.me.ClaimActivity;
import com.synono.trtb.baby.activity.me.MyClientActivity;
import com.synono.trtb.baby.activity.me.MyPlanBookActivity;
import com.synono.trtb.baby.activity.me.OpinionsFeedbackActivity;
import com.synono.trtb.baby.activity.me.gold.GoldDetailActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.team.MyTeamActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.activity.me.userinfo.BindBankActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * H5交互协议
 */
public class JavaScriptinterface {

    /**
     * Read only by the screenshot branch of pandaAppImgShare and by errorReload; it stays null
     * when the one-argument constructor is used.
     */
    private X5WebView mWebView;
    /**
     * Every screen is started from this context. jumPShareActivity and several mapItemDidSelected
     * branches cast it to Activity, so those paths need an Activity here.
     */
    private Context mContext;
    /**
     * The page that errorReload loads again; while it is null, errorReload does nothing.
     */
    private String mUrl;

    /**
     * Leaves mWebView and mUrl null, so this form suits callers that never need a reload or a
     * web-view screenshot.
     */
    public JavaScriptinterface(Context context) {
        this.mContext = context;
    }
    /**
     * Keeps the web view and its URL so that errorReload and the screenshot share can use them
     * later.
     */
    public JavaScriptinterface(Context context, X5WebView webView, String webUrl) {
        this.mContext = context;
        this.mWebView = webView;
        this.mUrl = webUrl;
    }

    /**
     * 支付成功
     */
    @JavascriptInterface
    public void paySuccess() {
        // Opens the success screen without a login check.
        Intent intent = new Intent(mContext,PaySuccessActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 进入投保流程首页
     */
    @JavascriptInterface
    public void goAuto() {
        Intent intent = new Intent(mContext,ProcessHomeActivity.class);
        // Sets isHome to true; the case-4 branch of mapItemDidSelected opens the same screen
        // without this extra.
        intent.putExtra("isHome",true);
        mContext.startActivity(intent);
    }

    /**
     * 获取token值
     * @return
     */
    @JavascriptInterface
    public String getToken(boolean isErrorToLogin) {
        // Returns the app-wide token unchanged; the isErrorToLogin argument does not change the
        // result.
        return LBApp.getInstance().getToken();
    }

    /**
     * 判断是否开启了私密模式
     * @return false/true
     */
    @JavascriptInterface
    public boolean isPrivateMode() {
        // Negates the stored eye value, so private mode is reported whenever getEyeValue returns
        // false.
        return !LBApp.getInstance().getEyeValue();
    }

    /**
     * App登录协议
     */
    @JavascriptInterface
    public void appLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 我的订单
     */
    @JavascriptInterface
    public void goMyOrders() {
        // Login gate repeated in several handlers below: a logged-in user gets the target screen,
        // and anyone else gets the login screen in its place. Here the order list also receives
        // isTitlePay=true.
        if(AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("isTitlePay",true);
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 我的客户
     */
    @JavascriptInterface
    public void goMyCustomers() {
        // Same login gate as goMyOrders, with no extras.
        if(AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, MyClientActivity.class);
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 邀请好友
     */
    @JavascriptInterface
    public void goInvite() {
        // Opens the invite screen without a login check.
        Intent intent = new Intent(mContext, RecommendActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 进入支付详情
     */
    @JavascriptInterface
    public void pandaAppPay(String jsonInfo) {
        // Keys missing from the JSON fall back to optX defaults (false or ""), so a partial object
        // still opens PayActivity with empty extras. Text that is not valid JSON only prints a
        // stack trace and opens nothing.
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            boolean activityFlag = jsonObject.optBoolean("activityFlag");
            // The JSON key "oid" goes into the extra "oId"; the two differ in case, so receivers
            // must read "oId".
            String oid = jsonObject.optString("oid");
            String orderId = jsonObject.optString("orderId");
            String productName = jsonObject.optString("productName");
            String providerName = jsonObject.optString("providerName");
            String sumPremium = jsonObject.optString("sumPremium");
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("activityFlag", activityFlag);
            intent.putExtra("oId", oid);
            intent.putExtra("orderId", orderId);
            intent.putExtra("productName", productName);
            intent.putExtra("providerName", providerName);
            intent.putExtra("sumPremium", sumPremium);
            // Launches from the page always set isHtml and isToMain to true.
            intent.putExtra("isHtml", true);
            intent.putExtra("isToMain", true);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 产品
     *
     * @param pEventListID
     */
    @JavascriptInterface
    public void goProduct(String pEventListID) {
        // The id is appended to "product" and posted under the tag goProduct. For example, "12"
        // becomes "product12", and a null id becomes "productnull".
        EventBus.getDefault().post("product"+pEventListID, "goProduct");
    }

    /**
     * Every name is tested with its own if, and the names differ, so at most one handler runs per
     * call. An unknown name does nothing, and a null fun throws a NullPointerException at the
     * first equals. params is handed over as raw text, and each handler parses it in its own way.
     */
    @JavascriptInterface
    public void JSCommonCallBack(String fun,String params){
        //投保流程首页
        if(fun.equals("goAuto")){
            this.goAuto();
        }
        //登录
        if(fun.equals("appLogin")){
            this.appLogin();
        }
        //我的订单
        if(fun.equals("goMyOrders")){
            this.goMyOrders();
        }
        //我的客户
        if(fun.equals("goMyCustomers")){
            this.goMyCustomers();
        }

        //邀请好友
        if(fun.equals("goInvite")){
            this.goInvite();
        }

        //进入支付
        if(fun.equals("pandaAppPay")){
            // Here params must be the JSON object that pandaAppPay parses.
            this.pandaAppPay(params);
        }

        //产品
        if(fun.equals("goProduct")){
            this.goProduct(params);
        }

        //注销登陆
        if(fun.equals("pandaAppLogout")){
            this.pandaAppLogout();
        }

        //分享
        if(fun.equals("pandaAppShare")){
            this.pandaAppShare(params);
        }

        //获取分享Key
        if (fun.equals("pandaAppGetShareKey")) {
            // Makes a network request; the share screen opens only after the server returns a key.
            this.pandaAppGetShareKey(params);
        }

        //截图分享
        if(fun.equals("pandaAppImgShare")){
            this.pandaAppImgShare(params);
        }

        //操作成功之后出栈
        if (fun.equals("pop")) {
            this.pop();
        }

        //黄金跳转
        if(fun.equals("goGold")){
            this.jumpGoldDetailActivity();
        }

        //下载/app
        if(fun.equals("downLoadUrl")){
            // The URL is passed to downLoad, which has no annotation of its own and is reached
            // only through this dispatcher.
            this.downLoad(params);
        }
        //打电话
        if(fun.equals("callPhone")){
            this.callPhone(params);
        }

        //搭建和原生交互
        if(fun.equals("navChange")){
            this.navChange(params);
        }
        //打开日期选择器
        if(fun.equals("openPicker")){
            // The text is forwarded unchanged as the picker flag.
            openPicker(params);
        }

        //下级成交
        if(fun.equals("goFirstTeam")){
            goFirstTeam();
        }

        //跑马灯地图
        if (fun.equals("pandaMap")) {
            pandaMap();
        }

        //PLAN 地图回调
        if (fun.equals("mapItemDidSelected")) {
            // params must be JSON with currentItem and itemUrl.
            mapItemDidSelected(params);
        }

        //抽奖规则
        if (fun.equals("getLotteryRule")) {
            // params becomes the path part of the rule page URL.
            getLotteryRule(params);
        }



        //意见反馈
        if (fun.equals("goFeedback")) {
            goFeedback();
        }

        //实名认证
        if (fun.equals("goCertification")) {
            goCertification();
        }

        //显示客服中心
        if (fun.equals("showCustomerService")) {
            showCustomerService();
        }

        //保险 申请理赔
        if (fun.equals("goClaim")) {
            jumpClaim();
        }

        //跳转到首页
        if (fun.equals("goHome")) {
            jumpHome();
        }

        //我的小队
        if (fun.equals("goMyTeam")) {
            goMyTeam();
        }

        //我的计划书
        if (fun.equals("goMyPlanBook")) {
            goMyPlanBook();
        }

        //新手引导
        if (fun.equals("goNoviceGuide")) {
            goNoviceGuide();
        }
    }

    /**
     * 黄金明细，未登录时跳转登录
     */
    private void jumpGoldDetailActivity() {
        // Same login gate as goMyOrders.
        if (AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, GoldDetailActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void pop() {
        // Only posts "back" under ORDERDETAILBACK; whichever subscriber receives it decides what
        // to close.
        EventBus.getDefault().post("back", "ORDERDETAILBACK");
    }

    /**
     * App注销
     */
    public void pandaAppLogout() {
    	// Logout order: show a toast, blank the stored credentials, drop the cached user info,
    	// shut down MQTT, then open the login screen. The login screen comes last, after the
    	// session data is gone.
    	ToastUtils.showToast(mContext.getResources().getString(R.string.string_login_out));
        // Each key is written as an empty string, not removed, and committed in its own
        // synchronous write.
        LBApp.getSharedPreferences().edit().putString("token", "").commit();
        LBApp.getSharedPreferences().edit().putString("nickName", "").commit();
        LBApp.getSharedPreferences().edit().putString("phone", "").commit();
        LBApp.getSharedPreferences().edit().putString("mqttKey", "").commit();
        // With the cache cleared, cases 0 and 1 of mapItemDidSelected fetch user info again before
        // opening their screens.
        LBDataManage.getInstance().setResponseUserInfoBean(null);
        // Stops the background service and also disconnects the shared MQTT client directly.
        Intent intentServiceStop = new Intent(mContext, MqttService.class);
        mContext.stopService(intentServiceStop);
        MqttManager.getInstance().disConnect();
        Intent intent = new Intent(mContext, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start work even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @JavascriptInterface
    public void navChange(String json) {
        // Gson fills MainTitleBean from the JSON. For null or empty input, fromJson returns null,
        // and the setContext call then throws.
        Gson gson = new Gson();
        MainTitleBean mainTitleBean = gson.fromJson(json,MainTitleBean.class);
        // Attaches the calling context to the bean before it is posted under mainactivity_title.
        mainTitleBean.setContext(mContext);
        EventBus.getDefault().post(mainTitleBean,"mainactivity_title");
    }

    /**
     * 分享
     * @param jsonInfo
     */
    @JavascriptInterface
    public void pandaAppShare(String jsonInfo) {
        // Invalid JSON only prints a stack trace. Valid JSON always opens ShareActivity, with a
        // thumbnail taken from either a URL or the bundled icon.
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            String title = jsonObject.optString("title");
            String content = jsonObject.optString("content");
            String imageIcon = jsonObject.optString("imageIcon");
            String url = jsonObject.optString("url");
            // optInt returns 0 when type is missing, so such a payload takes the person branch.
            int type = jsonObject.optInt("type");
            Intent intent = new Intent(mContext, ShareActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            // For type 0 the thumbnail is the user's own icon, falling back to the bundled icon
            // when none is stored.
            if (type == 0) {//人员
                if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                    jumPShareActivity(intent,LBApp.getInstance().getUserIcon());
                }else {
                    jumPShareActivity(intent);
                }
            }else {//产品
                // For any other type the thumbnail is the page-supplied imageIcon, falling back to
                // the bundled icon when it is empty.
                if (!TextUtils.isEmpty(imageIcon)) {
                    jumPShareActivity(intent,imageIcon);
                }else {
                    jumPShareActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取分享Key
     *
     * @param jsonInfo
     */
    private void pandaAppGetShareKey(String jsonInfo) {
        // shareKeyData is a JSON object nested inside the outer JSON as a string. When it is
        // missing, optString gives "", new JSONObject("") throws, and the catch block ends the
        // call without a request.
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            String title = jsonObject.optString("title");
            String content = jsonObject.optString("content");
            String imageIcon = jsonObject.optString("imageIcon");
            int type = jsonObject.optInt("type");
            String shareKeyData = jsonObject.optString("shareKeyData");
            JSONObject shareDataObj = new JSONObject(shareKeyData);
            String url = shareDataObj.optString("url");
            String shareType = shareDataObj.optString("type");
            String businessNo = shareDataObj.optString("businessNo");
            String businessType = shareDataObj.optString("businessType");
            RequesShareBean requesShareBean = new RequesShareBean();
            RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
            dataBean.setType(shareType);
            dataBean.setUrl(url);
            dataBean.setBusinessNo(businessNo);
            dataBean.setBusinessType(businessType);
            requesShareBean.setData(dataBean);
            // The call is queued and its callback runs later. title, content, imageIcon, type and
            // url are captured from this scope for use in the callback.
            LBApp.getInstance()
                    .getPandaApiAUTO(mContext, true)
                    .getShareKey(requesShareBean, LBApp.getInstance().getToken())
                    .enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {

                        @Override
                        public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) { // 响应数据处理
                            super.onResponse(response, retrofit);
                            // A null body is ignored with no message, unlike getUserInfo, which
                            // shows an error toast.
                            if (response.body() != null) {
                                if (response.body().getCode().equals("000")) {
                                    // The returned key is appended directly to url. For example,
                                    // url ".../index.html#/s/" with key "abc" gives
                                    // ".../index.html#/s/abc".
                                    String shareUrl =  url+response.body().getData().getKey();
                                    Intent intent = new Intent(JavaScriptinterface.this.mContext, ShareActivity.class);
                                    // Every "index.html" gets a "?v=<current millis>" suffix, so
                                    // the example becomes ".../index.html?v=<millis>#/s/abc". A
                                    // URL without "index.html" is left unchanged.
                                    intent.putExtra("url",shareUrl.replace("index.html","index.html?v=" + System.currentTimeMillis()));
                                    intent.putExtra("title", title);
                                    intent.putExtra("content", content);
                                    // Uses the same icon choice as pandaAppShare.
                                    if (type == 0) {//人员
                                        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                                            jumPShareActivity(intent,LBApp.getInstance().getUserIcon());
                                        }else {
                                            jumPShareActivity(intent);
                                        }
                                    }else {//产品
                                        if (!TextUtils.isEmpty(imageIcon)) {
                                            jumPShareActivity(intent,imageIcon);
                                        }else {
                                            jumPShareActivity(intent);
                                        }
                                    }
                                }else{
                                    // Any code other than "000" shows the server's message and
                                    // opens nothing.
                                    ToastUtils.showToast(response.body().getMsg());
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 截图分享
     *
     * @param jsonInfo
     */
    @JavascriptInterface
    private void pandaAppImgShare(String jsonInfo) {
        // With an empty imgData, the web view is captured through myShot using the two heights;
        // optDouble gives NaN when a height is missing, and sharing happens only if myShot returns
        // true. With a non-empty imgData, the data is Base64-decoded into a bitmap. Either way, a
        // shareType of "0" passes false to shareImage, and any other value, including a missing
        // one, passes true.
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            String shareType = jsonObject.optString("shareType");
            double headHeight = jsonObject.optDouble("headHeight");
            double bodyHeight = jsonObject.optDouble("bodyHeight");
            String imgData = jsonObject.optString("imgData");
            if(TextUtils.isEmpty(imgData)) {
                if (LBApp.getInstance().myShot(mContext, mWebView, headHeight, bodyHeight)) {
                    if (shareType.equals("0")) {
                        ShareUtil.shareImage(mContext,false);
                    }else {
                        ShareUtil.shareImage(mContext,true);
                    }
                }
            }else {
                // This event is posted before decoding, so it fires even if the data turns out not
                // to be an image.
                EventBus.getDefault().post("cheinShare","cheinShare");
                byte[] bytes = Base64.decode(imgData, 0);
                // decodeByteArray returns null for bytes that are not an image, and that null is
                // what gets stored.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // Clears the stored bitmap, then stores the decoded one, before shareImage is
                // called.
                LBDataManage.getInstance().setBitmap(null);
                LBDataManage.getInstance().setBitmap(bitmap);
                if (shareType.equals("0")) {
                    ShareUtil.shareImage(mContext,false);
                }else {
                    ShareUtil.shareImage(mContext,true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //分享跳转
    private void jumPShareActivity(final Intent intent,final String imgUrl){
        ((Activity)mContext).runOnUiThread(() -> ImageLoader.getInstance().displayImage(imgUrl, WealthFragment.imageView, new SimpleImageLoadingListener() {
            // Loads imgUrl on the UI thread into WealthFragment.imageView. On success, the loaded
            // bitmap is scaled to 99x99 and ShareActivity starts with it as the "bitmap" extra.
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                intent.putExtra("bitmap",ShareUtil.zoomImage(loadedImage,99,99));
                mContext.startActivity(intent);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // If the download fails, the share still opens with the bundled icon, so the user
                // always reaches the share screen.
                super.onLoadingFailed(imageUri, view, failReason);
                jumPShareActivity(intent);
            }
        }));
    }

    //分享跳转
    private void jumPShareActivity(final Intent intent){
        // Decodes the bundled icon and scales it to the same 99x99 size used for downloaded
        // thumbnails.
        intent.putExtra("bitmap",ShareUtil.zoomImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.panda_icon),99,99));
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void errorReload() {
        // JavaScript bridge calls arrive off the main thread, and WebView methods must run on the
        // UI thread, so the reload is posted to the main looper.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {
            if(mUrl != null) {
                mWebView.loadUrl(mUrl);
            }
        });
    }

    /**
     * 打电话
     * @param phone
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        // Only posts the number under callPhone; the subscriber does the dialing.
        EventBus.getDefault().post(phone, "callPhone");
    }

    /**
     * 下载
     * @param downUrl
     */
    public void downLoad(String downUrl) {
        // Only posts the URL under download; the subscriber performs the download.
        EventBus.getDefault().post(downUrl, "download");
    }

    /**
     * 打开日期选择器
     */
    private void openPicker(String isOpen) {
        // The flag string is posted unchanged under isOpenPicker.
        EventBus.getDefault().post(isOpen, "isOpenPicker");
    }

    /**
     * 查看下级成交
     */
    private void goFirstTeam() {
        // Login-gated. Passes the current year and month from PandaTools, so the member screen
        // opens on the present period.
        if (AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, TeamMemberActivity.class);
            intent.putExtra("year",PandaTools.getDateYear());
            intent.putExtra("month",PandaTools.getDateMonth());
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }
    /**
     * 我的小队
     */
    private void goMyTeam() {
        // Same login gate as goMyOrders.
        if (AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, MyTeamActivity.class);
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }
    /**
     * 我的计划书
     */
    private void goMyPlanBook() {
        // Same login gate as goMyOrders.
        if (AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, MyPlanBookActivity.class);
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 新手引导
     */
    private void goNoviceGuide() {
        // Posts the fixed value "2" under JUMPSHARE for the subscriber to act on.
        EventBus.getDefault().post("2","JUMPSHARE");
    }

    /**
     * 跑马灯地图
     */
    private void pandaMap() {
        // Opens the map screen without a login check.
        Intent intent = new Intent(mContext, PandaMapNewActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 抽奖规则
     * @param url
     */
    private void getLotteryRule(String url) {
        Intent intent = new Intent(mContext, InviteRuleActivity.class);
        // The path is placed between a fixed base address and "?v=" plus the app's version value.
        // For example, "rule.html" becomes base + "rule.html?v=" + version.
        intent.putExtra("url","http://spa.insurance-h5.example/"+url+"?v=" + LBApp.getInstance().getVsersionJson());
        mContext.startActivity(intent);
    }


    /**
     * 意见反馈
     */
    private void goFeedback() {
        if(AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, OpinionsFeedbackActivity.class);
            // Opens feedback with isOpinionsFeedback=false; the flag is not set elsewhere here.
            intent.putExtra("isOpinionsFeedback",false);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 实名认证
     */
    private void goCertification() {
        // Same login gate as goMyOrders.
        if(AccountStatus.isLogin()) {
            Intent intent = new Intent(mContext, VerifyActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 保险 申请理赔
     */
    private void jumpClaim() {
        // Opens the claim screen without a login check.
        Intent intent = new Intent(mContext, ClaimActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 显示客服中心
     */
    private void showCustomerService() {
        // Posts the same string as both value and tag; the subscriber shows the service center.
        EventBus.getDefault().post("showCustomerService", "showCustomerService");
    }

    /**
     * 跳转到首页
     */
    private void jumpHome() {
        // Starts MainActivity with no flags, so it is stacked on top of the current screen.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * PLAN 地图回调
     */
    private void mapItemDidSelected(String json) {
        // currentItem picks the action. A missing key gives 0, the verify path. Values not listed
        // in the switch, such as 2, do nothing.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int currentItem = jsonObject.optInt("currentItem");
            String itemUrl = jsonObject.optString("itemUrl");
            switch (currentItem) {
                case 0:
                    // Verification needs cached user info. Without it, getUserInfo(0) fetches the
                    // data first and opens the same screen once the fetch succeeds.
                    if(LBDataManage.getInstance().getResponseUserInfoBean() != null && LBDataManage.getInstance().getResponseUserInfoBean().getData() != null) {
                        Intent intentVerify = new Intent(mContext, VerifyActivity.class);
                        mContext.startActivity(intentVerify);
                    }else {
                        getUserInfo(0);
                    }
                    break;
                case 1:
                    // Same rule for bank binding, using getUserInfo(1) as the fallback.
                    if(LBDataManage.getInstance().getResponseUserInfoBean() != null && LBDataManage.getInstance().getResponseUserInfoBean().getData() != null) {
                        Intent intentBank = new Intent(mContext, BindBankActivity.class);
                        mContext.startActivity(intentBank);
                    }else {
                        getUserInfo(1);
                    }
                    break;
                // Hands itemUrl to a subscriber elsewhere, then closes the hosting screen, which
                // must be an Activity.
                case 3:
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBack");
                    ((Activity)mContext).finish();
                    break;
                case 4:
                    // Opens the insurance flow home without the isHome extra that goAuto sets.
                    Intent intentInsurance = new Intent(mContext, ProcessHomeActivity.class);
                    mContext.startActivity(intentInsurance);
                    break;
                case 5:
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBack");
                    ((Activity)mContext).finish();
                    break;
                case 6:
                    // Same as the other closing cases, but posted on the share-specific tag.
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBackShare");
                    ((Activity)mContext).finish();
                    break;
                case 7:
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBack");
                    ((Activity)mContext).finish();
                    break;
                case 20:
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBack");
                    ((Activity)mContext).finish();
                    break;
                case 21:
                    EventBus.getDefault().post(itemUrl, "pandaMapCallBack");
                    ((Activity)mContext).finish();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(int index) {
        // Runs asynchronously. A null body shows a service error toast. Code "000" caches the
        // response and saves nickName, then opens the screen for index 0 or 1; any other index
        // caches only. Other codes show the server message.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(JavaScriptinterface.this.mContext.getString(R.string.string_serviec_error));
                        } else {
                            if (response.body().getCode().equals("000")) {
                                // After this, later map selections of cases 0 and 1 open their
                                // screens directly without another request.
                                LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                                LBApp.getSharedPreferences().edit().putString("nickName", response.body().getData().getNickName()).commit();
                                switch (index) {
                                    case 0:
                                        Intent intentVerify = new Intent(JavaScriptinterface.this.mContext, VerifyActivity.class);
                                        JavaScriptinterface.this.mContext.startActivity(intentVerify);
                                        break;
                                    case 1:
                                        Intent intentBank = new Intent(JavaScriptinterface.this.mContext, BindBankActivity.class);
                                        JavaScriptinterface.this.mContext.startActivity(intentBank);
                                        break;
                                }
                            }else {
                                ToastUtils.showToast(response.body().getMsg());
                            }
                        }
                    }
                });
    }

}
