/*
 * Shows the page named by the launching intent's "url" extra in an X5WebView and registers a
 * JavaScript bridge on it under the name "Android". The hardware back key and both left title-bar
 * controls all go through goBack, which walks the web history unless the latest title event marks
 * the page as root. Title events arrive on the event bus with the tag "mainactivity_title". An
 * accepted event is kept in titleBean and wires the right title control to a popup.
 */
package com.synono.trtb.baby.activity.me.order;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;

import org.simple.eventbus.Subscriber;

public class OrderListDetailActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;
    MainTitleBean titleBean;
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_of_web_view;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurancepolicy_detail_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getStringExtra gives null when the extra is absent; initControl then uses this value as
        // it is for both the bridge and loadUrl.
        url = getIntent().getStringExtra("url");
    }

    @Override
    @TargetApi(19)
    public void initControl() {
        super.initControl();

        webView.addJavascriptInterface(new JavaScriptinterface(context, webView,url), "Android");
        webView.loadUrl(url);
        text_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        linear_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(final MainTitleBean mainTitleBean) {
        // Each event carries its own context, and only beans addressed to this activity are
        // accepted, so a title event meant for another screen changes nothing here.
        if (mainTitleBean != null && mainTitleBean.getContext() == this) {
            titleBean = mainTitleBean;
            text_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow(mainTitleBean, webView, url);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    private void goBack() {
        // An isRoot of "1" closes the screen even when the web view has history. With a null bean
        // or isRoot "0" and some history, it goes back one page instead.
        if (titleBean != null && !TextUtils.isEmpty(titleBean.getIsRoot())
                && titleBean.getIsRoot().equals("1")) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        destroyWebView(webView);
        super.onDestroy();
    }
}
