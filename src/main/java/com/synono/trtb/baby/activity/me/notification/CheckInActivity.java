/*
 * Shows a notification detail page in an X5WebView. The page address comes from the "url" intent
 * extra, and the page gets a JavaScript bridge named "Android". When the page asks for a file, the
 * request goes to UploadPhotosActivity, and the answer comes back through event bus subscribers
 * that complete the stored web callbacks. A tagged title event turns the right title button into a
 * menu popup with home, share and service rows. Each share branch finishes in jumPShareActivity,
 * which attaches a 99 by 99 bitmap and starts ShareActivity.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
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
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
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

/**
 * 通知详情页
 */
public class CheckInActivity extends BaseActivity {

    /**
     * Set in initValues and read by initControl and goToRootDirectory, so it must be assigned
     * before either of them runs.
     */
    private String url;
    /**
     * Pending array callback from onShowFileChooser; it is kept until an UploadPhotosActivity
     * event answers it, then set to null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; the event handlers answer it
     * with a Uri or null and then clear it.
     */
    private ValueCallback<Uri> uploadMessage;

    @Bind(R.id.webView)
    X5WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_notification_detail);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Precondition: the launching intent must carry extras with a "url" string, because
        // getExtras() is dereferenced directly.
        url = getIntent().getExtras().getString("url");
    }

    @Override
    public void initControl() {
        super.initControl();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                                 WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the requested space; for example, a request of 5 MB raises the
                // quota to 10 MB.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                //此处处理Android4.4X5之前的 识别图片
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // The acceptType here, and acceptType and capture in the next overload, are ignored,
            // so every request opens the same image chooser.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public boolean onShowFileChooser(WebView webView
                    , ValueCallback<Uri[]> filePathCallback
                    , FileChooserParams fileChooserParams) {
                // Returning true tells the web view that the callback will be answered later,
                // which happens in onEventMainThread.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // The bridge is added before loadUrl so that the page being loaded can reach it as
        // window.Android.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.loadUrl(url);

    }

    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(final MainTitleBean mainTitleBean) {
        // A null bean is ignored. Otherwise the right button becomes a three-point menu icon whose
        // click captures this bean, so a later event replaces the popup contents.
        if (mainTitleBean != null) {
            text_right.setBackground(null);
            text_right.setBackgroundResource(R.mipmap.three_point);
            text_right.setOnClickListener(v -> showPopupWindow(mainTitleBean));
            text_center.setText(mainTitleBean.getTitleContent());
        }
    }

    /**
     * 弹出popupwindow
     */
    public void showPopupWindow(MainTitleBean mainTitleBean) {
        // The popup height depends on title style: "3" gives 200 dp because the share row is
        // shown, and any other style gives 150 dp because popChileView hides the share row and its
        // divider.
        View contentView = LayoutInflater.from(context).inflate(R.layout.title_pop_window, null);
        //控制popupwindow的高度
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, mainTitleBean.getTitleStyle().equals("3") ?
                LBApp.getInstance().Dp2Px(context, 200) : LBApp.getInstance().Dp2Px(context, 150), true);
        popChileView(contentView, mainTitleBean, popupWindow);
        popupWindow.setTouchable(true);
        // A non-null background is needed so this focusable popup closes on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops below the right title button, shifted 25 pixels down.
        popupWindow.showAsDropDown(text_right, 0, 25);
    }

    /**
     * Wires the popup rows. Each action dismisses the popup, and the share handlers dismiss it
     * before starting the share.
     */
    private void popChileView(View contentView, MainTitleBean mainTitleBean, PopupWindow popupWindow) {
        LinearLayout linear_home = (LinearLayout) contentView.findViewById(R.id.linear_home);
        linear_home.setOnClickListener(v -> {
            goToRootDirectory();
            popupWindowDis(popupWindow);
        });

        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        // Only title style "3" enables sharing; any other style hides the share row and its
        // divider.
        if (mainTitleBean.getTitleStyle().equals("3")) {
            linear_share.setOnClickListener(v -> {
                        popupWindowDis(popupWindow);

                        // Dispatches on sharePage: "lifeplan" builds the share locally, "nocar"
                        // and "product" both fetch a server key through getShareKey, "default"
                        // uses the supplied direct share data, and "screenshots" captures the
                        // page. Any other value only closes the popup.
                        if (mainTitleBean.getShareData().getSharePage().equals("lifeplan")) {
                            //生活计划页
                            shareLeAnkang(mainTitleBean);
                        } else if (mainTitleBean.getShareData().getSharePage().equals("nocar")) {
                            //无车车险
                            getShareKey(mainTitleBean);
                        } else if (mainTitleBean.getShareData().getSharePage().equals("product")) {
                            //产品详情分享
                            getShareKey(mainTitleBean);
                        } else if (mainTitleBean.getShareData().getSharePage().equals("default")) {
                            //其他分享
                            defaultShare(mainTitleBean);
                        } else if (mainTitleBean.getShareData().getSharePage().equals("screenshots")) {
                            //截图分享
                            if (LBApp.getInstance().myShot(context,
                                    mainTitleBean.getShareData().getHeadHeight(),
                                    mainTitleBean.getShareData().getBodyHeight())) {
                                // Starts only when myShot reports success, and passes just the
                                // isBitmap flag, with no url, title or content extras.
                                Intent intent = new Intent(context, ShareActivity.class);
                                intent.putExtra("isBitmap", true);
                                startActivity(intent);
                            }
                        }
                    }
            );
        } else {
            linear_share.setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }

        LinearLayout linear_service = (LinearLayout) contentView.findViewById(R.id.linear_service);
        linear_service.setOnClickListener(v -> {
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
     * When offline, loads the bundled error page and keeps history as it is. When online, reloads
     * the start page.
     */
    private void goToRootDirectory() {
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            return;
        }
        //重新加载首页并清空历史记录
        webView.loadUrl(url);
        // Clearing is delayed 500 ms so the new load begins first, and the back stack then starts
        // at the start page.
        webView.postDelayed(() -> webView.clearHistory(), 500);
    }

    /**
     * 生活计划分享
     */
    public void shareLeAnkang(MainTitleBean mainTitleBean) {

        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getProductName() + "产品计划书演示");
        String name;
        // Uses the nickname as the sender name, or the formatted phone number when the nickname is
        // empty.
        if (TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
            name = PandaTools.getPhoneFormat();
        } else {
            name = LBApp.getInstance().getNickName();
        }
        intent.putExtra("content", name + "为您设计的专属保险计划书，请查阅！保险--让生活更美好");
        //有用户头像时以头像作为分享图片
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            this.jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
        } else {
            this.jumPShareActivity(intent);
        }
    }

    /**
     * 无车车险 产品详情、分享
     * 主动请求服务端分享字符串
     */
    public void getShareKey(final MainTitleBean mainTitleBean) {
        // Sends the share type and page url to the server, which returns a key that is appended to
        // that url.
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType(mainTitleBean.getShareData().getType());
        dataBean.setUrl(mainTitleBean.getShareData().getUrl());
        requesShareBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).getShareKey(requesShareBean,
                LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body ends here with nothing shown; a non-"000" code shows the server
                // message as a toast.
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        // The local url shadows the field, so the loaded page address is not
                        // changed.
                        String url = mainTitleBean.getShareData().getUrl() + response.body().getData().getKey();
                        Intent intent = new Intent(CheckInActivity.this.context, ShareActivity.class);
                        // Every "index.html" gets a "?v=" current-millis suffix. For example, base
                        // "h/index.html#/p?k=" with key "K1" gives
                        // "h/index.html?v=<millis>#/p?k=K1". A url without "index.html" passes
                        // through unchanged.
                        intent.putExtra("url", url.replace("index.html", "index.html?v=" + System.currentTimeMillis()));

                        // "product" and "nocar" set their own title and content; other pages reach
                        // ShareActivity without them.
                        if (mainTitleBean.getShareData().getSharePage().equals("product")) {
                            String s;
                            if (TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
                                s = PandaTools.getPhoneFormat();
                            } else {
                                s = LBApp.getInstance().getNickName();
                            }
                            intent.putExtra("title", mainTitleBean.getShareData().getProductName());
                            intent.putExtra("content", s + "为您分享产品\n点击查看详情");
                        } else if (mainTitleBean.getShareData().getSharePage().equals("nocar")) {
                            intent.putExtra("title", "恭喜，您的保单已生成！");
                            intent.putExtra("content", "保险公司：" + mainTitleBean.getShareData().getProviderName()
                                    + "\n总保费：" + mainTitleBean.getShareData().getSumPremium() + "\n点击查看详情");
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

    //默认分享
    public void defaultShare(MainTitleBean mainTitleBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getDirectShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getDirectShareData().getTitle());
        intent.putExtra("content", mainTitleBean.getShareData().getDirectShareData().getContent());
        //0 使用用户头像作为分享图片，其他使用分享链接加载图片
        if (mainTitleBean.getShareData().getDirectShareData().getType() == 0) {
            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
            } else {
                jumPShareActivity(intent);
            }
        } else {
            if (!TextUtils.isEmpty(mainTitleBean.getShareData().getDirectShareData().getUrl())) {
                // If that link does not yield an image, onLoadingFailed falls back to the bundled
                // icon.
                jumPShareActivity(intent, mainTitleBean.getShareData().getDirectShareData().getUrl());
            } else {
                jumPShareActivity(intent);
            }
        }
    }

    /**
     * Loads imgUrl into the shared WealthFragment.imageView. On success it scales the bitmap and
     * starts sharing; on failure it retries through the icon-only overload. It is posted with
     * runOnUiThread because displayImage touches a view.
     */
    private void jumPShareActivity(final Intent intent, final String imgUrl) {
        runOnUiThread(() ->
                ImageLoader.getInstance().displayImage(imgUrl, WealthFragment.imageView, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // Scaled to 99 by 99, the same size as the fallback icon.
                        intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage, 99, 99));
                        startActivity(intent);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        jumPShareActivity(intent);
                    }
                })
        );
    }

    private void jumPShareActivity(final Intent intent) {
        // The fallback image is the bundled panda_icon, scaled to 99 by 99.
        Bitmap bitmap = ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.panda_icon), 99, 99);
        intent.putExtra("bitmap", bitmap);
        startActivity(intent);
    }


    private void popupWindowDis(PopupWindow popupWindow) {
        // Guards against a null or already closed popup, so it is harmless to call this twice.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * The chosen image does not come back as an activity result. UploadPhotosActivity posts an
     * event that the subscribers below handle.
     */
    private void openImageChooserActivity() {
        Intent intentIcon = new Intent(this, UploadPhotosActivity.class);
        intentIcon.putExtra("type", "usericon");
        startActivity(intentIcon);
    }

    /**
     * The single callback receives the Uri even when it is null. The array callback receives a
     * one-element array only when the Uri is non-null. Both callbacks are cleared so each request
     * is answered at most once.
     */
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(cropImageUri);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            if (cropImageUri != null) {
                Uri[] results = new Uri[]{cropImageUri};
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
    }

    /**
     * Answering null ends the pending request so the page can open the chooser again.
     */
    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }

    }

    @Override
    protected void onDestroy() {
        // Passes the web view to the base class teardown before super.onDestroy runs.
        destroyWebView(webView);
        super.onDestroy();
    }
}
