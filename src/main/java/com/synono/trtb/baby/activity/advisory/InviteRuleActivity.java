/*
 * Shows the invite rules page in a full-width, content-height window with pull-to-refresh and a
 * close icon. The page URL comes from the "url" extra. The JavaScript bridge, named "Android", is
 * given a fixed page address with the app's version value appended, not the URL being shown. Load
 * progress turns the refresh spinner on and off.
 */
package com.synono.trtb.baby.activity.advisory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class InviteRuleActivity extends BaseActivity  {

    @Bind(R.id.webView_pay)
    X5WebView webViewPay;

    @Bind(R.id.img_close)
    ImageView imgClose;

    String url;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_invite_rule);
    }

    @Override
    public void initValues() {
        super.initValues();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Read here so that initControl can load it. The intent must carry extras.
        url = getIntent().getExtras().getString("url");
    }

    @Override
    public void initControl() {
        super.initControl();

        webViewPay.setSwipeContainer(swipeContainer);

        imgClose.setOnClickListener((View view) -> {
            finish();
        });

        // 下拉刷新
        swipeContainer.setOnRefreshListener(() -> webViewPay.reload());

        webViewPay.loadUrl(url);

        // The bridge gets the value of getVsersionJson appended as the v query parameter of its
        // fixed address.
        webViewPay.addJavascriptInterface(new JavaScriptinterface(this, webViewPay,
                "http://203.0.113.10/panda/recommend.html?v=" + LBApp.getInstance().getVsersionJson()), "Android");
        webViewPay.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The null check skips spinner updates once unbind has cleared the field. In that
                // case super.onProgressChanged is skipped as well.
                if (swipeContainer != null) {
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
    }

}
