/*
 * Shows a remote help page in a WebView inside a pull-to-refresh container. initControl makes a
 * swipe reload the page and turns on JavaScript and storage while bypassing the cache. It also
 * keeps followed links inside the view and ties the refresh spinner to load progress, then loads
 * BaseHttpRequestInterface.RECOGNITION_HELP.
 */
package com.synono.trtb.baby.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;

public class RecognitionHelpActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recognition_help;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_id_recognition_help);
    }

    @Override
    public void initControl() {
        super.initControl();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // The app's user_agent_suffix string is appended after a slash to the default agent rather
        // than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/" + getResources().getString(R.string.user_agent_suffix));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//html5 storage
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches from the network every time, so a pull-to-refresh always requests
        // the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置焦点给WebView
        webView.requestFocus();
        webView.setWebChromeClient(new WebChromeClient() {
        });
        //当webview加载的是一个网页的时候，跳过本地浏览器
        //设置webviewclient用于处理各种通知，请求事件的
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 当在H5页面中点击了某个链接的时候，会跳转至新页面，也是会访问shouldOverrideUrlLoading。
                return true; // 这里返回true，表示由我们本地处理该请求。
            }

        });
        //设置webviewchromeclient用于处理JavaScript的对话框，图标等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //newProgress 1-100 之间
                //显示刷新progress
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
        //加载数据
        webView.loadUrl(BaseHttpRequestInterface.RECOGNITION_HELP);
    }
}
