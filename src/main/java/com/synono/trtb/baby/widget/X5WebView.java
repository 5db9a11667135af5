package com.synono.trtb.baby.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.synono.trtb.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView set up for the app's H5 pages: JavaScript, DOM storage, database and app cache, file
 * access, the app's user agent suffix, links opened inside, the native bridge only for the pages
 * of the host it first loaded. It can drive a SwipeRefreshLayout so
 * that pulling down refreshes only when the page is at its top.
 */
public class X5WebView extends WebView {

    private SwipeRefreshLayout mSwipeContainer;
    /** Whether the page allows pull-down refresh. */
    private boolean mFlushFlag = true;
    /** The native bridge the screen added, and the host of the first page loaded. */
    private Object mBridge;
    private String mBridgeName;
    private String mHost;

    public X5WebView(Context context) {
        super(context);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 页面内链接在本控件中打开；页面可另设 WebViewClient
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                keepBridgeFor(url);
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "/" + context.getString(R.string.user_agent_suffix));
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDir("webdatabase", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(context.getDir("webcache", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        mBridge = object;
        mBridgeName = name;
        super.addJavascriptInterface(object, name);
    }

    @Override
    public void loadUrl(String url) {
        if (mHost == null) {
            mHost = Uri.parse(url).getHost();
        }
        super.loadUrl(url);
    }

    /**
     * Before a link opens in this view: the bridge stays for pages of the first page's host; other
     * sites' pages don't get it.
     */
    public void keepBridgeFor(String url) {
        if (mBridge == null) {
            return;
        }
        if (mHost != null && mHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
            super.addJavascriptInterface(mBridge, mBridgeName);
        } else {
            removeJavascriptInterface(mBridgeName);
        }
    }

    /**
     * Lets the container refresh only while the page is scrolled to its top and refresh is allowed.
     */
    public void setSwipeContainer(SwipeRefreshLayout swipeContainer) {
        mSwipeContainer = swipeContainer;
        if (swipeContainer != null) {
            swipeContainer.setOnChildScrollUpCallback((parent, child) -> !mFlushFlag || getWebScrollY() > 0);
        }
    }

    public void setFlushFlag(boolean flushFlag) {
        mFlushFlag = flushFlag;
    }
}
