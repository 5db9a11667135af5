/*
 * Shows the home page in an X5 web view with pull-to-refresh. initControl builds the page address
 * from the app's version and eye setting, then installs a JavaScript bridge, progress and
 * file-chooser handling, and a client that serves some script and style requests from bundled
 * assets. Event-bus subscribers let other screens reload or reset the page, call its JScallbackUrl
 * function, toggle refreshing and deliver picked images. File-chooser callbacks wait in two fields
 * until an image URI or a close event arrives. A two-press back gesture exits the whole process.
 */
package com.synono.trtb.baby.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.login.CheckVersionService;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;
import com.synono.trtb.baby.widget.ImageUtils;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;

import org.simple.eventbus.Subscriber;

/**
 * 首页的主界面
 */
public class HomeHtmlFragment extends BaseFragment {

    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Set in initControl and read by reloadWebView, onBackPressed and onEventToMain, so
     * initControl must run first. The address always ends in the eye flag digit, "0" or "1", which
     * reloadWebView relies on.
     */
    private String url;
    /**
     * True for two seconds after the first back press at the home page, and mHandler clears it.
     */
    private boolean isExit = false;
    /**
     * Output location chosen before the camera starts; onActivityResult hands this URI to the page
     * because the photo is written there.
     */
    private Uri htmlImageUriFromCamera;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_html, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The check runs each time the fragment becomes visible, so an eye setting changed while
        // it was hidden is picked up.
        if (!hidden) {
            reloadWebView();
        }

    }

    private void reloadWebView() {
        //获取地址最后一个字符串看是否跟上次一样
        String urlType = url.substring(url.length() - 1, url.length());
        String eyeType;
        if (LBApp.getInstance().getEyeValue()) {
            eyeType = "1";
        } else {
            eyeType = "0";
        }
        if (!urlType.equals(eyeType)) {
            url = "http://spa.example/products/index.html?v=" +
                    LBApp.getInstance().getVsersionJson() +
                    "#!/pandahome?versionCode=20&eyeHiddenType=" + (LBApp.getInstance().getEyeValue() ? "1" : "0");
            Log.e("url", url);
            webView.loadUrl(url);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initControl() {
        super.initControl();
        webView.setSwipeContainer(swipeContainer);
        url = "http://spa.example/products/index.html?v=" +
                LBApp.getInstance().getVsersionJson() +
                "#!/pandahome?versionCode=20&eyeHiddenType=" + (LBApp.getInstance().getEyeValue() ? "1" : "0");
        // When offline, a pull shows the bundled error page instead of reloading the current page.
        swipeContainer.setOnRefreshListener(() -> {
            if (!LBApp.getInstance().isConnect()) {
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            } else {
                webView.reload();
            }
        });
        // Page scripts reach the bridge under the name Android. The bridge is given the address as
        // built just above.
        webView.addJavascriptInterface(new JavaScriptinterface(getActivity(), webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded,
                                                 long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Each time the cache limit is reached, twice the needed space is granted; for
                // example, 5 MB needed gives a 10 MB quota.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The container can be null after unbind, so the spinner update and the base call
                // run only while it is bound.
                if (null != swipeContainer) {
                    // Below 100 the spinner is turned on if it is not already showing, and at 100
                    // it is hidden, so it follows page loading as well as manual pulls.
                    if (newProgress == 100) {
                        swipeContainer.setRefreshing(false);
                    } else {
                        if (!swipeContainer.isRefreshing()) {
                            swipeContainer.setRefreshing(true);
                        }
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }

            // The three openFileChooser forms each store a single-URI callback and open the upload
            // screen. The chosen image comes back later through the event handlers at the end of
            // the class.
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

            // Returning true tells the web view that the array callback, kept in
            // uploadMessageAboveL, will be answered later.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        // First load: the bundled error page when offline, otherwise the built address.
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            webView.loadUrl(url);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The web view records the link with keepBridgeFor, then loads it in this same
                // view.
                webView.keepBridgeFor(url);
                view.loadUrl(url);

                return false;
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse webResourceResponse;
                // From API 11, a request whose URL contains one of the listed file names is
                // answered from the htmlresoues assets instead of the network. Any other request
                // gets the default response.
                if (Build.VERSION.SDK_INT >= 11) {

                    webResourceResponse = super.shouldInterceptRequest(view, url);
                    // The checks are separate ifs, so a URL matching several names ends with the
                    // last match's asset. If an asset fails to open, the previous response is
                    // kept.
                    if (url.contains("angular.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/angular.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-confirm.min.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/angular-confirm.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-locale_zh-cn.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/angular-locale_zh-cn.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-uuid.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/angular-uuid.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the stylesheet is served as text/css. The other assets are served as
                    // text/js.
                    if (url.contains("bootstrap.min.css")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/css", "UTF-8",
                                    context.getAssets().open("htmlresoues/bootstrap.min.css"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("html2canvas.min.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/html2canvas.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("IDValidator.min.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/IDValidator.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("jquery.min.js")) {
                        try {
                            webResourceResponse = new WebResourceResponse("text/js", "UTF-8",
                                    context.getAssets().open("htmlresoues/jquery.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return webResourceResponse;
                } else {
                    webResourceResponse = super.shouldInterceptRequest(view, url);
                    return webResourceResponse;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error replaces the page with the bundled error page.
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");

            }
        });
    }

    /**
     * 拍照或从相册获取图片
     */
    @Subscriber(tag = "htmlPhoto")
    public void onEventPhoto(int index) {
        // Other index values are ignored.
        if (index == 0) {//相机
            jampSymoutPhoto();
        } else if (index == 1) {//相册
            getPhotoByAlbums();
        }
    }

    /**
     * 选择图片与拍照的请求码
     */
    private final int FILE_CHOOSER_RESULT_CODE = 10000;
    private final int FILE_PHOTOGRAPH_RESULT_CODE = 10001;


    private void getPhotoByAlbums() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 相机或相册返回：图片交给网页，取消时交给网页 null
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FILE_CHOOSER_RESULT_CODE && requestCode != FILE_PHOTOGRAPH_RESULT_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed result goes to the close handler, so each pending callback
            // receives null and is cleared.
            onEventMainThread("close");
        } else {
            // A gallery result carries its URI in data, while a camera result uses the URI stored
            // before the camera was launched.
            onEventMainThread(requestCode == FILE_CHOOSER_RESULT_CODE ? data.getData() : htmlImageUriFromCamera);
        }
    }

    /**
     * 开启相机
     */
    private void jampSymoutPhoto() {
        // The photo goes into PHOTO_PATH as a file named from ImageUtils.getStringToday plus
        // ".jpg".
        File file = new File(BaseHttpRequestInterface.PHOTO_PATH);
        String pathName = ImageUtils.getStringToday() + ".jpg";
        Intent intents = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        htmlImageUriFromCamera = ImageUtils.getOutUri(file, pathName);
        intents.putExtra(MediaStore.EXTRA_OUTPUT, htmlImageUriFromCamera);
        startActivityForResult(intents, FILE_PHOTOGRAPH_RESULT_CODE);
    }

    /**
     * 返回键事件
     */
    @Subscriber(tag = "back")
    public void onEvent(int index) {
        // Only index 0 acts.
        if (index == 0) {
            onBackPressed();
        }
    }

    /**
     * 是否能下拉刷新
     */
    @Subscriber(tag = "isOpenPicker")
    public void onEvent(String opPicker) {
        // "1" disables pull-to-refresh, and any other value enables it.
        swipeContainer.setEnabled(!opPicker.equals("1") ? true : false);
    }

    /**
     * 回到首页并清空历史记录
     */
    @Subscriber(tag = "mainactivity_tomain")
    public void onEventToMain(int index) {
        if (index == 0) {
            if (!LBApp.getInstance().isConnect()) {
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            } else {
                webView.loadUrl(url);
                // History is cleared half a second after the load starts, so pressing back on the
                // home page finds nothing to return to.
                webView.postDelayed(() -> webView.clearHistory(), 500);
            }
        }
    }

    /**
     * 广告页面的返回页地址
     */
    @Subscriber(tag = "openAdvertising")
    public void onEventAdvertising(String openAdvertising) {
        // The stored advertising return address is escaped and passed to the page's JScallbackUrl
        // through a javascript: URL. This local url hides the field.
        String url = "javascript:JScallbackUrl" + "('" + escapeJs(LBApp.getInstance().getAdvertisingWebViewUrl()) + "')";
        webView.loadUrl(url);
    }

    /**
     * 熊猫地图那里返回的路径
     */
    @Subscriber(tag = "pandaMapCallBack")
    public void onEventPandaMapCallBackAsCheckin(String url) {
        String mUrl = "javascript:JScallbackUrl" + "('" + escapeJs(url) + "')";
        webView.loadUrl(mUrl);
    }

    /**
     * 转义字符串，使其可安全放入 JS 单引号字符串中
     */
    private static String escapeJs(String value) {
        // A null value is concatenated by the callers as the text null, so the page receives the
        // string 'null'.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added before quotes are not doubled
        // again; for example, a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }


    /**
     * 停止下拉刷新动画
     */
    @Subscriber(tag = "cheinShare")
    public void onEventShare(String value) {
        // Stops a spinner that page loading may have left running.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * 设置网页是否可下拉刷新
     */
    @Subscriber(tag = "WEBVIEW_FLUSH")
    public void onEventToMain(boolean flushFlag) {
        // The web view's flag and the container's enabled state are always set together.
        webView.setFlushFlag(flushFlag);
        swipeContainer.setEnabled(flushFlag);
    }

    /**
     * 监听返回键
     */
    public void onBackPressed() {
        // On the home address, back goes straight to exit. Elsewhere it steps back through history
        // and exits only when there is nothing to go back to.
        if (url.equals(webView.getUrl())) {
            exit();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                exit();
            }
        }
    }

    /**
     * 退出功能监听
     */
    Handler mHandler = new Handler() {
        // Only the delayed message from exit is sent, and it reopens the two-second window.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    public void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast("再按一次退出程序");
            // A second press within 2000 ms takes the else branch.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Stops the version-check service and the MQTT service, disconnects MQTT and finishes
            // the app's activities before ending the process.
            Intent intentServiceStop = new Intent(context, CheckVersionService.class);
            context.stopService(intentServiceStop);

            //停掉mqtt的Service
            Intent intentMqttServiceStop = new Intent(context, MqttService.class);
            context.stopService(intentMqttServiceStop);
            MqttManager.getInstance().disConnect();
            LBApp.getInstance().finiActivity();
            System.exit(0);

        }
    }

    /**
     * 签到分享效果图
     */
    @Subscriber(tag = "SignInToShare")
    public void onEventSignShare(MainTitleBean mainTitleBean) {
        // myShot captures the web view using the header and body heights from the share data. The
        // share screen opens, flagged with isBitmap, only when the capture returns true.
        if (LBApp.getInstance().myShot(getActivity(), webView, mainTitleBean.getShareData().getHeadHeight(), mainTitleBean.getShareData().getBodyHeight())) {
            Intent intent = new Intent(getActivity(), ShareActivity.class);
            intent.putExtra("isBitmap", true);
            startActivity(intent);
        }
    }

    /**
     * 打开图片上传页面
     */
    private void openImageChooserActivity() {
        // Started without a result code; the image comes back through the UploadPhotosActivity
        // event tags.
        Intent intentIcon = new Intent(getActivity(), UploadPhotosActivity.class);
        intentIcon.putExtra("type", "usericon");
        startActivity(intentIcon);
    }

    /**
     * Each field holds at most one pending callback and is cleared after use, so a callback is
     * answered at most once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // Both fields are checked, so whichever chooser form is waiting gets the image.
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(cropImageUri);
            uploadMessage = null;
        }
        if (null != uploadMessageAboveL) {
            // With a null URI, the array callback gets no value but is still cleared.
            if (cropImageUri != null) {
                Uri[] results = new Uri[]{cropImageUri};
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
    }

    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        // Both kinds of pending callback receive null, which ends the page's file request with no
        // file.
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }
}
