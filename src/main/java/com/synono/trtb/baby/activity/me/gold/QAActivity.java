/*
 * Shows a web page of the user's questions inside a web view wrapped in a pull-to-refresh
 * container. initControl links the two and registers a JavaScript bridge under the name "Android".
 * It then installs a progress listener that drives the refresh spinner, and only after that loads
 * the page, so the bridge and listener are in place before the first load. The page address
 * carries the app's version string as a query parameter, and the same address is handed to the
 * bridge.
 */
package com.synono.trtb.baby.activity.me.gold;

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
 * 功能作用：我的问答
 */
public class QAActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_qa;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_myqa_title);
    }

    @Override
    public void initControl() {
        super.initControl();

        webView.setSwipeContainer(swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads the current page, and the progress listener ends the
                // spinner when loading completes.
                webView.reload();
            }
        });
        webView.addJavascriptInterface(new JavaScriptinterface(LBApp.getContext(), webView,"http://spa.insurer.example/panda/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/myDoubt"), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (swipeContainer != null) {
                    // Progress 100 means loading has finished, so the spinner stops; any lower
                    // value turns it on if it is not already showing, so every load shows it, not
                    // only a pull.
                    if (i == 100) {
                        swipeContainer.setRefreshing(false);
                    } else {
                        if (!swipeContainer.isRefreshing()) {
                            swipeContainer.setRefreshing(true);
                        }
                    }
                    super.onProgressChanged(webView, i);
                }
            }
        });
        webView.loadUrl("http://spa.insurer.example/panda/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/myDoubt");



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The web view is destroyed after the superclass teardown and the field is then
            // nulled.
            webView.destroy();
        }
        webView = null;
    }
}
