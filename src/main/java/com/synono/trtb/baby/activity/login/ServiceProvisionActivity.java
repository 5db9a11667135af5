/*
 * Shows the service agreement as a web page in an X5WebView inside a pull-to-refresh container.
 * initControl hands the container to the web view, attaches a JavaScript bridge under the name
 * "Android", ties the refresh spinner to page-load progress, and then loads the agreement URL with
 * the app's version value as its "v" query parameter. onDestroy tears the web view down.
 */
package com.synono.trtb.baby.activity.login;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * ServiceProvisionActivity
 * 服务协议
 */
public class ServiceProvisionActivity extends BaseActivity {

    @Bind(R.id.webView_pay)
    X5WebView webViewPay;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provision;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_service_agreement_title);
    }

    @Override
    public void initControl() {
        super.initControl();

        webViewPay.setSwipeContainer(swipeContainer);

        // Pulling down reloads the current page, and onProgressChanged turns the spinner off again
        // once progress reaches 100.
        swipeContainer.setOnRefreshListener(() -> webViewPay.reload());

        webViewPay.addJavascriptInterface(new JavaScriptinterface(context, webViewPay, "https://spa.provider.example/panda/contract.html?v=" + LBApp.getInstance().getVsersionJson()), "Android");
        webViewPay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress 100 means loading has finished, so the spinner stops. Any lower value,
                // such as 40 during a load, shows the spinner, and the isRefreshing check avoids
                // setting it again on every tick.
                if (i == 100) {
                    swipeContainer.setRefreshing(false);
                } else {
                    if (!swipeContainer.isRefreshing())
                        swipeContainer.setRefreshing(true);
                }
                super.onProgressChanged(webView, i);
            }
        });
        webViewPay.loadUrl("https://spa.provider.example/panda/contract.html?v=" + LBApp.getInstance().getVsersionJson());

    }

    @Override
    protected void onDestroy() {
        // Releases the web view first, before the base class runs its own teardown.
        destroyWebView(webViewPay);
        super.onDestroy();
    }
}
