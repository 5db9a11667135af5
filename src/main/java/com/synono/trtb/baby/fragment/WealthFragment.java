/*
 * Shows a remote product list page in a Tencent X5 web view inside a pull-to-refresh container,
 * and switches to a bundled error page when offline or when a load fails. initControl wires
 * everything in order: the refresh listener, a chrome client whose load progress drives the
 * refresh spinner and whose file choosers open UploadPhotosActivity, and a web client that serves
 * some script and style requests from app assets. Last, it makes the first load. EventBus
 * subscriber methods let other screens return to the list, ask about or trigger back navigation,
 * toggle pull-to-refresh and deliver picked photos. The pending file-chooser callbacks are fields
 * shared between the chooser callbacks and the photo-result subscribers.
 */
package com.synono.trtb.baby.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.login.CheckVersionService;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WealthFragment extends BaseFragment {
    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Static, so it holds the image view of whichever instance ran initViews last, and other code
     * can reach it without a fragment reference.
     */
    public static ImageView imageView;
    /**
     * True only during the two seconds after a back press on the list page. A second press in that
     * window exits the app, and mHandler sets it back to false.
     */
    private boolean isExit = false;
    /**
     * Pending chooser callbacks, one for the Uri-array style and one for the single-Uri style. A
     * chooser callback sets one, and the UploadPhotosActivity subscribers call it once and then
     * clear it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Every assignment in this class stores the same list-page URL. onBackPressed compares the web
     * view's current URL against it to tell whether the list page is showing.
     */
    String url;
    /** The eye setting ("1" or "0") the list page was last reloaded with on showing. */
    private String loadedEyeType;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        // The passed inflater is replaced by one built from the activity. The layout is inflated
        // with no parent, so BaseFragment decides where it is attached.
        inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_wealth, null);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        imageView = (ImageView) getContent().findViewById(R.id.img_main);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The page is only checked when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            reloadWebView();
        }
    }

    private void reloadWebView() {
        // 列表页按当时的小眼睛设置加载：设置变了，或正显示出错页，才重新加载
        String eyeType = LBApp.getInstance().getEyeValue() ? "1" : "0";
        // loadedEyeType starts null, so the first time the fragment is shown again it always
        // loads. For example, with the eye setting on, eyeType is "1" and "1".equals(null) is
        // false. Later shows with the same setting skip the load unless the error asset is what is
        // showing.
        if (!eyeType.equals(loadedEyeType) || "file:///android_asset/htmlresoues/webView_error.html".equals(webView.getUrl())) {
            loadedEyeType = eyeType;
            url = "http://spa.insurer.example/products/index.html?v=2017121200002#!/list";
            webView.loadUrl(url);
        }
    }


    /**
     * 重写父类方法
     */
    @Override
    @TargetApi(19)
    public void initControl() {
        super.initControl();
        webView.setSwipeContainer(swipeContainer);
        swipeContainer.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // When offline, the error asset is loaded instead of reloading. The
                        // spinner started by the pull still stops once onProgressChanged reports
                        // 100.
                        if (!LBApp.getInstance().isConnect()) {
                            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
                        } else {
                            webView.reload();
                        }
                    }
                }
        );
        url = "http://spa.insurer.example/products/index.html?v=2017121200002#!/list";
        // Page scripts reach this interface under the name "Android". It receives the list URL as
        // it stands at this point.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants double the space the page asked for. For example, a request for 5 MB
                // raises the quota to 10 MB.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress drives the spinner: any value below 100 turns it on if it is not
                // already on, and 100 turns it off. The null check covers callbacks that arrive
                // after unbind has cleared the field.
                if (swipeContainer != null) {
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

            // The single-Uri openFileChooser overloads serve the older chooser entry points. All
            // three store the callback and open the same photo screen, whatever the accept type or
            // capture argument.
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
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                // Returning true keeps the callback pending until a UploadPhotosActivity or
                // UploadPhotosActivityClose event delivers a value for it.
                return true;
            }


        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//在WebView中而不是默认浏览器中显示页面
                webView.keepBridgeFor(url);
                // Navigating to the list page posts "product" on tag goProduct. onEventGoProduct
                // treats any value but "share" as a request to load the list page.
                if (url.equals("http://spa.insurer.example/products/index.html?v=2017121200002#!/list")) {
                    EventBus.getDefault().post("product", "goProduct");
                }
                // Loading the URL here and returning false keeps every link inside this web view
                // instead of an external browser.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Whatever the error code, the failing page is replaced by the bundled error
                // asset.
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                if (!LBApp.getInstance().isConnect()) {

                    response = super.shouldInterceptRequest(view, "file:///android_asset/htmlresoues/webView_error.html");
                    return response;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                    response = super.shouldInterceptRequest(view, url);

                    // These are independent checks on substrings, so any URL containing a
                    // library's file name, with any path or query string, is served from
                    // htmlresoues in the assets. For example, ".../js/jquery.min.js?x=1" gets the
                    // bundled jquery.min.js. If an asset fails to open, the response stays
                    // whatever the superclass returned.
                    if (url.contains("angular.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                        /* 拦截 angular-confirm.min.js */
                    if (url.contains("angular-confirm.min.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-confirm.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                        /* 拦截 angular-locale_zh-cn.js */
                    if (url.contains("angular-locale_zh-cn.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-locale_zh-cn.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                        /* 拦截 angular-uuid.js */
                    if (url.contains("angular-uuid.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-uuid.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                        /* 拦截 bootstrap.min.css */
                    if (url.contains("bootstrap.min.css")) {
                        try {
                            response = new WebResourceResponse("text/css", "UTF-8", context.getAssets().open("htmlresoues/bootstrap.min.css"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                         /* 拦截 html2canvas.min.js */
                    if (url.contains("html2canvas.min.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/html2canvas.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                        /* 拦截 IDValidator.min.js */
                    if (url.contains("IDValidator.min.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/IDValidator.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                         /* 拦截 jquery.min.js */
                    if (url.contains("jquery.min.js")) {
                        try {
                            response = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/jquery.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    response = super.shouldInterceptRequest(view, url);
                }
                return response;
            }
        });

        // The first load goes to the error asset when offline and otherwise to the list page.
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            webView.loadUrl(url);
        }
    }

    @Subscriber(tag = "goProduct")
    public void onEventGoProduct(String type) {
        // A "share" value leaves the current page as it is; any other value reloads the list.
        if (!type.equals("share")) {
            url = "http://spa.insurer.example/products/index.html?v=2017121200002#!/list";
            webView.loadUrl(url);
        }
    }

    //点击side返回上一页
    @Subscriber(tag = "back")
    public void onEvent(int index) {
        // Only index 1 triggers back handling; other indexes are ignored.
        if (index == 1) {
            onBackPressed();

        }
    }

    //点击side后判断是否可返回
    @Subscriber(tag = "isBack")
    public void onEventisBack(String isBack) {
        isBack();
    }

    //是否弹出选择器
    @Subscriber(tag = "isOpenPicker")
    public void onEvent(String opPicker) {
        // Pull-to-refresh is turned off while a picker is open ("1") and back on for any other
        // value, so dragging inside the picker does not start a refresh.
        swipeContainer.setEnabled(!opPicker.equals("1"));

    }

    @Subscriber(tag = "WEBVIEW_FLUSH")
    public void onEventToMain(boolean flushFlag) {
        // The refresh container's enabled state follows the same flag that is passed to the web
        // view.
        webView.setFlushFlag(flushFlag);
        swipeContainer.setEnabled(flushFlag);
    }

    //side点击首页调用
    @Subscriber(tag = "mainactivity_tomain")
    public void onEventToMain(int index) {
        // Only index 1 acts. Online, the list is loaded and the history is cleared 500 ms later,
        // so the list page, rather than the page being left, is what remains once the history is
        // gone.
        if (index == 1) {
            if (!LBApp.getInstance().isConnect()) {
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            } else {
                url = "http://spa.insurer.example/products/index.html?v=2017121200002#!/list";
                webView.loadUrl(url);
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 500);
            }
            // Posted whether or not the device is online.
            EventBus.getDefault().post("product", "goProduct");

        }
    }

    /**
     * Answers on tag "left" with "yes" when the web view has history to go back to, and "no"
     * otherwise.
     */
    private void isBack() {
        if (webView.canGoBack()) {
            EventBus.getDefault().post("yes", "left");
        } else {
            EventBus.getDefault().post("no", "left");
        }
    }

    public void onBackPressed() {
        // On the list page, back starts the two-press exit; on any other page, it returns to the
        // list.
        if (url.equals(webView.getUrl())) {//首页
            exit();
        } else {
            backToIndex();
        }

    }

    //跳转首页
    private void backToIndex() {

        // Same steps as the index-1 branch of onEventToMain: the error asset when offline,
        // otherwise the list with its history cleared after 500 ms, followed by a goProduct post.
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            url = "http://spa.insurer.example/products/index.html?v=2017121200002#!/list";
            webView.loadUrl(url);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 500);
        }

        EventBus.getDefault().post("product", "goProduct");

    }

    /**
     * 双击退出过程
     */
    public void exit() {
        // For example, presses at 0 s and 1.5 s exit the app, but a second press at 2.5 s comes
        // after mHandler has reset the flag and counts as a first press again. Exiting stops the
        // version-check and MQTT services, disconnects MQTT, finishes activities through LBApp,
        // and ends the process.
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {

            Intent intentServiceStop = new Intent(context, CheckVersionService.class);
            context.stopService(intentServiceStop);
            Intent intentMqttServiceStop = new Intent(context, MqttService.class);
            context.stopService(intentMqttServiceStop);
            MqttManager.getInstance().disConnect();
            LBApp.getInstance().finiActivity();
            System.exit(0);
        }
    }

    /**
     * Any message it receives clears isExit; exit only sends the delayed message 0.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    //选择图片
    private void openImageChooserActivity() {
        // Every file chooser opens the same screen with type "usericon", whatever the page asked
        // for.
        Intent intentIcon = new Intent(getActivity(), UploadPhotosActivity.class);
        intentIcon.putExtra("type", "usericon");
        startActivity(intentIcon);
    }

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // The single-Uri callback receives the Uri even when it is null. The array callback is
        // only called with a non-null Uri, but is cleared in both cases.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(cropImageUri);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            if (cropImageUri != null) {
                Uri[] uris = {cropImageUri};
                uploadMessageAboveL.onReceiveValue(uris);
            }
            uploadMessageAboveL = null;
        }
    }

    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        // Closing the photo screen passes null to whichever callback is pending, which ends that
        // chooser request with no file chosen.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

}
