/*
 * Shows a web page in an X5WebView, with pull-to-refresh, for the record whose id arrives in the
 * launching intent. initValues reads the id. initControl then builds the page address from that id
 * and the version string, connects the refresh container and progress callback, exposes a
 * JavaScript bridge named "Android", and loads either the page or a bundled error page when
 * offline. Title events from the bus replace the centre title, and onDestroy tears the web view
 * down before the base class runs.
 */
package com.synono.trtb.baby.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

/**
 * 重新投保
 */
public class ProcessAgainActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;
    private String url;
    private String id;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_again;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        // Throws if the intent carries no extras. The id becomes the page's start parameter in the
        // address built in initControl.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public void initControl() {
        super.initControl();
        webView.setSwipeContainer(swipeContainer);
        // The version string goes in as a query parameter, and the id goes after the hash
        // fragment.
        url = "https://spa.vehicle-portal.example/vehicle/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!start?id=" + id;
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //这里发送请求数据
                if (!LBApp.getInstance().isConnect()) {
                    // When offline, a refresh loads the bundled error page instead of reloading
                    // the current page.
                    webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
                } else {
                    webView.reload();

                }
            }
        });
        // The bridge also receives the page address, and it is registered before the first loadUrl
        // so the page can call it from the start.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the space that was needed each time the cache limit is reached; for
                // example, a need of 5 MB passes 10 MB.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The refresh spinner tracks loading: it is shown while progress is below 100 and
                // hidden at 100. isRefreshing avoids re-triggering it on every progress step.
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

        });
        if (!LBApp.getInstance().isConnect()) {
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs for events posted with the tag mainactivity_title and copies their title text into the
     * centre title.
     */
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        text_center.setText(mainTitleBean.getTitleContent());
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        destroyWebView(webView);
        super.onDestroy();
    }
}
