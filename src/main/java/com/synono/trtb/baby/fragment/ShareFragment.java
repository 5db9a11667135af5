/*
 * Hosts a web page inside pull-to-refresh and ties it to event-bus messages and the back key.
 * initControl builds the page URL from a version value and a type, with type 0 by default. It adds
 * a JavaScript bridge, sets up progress and error handling, and serves some library scripts and
 * styles from bundled assets. It then loads the page, or a bundled error page when there is no
 * connection. Subscribers can reload the page, turn refreshing on or off, run a page search,
 * switch the type, or trigger back handling. At the root URL the back key uses a
 * press-twice-within-2-seconds exit that stops services and ends the process.
 */
package com.synono.trtb.baby.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.login.CheckVersionService;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;

import org.simple.eventbus.Subscriber;

public class ShareFragment extends BaseFragment {
    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Because this field is static, it holds the image view of whichever instance ran initViews
     * last and stays set after that instance is gone.
     */
    public static ImageView imageView;
    /**
     * The root page URL. onBackPressed compares the current page with it to decide between going
     * back in history and starting the exit.
     */
    String url;
    String mType;
    /**
     * Stays true for 2 seconds after the first exit press; a second press within that window ends
     * the app.
     */
    private boolean isExit = false;
    /**
     * A Handler built this way is bound to the looper of the creating thread; the delayed message
     * posted by exit clears the flag again.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected View getContentView(LayoutInflater inflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wealth, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Found in the inflated content directly, since it has no binding annotation.
        imageView = (ImageView) getContent().findViewById(R.id.img_main);
    }

    @Override
    @TargetApi(19)
    public void initControl() {
        super.initControl();
        webView.setSwipeContainer(swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refreshing while offline shows the error page instead of reloading, because a
                // reload would only fail.
                if (!LBApp.getInstance().isConnect()) {
                    webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
                } else {
                    webView.reload();
                }

            }
        });

        // A null or empty type becomes type=0, so "3" ends the fragment with
        // consultingShare?type=3 and null ends it with consultingShare?type=0.
        if (TextUtils.isEmpty(mType)) {
            url = "http://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/consultingShare?type=0";
        } else {
            url = "http://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/consultingShare?type=" + mType;
        }
        // Page scripts reach the bridge under the name Android; it receives the root URL as it
        // stands at this point.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the size requested, so a 5 MB need raises the quota to 10 MB.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check is needed because progress can still arrive after unbind has
                // cleared the field.
                if (swipeContainer != null) {
                    // Any progress below 100 shows the spinner (switched on only when it is off),
                    // and progress of 100 hides it.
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
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.keepBridgeFor(url);
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error replaces the page with the bundled error page.
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            }

            // While offline, every request gets what the base client returns for the error-page
            // asset. While online on Honeycomb or later, the base result is replaced by a bundled
            // asset when the whole URL, query included, contains one of the listed file names, so
            // ".../jquery.min.js?x=1" is served from htmlresoues/jquery.min.js. If an asset cannot
            // be opened, the base result is kept; if several names match, the last check in order
            // wins.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse wrp = null;
                if (!LBApp.getInstance().isConnect()) {
                    wrp = super.shouldInterceptRequest(view, "file:///android_asset/htmlresoues/webView_error.html");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    wrp = super.shouldInterceptRequest(view, url);
                    if (url.contains("angular.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-confirm.min.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-confirm.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-locale_zh-cn.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-locale_zh-cn.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("angular-uuid.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/angular-uuid.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("bootstrap.min.css")) {
                        try {
                            wrp = new WebResourceResponse("text/css", "UTF-8", context.getAssets().open("htmlresoues/bootstrap.min.css"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("html2canvas.min.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/html2canvas.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("IDValidator.min.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/IDValidator.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (url.contains("jquery.min.js")) {
                        try {
                            wrp = new WebResourceResponse("text/js", "UTF-8", context.getAssets().open("htmlresoues/jquery.min.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    wrp = super.shouldInterceptRequest(view, url);
                }
                return wrp;
            }
        });

        // The first load uses the same connectivity rule as the refresh handler.
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs only for index 2 and reloads the root page, or the error page when offline.
     */
    @Subscriber(tag = "mainactivity_tomain")
    public void onEventToMain(int index) {
        if (index == 2) {
            if (!LBApp.getInstance().isConnect()) {
                webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            } else {
                webView.loadUrl(url);
            }

        }
    }

    @Subscriber(tag = "WEBVIEW_FLUSH")
    public void onEventToMain(boolean flushFlag) {
        // The same flag goes to the web view and decides whether pull-to-refresh can start at all.
        webView.setFlushFlag(flushFlag);
        swipeContainer.setEnabled(flushFlag);
    }

    @Subscriber(tag = "back")
    public void onEvent(int index) {
        if (index == 2) {
            // Only index 2 starts this fragment's back handling.
            onBackPressed();
        }
    }

    @Subscriber(tag = "searchShare")
    public void onEventSearch(String event) {
        // Runs the page's own goSearchUrl function; the event string is not used.
        webView.loadUrl("javascript:goSearchUrl()");
    }

    @Subscriber(tag = "JUMPSHARE")
    public void onEventGoShare(String type) {
        // The new type is stored, so later reloads and the root-page check in onBackPressed use
        // the rebuilt URL. This load skips the connectivity check.
        mType = type;
        if (TextUtils.isEmpty(mType)) {
            url = "http://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/consultingShare?type=0";
        } else {
            url = "http://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/consultingShare?type=" + mType;
        }
        webView.loadUrl(url);
    }

    /**
     * On the root URL the exit starts even if history remains. Elsewhere the web view goes back
     * one page, and with no history left the exit starts as well.
     */
    public void onBackPressed() {
        if (url != null && url.equals(webView.getUrl())) {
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
     * The first press sets the flag, shows a toast and schedules the reset after 2000 ms. A second
     * press before then stops the version-check and MQTT services, disconnects MQTT and finishes
     * the app's activities, and only then does System.exit end the process, so none of these steps
     * can be left undone.
     */
    public void exit() {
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

}
