/*
 * Shows one notification's HTML page in an X5 web view, marks the notification read on the server
 * if it is unread, and adds a title-bar menu with home, share and service actions. initControl
 * relies on initValues having already read appMessagesBean from the intent, because it takes the
 * page URL and read flag from it. When the page asks for a file, UploadPhotosActivity opens; the
 * picked or cancelled result comes back through event-bus subscribers that complete the stored
 * ValueCallback. Share actions build a ShareActivity intent and attach a 99x99 thumbnail, taken
 * from a downloaded image or from a bundled icon.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class NotificationDetailWebViewActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;
    /**
     * The notification comes from the "appMessagesBean" parcelable extra and supplies the page
     * URL, the read flag and the id; goToRootDirectory reloads it.
     */
    private ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean;
    /**
     * Pending callback from onShowFileChooser; it holds at most one request and is set to null
     * once a result or cancel event answers it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending callback from the openFileChooser overloads, answered with a single Uri or with null
     * by the same event handlers.
     */
    private ValueCallback<Uri> uploadMessage;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail_web_view;
    }

    @Override
    public String setTitleName() {
        return  getString(R.string.string_notification_detail);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Precondition for initControl: the launching intent must carry this extra, because the
        // page URL and read flag are read from it there.
        appMessagesBean=(ResponseMessageBean.DataBean.AppMessagesBean) getIntent().getParcelableExtra("appMessagesBean");
     }
    @Override
    public void initControl() {
        super.initControl();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants double the requested space; for example, a request of 5 MB raises the
                // quota to 10 MB.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            // Each openFileChooser overload stores the single-Uri callback in uploadMessage before
            // the picker opens, so the upload event handler can answer it later.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();

            }
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();

            }
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();

            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view that the app owns the callback and will call
                // onReceiveValue later, from onEventMainThread.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        //注册js接口对象，供js调用安卓的方法
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView,appMessagesBean.getHtmlUrl()), "Android");//js上下文中就会存在一个android对象

        // The JavaScript bridge is registered before this first load starts, so page scripts can
        // reach it from the start.
        webView.loadUrl(appMessagesBean.getHtmlUrl());
        // Only unread messages call setRead, so reopening a read notification sends no request.
        if (!appMessagesBean.isIsRead()){
            setRead(appMessagesBean.get_id());
        }
       // The left title button follows the same back rule as the hardware back key.
       text_left.setOnClickListener(v -> goBack());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //再次进入 重新加载页面
        goToRootDirectory();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to goBack; the method returns false for every key and never calls
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return false;
    }

    private void goBack() {
        // Steps one page back in the web view history; the activity closes only when there is no
        // history left.
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }

    /**
     * 设置阅读状态
     * @param id id
     */
    private void setRead(String id) {
        // Apart from the base callback's handling, only a null body has an effect here, and it
        // shows the service-error toast; getPandaApiMESSAGE is called with false, while
        // getShareKey passes true.
        LBApp.getInstance().getPandaApiMESSAGE(context, false).setMessmageRead(id,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMessageBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMessageBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);

               if (response.body()==null){
                   ToastUtils.showToast( NotificationDetailWebViewActivity.this.context.getResources().getString(R.string.string_serviec_error));
               }
            }
        });
    }
    /**
     * 还原按钮
     * */
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        // Each event replaces the right button's listener, so the menu always uses the bean posted
        // most recently; a null bean leaves the title bar as it was.
        if (mainTitleBean != null) {
            text_right.setBackground(null);
            text_right.setBackgroundResource(R.mipmap.three_point);
            text_right.setOnClickListener(v -> showPopupWindow(mainTitleBean));
            text_center.setText(mainTitleBean.getTitleContent());
        }
    }
    public void showPopupWindow(MainTitleBean mainTitleBean) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.title_pop_window, null);
        // The height depends on the title style: style "3" keeps the share row visible, so the
        // window is 200 dp instead of 150 dp, converted by Dp2Px; the final true makes the window
        // focusable.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                mainTitleBean.getTitleStyle().equals("3") ? LBApp.getInstance().Dp2Px(context,200) : LBApp.getInstance().Dp2Px(context,150), true);
        popChileView(contentView, mainTitleBean,popupWindow);
        popupWindow.setTouchable(true);
        // Setting a background drawable lets a tap outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops the window below the right title button, 25 pixels lower.
        popupWindow.showAsDropDown(text_right, 0, 25);
    }

    /**
     * Wires the inflated menu rows; each handler dismisses the popup, and the share row is wired
     * only for title style "3".
     */
    private void popChileView(View contentView, MainTitleBean mainTitleBean, PopupWindow popupWindow) {
        //首页
        LinearLayout linear_home = (LinearLayout) contentView.findViewById(R.id.linear_home);
        linear_home.setOnClickListener(v -> {
            // Home reloads the notification URL along the same path that onRestart uses.
            goToRootDirectory();
            popupWindowDis(popupWindow);
        });
        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        // Any other style hides both the share row and its divider.
        if (mainTitleBean.getTitleStyle().equals("3")){
            linear_share.setOnClickListener(v -> {
                popupWindowDis(popupWindow);
                // The share page picks the flow: "lifeplan" goes to shareLeAnkang, "nocar" and
                // "product" to getShareKey, "default" to defaultShare and "screenshots" to a
                // captured image; any other value only closes the menu.
                if (mainTitleBean.getShareData().getSharePage().equals("lifeplan")) {// 来安康 分享
                  shareLeAnkang(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("nocar") || mainTitleBean.getShareData().getSharePage().equals("product")) {//产品分享
                    getShareKey(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("default")) {//分享默认
                    defaultShare(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("screenshots")) {//截图分享
                    // myShot receives the header and body heights from the share data;
                    // ShareActivity opens with isBitmap true only when myShot returns true.
                    if (LBApp.getInstance().myShot(context, mainTitleBean.getShareData().getHeadHeight(), mainTitleBean.getShareData().getBodyHeight())) {
                        Intent intent = new Intent(context, ShareActivity.class);
                        intent.putExtra("isBitmap", true);
                        startActivity(intent);
                    }
                }
            });
        }else{
            linear_share.setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }
        LinearLayout linear_service = (LinearLayout) contentView.findViewById(R.id.linear_service);
        linear_service.setOnClickListener(v -> {
            // The two service rows differ only in the flag passed to the inherited showDialog:
            // true here, and false for linear_wx_service.
            showDialog(true);
            popupWindowDis(popupWindow);

        });
        LinearLayout linear_wx_service = (LinearLayout) contentView.findViewById(R.id.linear_wx_service);
        linear_wx_service.setOnClickListener(v -> {
            showDialog(false);
            popupWindowDis(popupWindow);
        });
    }
    /**
     * 压后台后回来加载的Url
     */
    private void goToRootDirectory() {
        // When offline, the page bundled in the app's assets is shown instead of the message URL.
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            // With no message bean, nothing is loaded.
            if (appMessagesBean!=null){
                webView.loadUrl(appMessagesBean.getHtmlUrl());
                // Clearing waits 500 ms so that it runs after this load has begun; once the
                // history is cleared, goBack finishes the activity instead of returning to earlier
                // pages.
                webView.postDelayed(() -> webView.clearHistory(), 500);
            }
        }
    }
    /**
     * 分享来安康
     * @param mainTitleBean
     */
    @Override
    public void shareLeAnkang(MainTitleBean mainTitleBean) {
        // The title is the product name plus a fixed suffix; the content names the user by
        // nickname, or by PandaTools.getPhoneFormat() when the nickname is empty.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getProductName() + "产品计划书演示");
        String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat()
                : LBApp.getInstance().getNickName();
        intent.putExtra("content", name + "为您设计的专属保险计划书，请查阅！保险--让生活更美好");
        // If the user has an avatar URL, it becomes the thumbnail; otherwise the bundled icon is
        // used.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
        } else {
            jumPShareActivity(intent);
        }
    }
    /**
     * 获取分享key
     *
     * @param mainTitleBean
     */
    @Override
    public void getShareKey(MainTitleBean mainTitleBean) {
        // The request carries the share type and the page URL; the key returned by the server is
        // appended to that same URL.
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType(mainTitleBean.getShareData().getType());
        dataBean.setUrl(mainTitleBean.getShareData().getUrl());
        requesShareBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).getShareKey(requesShareBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    // Only a "000" code builds the share; any other code toasts the server's msg,
                    // and a null body does nothing here.
                    if (response.body().getCode().equals("000")) {
                        String url = mainTitleBean.getShareData().getUrl() + response.body().getData().getKey();
                        Intent intent = new Intent(NotificationDetailWebViewActivity.this.context, ShareActivity.class);
                        // Puts the current time after index.html as a v parameter, so that
                        // .../index.html becomes .../index.html?v=<milliseconds> and each share
                        // link differs; a URL without index.html is left as it is.
                        intent.putExtra("url", url.replace("index.html", "index.html?v=" + System.currentTimeMillis()));
                        // Product shares name the user in the content, while nocar shares list the
                        // provider and the total premium.
                        if (mainTitleBean.getShareData().getSharePage().equals("product")) {
                            String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
                            intent.putExtra("title",  mainTitleBean.getShareData().getProductName());
                            intent.putExtra("content", name + "为您分享产品\n点击查看详情");
                        } else if (mainTitleBean.getShareData().getSharePage().equals("nocar")) {
                            intent.putExtra("title", "恭喜，您的保单已生成！");
                            intent.putExtra("content", "保险公司：" + mainTitleBean.getShareData().getProviderName() + "\n总保费：" + mainTitleBean.getShareData().getSumPremium() + "\n点击查看详情");
                        }
                        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                            jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
                        } else {
                            jumPShareActivity(intent);
                        }

                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }
    /**
     * 默认分享
     *
     * @param mainTitleBean
     */
    @Override
    public void defaultShare(MainTitleBean mainTitleBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getDirectShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getDirectShareData().getTitle());
        intent.putExtra("content", mainTitleBean.getShareData().getDirectShareData().getContent());
        // Type 0 uses the user avatar as the thumbnail; any other type loads the direct-share URL
        // as the image, and falls back to the bundled icon when that URL is empty.
        if (mainTitleBean.getShareData().getDirectShareData().getType() == 0) {
            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
            } else {
                jumPShareActivity(intent);
            }
        } else {
            if (!TextUtils.isEmpty(mainTitleBean.getShareData().getDirectShareData().getUrl())) {
                jumPShareActivity(intent, mainTitleBean.getShareData().getDirectShareData().getUrl());
            } else {
                jumPShareActivity(intent);
            }
        }
    }

    /**
     * Loads imgUrl into WealthFragment.imageView with Universal Image Loader and starts
     * ShareActivity only when loading ends; a failed load falls back to the bundled-icon overload,
     * so the share still opens.
     */
    private void jumPShareActivity(Intent intent, String imgUrl) {
        runOnUiThread(() -> {
            ImageLoader.getInstance().displayImage(imgUrl, WealthFragment.imageView, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // The bitmap is added to the caller's intent, so ShareActivity receives url,
                    // title and content together with this 99x99 copy.
                    intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage, 99, 99));
                    startActivity(intent);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    jumPShareActivity(intent);
                }
            });
        });
    }

    private void jumPShareActivity(Intent intent) {
        // Decodes the bundled panda_icon on every call and scales it to 99x99 before starting
        // ShareActivity.
        intent.putExtra("bitmap", ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.panda_icon), 99, 99));
        startActivity(intent);
    }
    /*******************************************联系我们********************************************************/
    public void callPhone() {
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        // context is cast to Activity here, so it must be one; if CALL_PHONE is already granted
        // the number is dialled, otherwise the permission is requested with request code 10008.
        if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
            PandaTools.CallPhone("010-12345678");
        } else {
            mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
        }
    }

    /**
     * 结束悬浮窗
     */
    private void popupWindowDis(PopupWindow popupWindow) {
        // A null window or one that is not showing is skipped, so every menu handler can call this
        // without checking first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 开始上传图片
     */
    private void openImageChooserActivity() {
        // The picker opens in "usericon" mode with startActivity rather than for a result; the
        // chosen image comes back through the UploadPhotosActivity event.
        Intent i = new Intent(this, UploadPhotosActivity.class);
        i.putExtra("type", "usericon");
        startActivity(i);
    }

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // The array callback receives a one-element array such as [cropImageUri]; a null Uri
        // leaves it unanswered, but the field is still cleared.
        if (null != uploadMessageAboveL) {//上传的路径
            if (cropImageUri != null) {
                Uri[] results = new Uri[]{cropImageUri};
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
        if (null != uploadMessage) {
            // The single-Uri callback receives the Uri exactly as posted, null included.
            uploadMessage.onReceiveValue(cropImageUri);
            uploadMessage = null;
        }
    }

    /**
     * 关闭选择照片页面时的回调
     */
    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        // Cancelling the picker answers both pending callbacks with null, so the page's file input
        // can request a file again.
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the base class's onDestroy runs.
        destroyWebView(webView);
        super.onDestroy();
    }
}
