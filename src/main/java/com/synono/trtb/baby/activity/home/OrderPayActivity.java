/*
 * Shows a payment page in a WebView and, when the user leaves, returns either to MainActivity or
 * to the previous screen. initControl reads payUrl and isHome from the intent, sets up the WebView
 * with JavaScript, storage and a custom user agent, then loads payUrl. Link clicks stay inside the
 * WebView, and the Android bridge object is kept only while navigating to pages on payUrl's host.
 * The swipe layout reloads the page when pulled and also shows load progress as its spinner.
 * onDestroy tears the WebView down.
 */
package com.synono.trtb.baby.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;

@SuppressLint("SetJavaScriptEnabled")
public class OrderPayActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webViewPay;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Address of the first page; its host also decides which later pages may use the Android
     * bridge.
     */
    private String payUrl;
    /**
     * Defaults to true, so without the extra, leaving the page opens MainActivity instead of just
     * finishing.
     */
    private boolean isHome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_order_pay);
    }

    @Override
    public void initControl() {
        super.initControl();
        // getExtras() is dereferenced directly, so the starting intent must carry extras; a
        // missing payUrl key gives null.
        payUrl = getIntent().getExtras().getString("payUrl");
        isHome = getIntent().getBooleanExtra("isHome", true);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webViewPay.reload();
            }
        });

        WebSettings settings = webViewPay.getSettings();
        String agent = settings.getUserAgentString();
        // Appends a slash and the app's suffix to the WebView's default agent, so a default agent
        // A with suffix S becomes A/S.
        settings.setUserAgentString(agent + "/" + getResources().getString(R.string.user_agent_suffix));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Exposes JavaScriptinterface to page scripts under the name Android, starting with the
        // page at payUrl.
        webViewPay.addJavascriptInterface(new JavaScriptinterface(this), "Android");
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewPay.requestFocus();
        webViewPay.setWebChromeClient(new WebChromeClient() {

        });

        /**
         * 在当前 WebView 内加载链接，不交给外部浏览器
         */
        webViewPay.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded in this same WebView and reported as handled by returning
            // true. Before loading, the bridge is added again for URLs on payUrl's host and
            // removed for any other host; WebView applies such changes from the next page load,
            // which is the one loadUrl starts here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isPayHost(url)) {
                    view.addJavascriptInterface(new JavaScriptinterface(OrderPayActivity.this), "Android");
                } else {
                    view.removeJavascriptInterface("Android");
                }
                view.loadUrl(url);
                return true;
            }
        });

        webViewPay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Skips updates once swipeContainer has been cleared, for example after unbinding.
                if (swipeContainer != null) {
                    // The spinner turns on at the first progress value below 100 and off at 100;
                    // the isRefreshing check avoids setting it again on every step.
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

        webViewPay.loadUrl(payUrl);

        linear_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title-bar back area and the back key both follow isHome: they either open
                // MainActivity or just finish.
                if (isHome) {
                    jampMainActivity();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isHome) {
                jampMainActivity();
            } else {
                finish();
            }
        }
        // After the custom handling the superclass still receives the key, so its default back
        // behavior also runs.
        return super.onKeyDown(keyCode, event);
    }

    private boolean isPayHost(String url) {
        // A URL without a host yields null and is never a pay host. Hosts are compared ignoring
        // case, so two URLs whose hosts differ only in capital letters count as the same site.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(payUrl).getHost());
    }

    private void jampMainActivity() {
        // Starts MainActivity with no flags and does not finish this activity itself.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops loading, drops the bridge and the child views, then destroys the WebView before
        // the superclass teardown; the null check skips all of this if the field has already been
        // cleared.
        if (webViewPay != null) {
            webViewPay.stopLoading();
            webViewPay.removeJavascriptInterface("Android");
            webViewPay.removeAllViews();
            webViewPay.destroy();
        }
        super.onDestroy();
    }
}
