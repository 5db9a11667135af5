/*
 * Shows the qualification page in an X5WebView, loaded from a fixed page address with LBApp's
 * version JSON appended as the v query parameter. The title bar's back controls and the hardware
 * back key all go through goBackWebView. It steps back through the web history first and closes
 * the activity only when there is none. Events tagged mainactivity_title replace the centre title
 * text. The web view is destroyed before the base class's onDestroy runs.
 */
package com.synono.trtb.baby.activity.me;

import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;

import org.simple.eventbus.Subscriber;

/**
 * Description：资质页面
 *
 */
public class QualificationActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_qualification_title);
    }

    @Override
    public void initControl() {
        super.initControl();
        linear_left.setOnClickListener(v -> goBackWebView());
        text_left.setOnClickListener(v -> goBackWebView());
        // The version value is appended as it is, so the page URL changes whenever LBApp reports a
        // different version JSON.
        url = "http://spa.insurer.example//panda/qualification.html?v=" + LBApp.getInstance().getVsersionJson();
        // The bridge is added before loadUrl, so scripts on the loaded page can reach it under the
        // name Android.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            goBackWebView();
        // Every key returns false and super is never called, so back handling is left entirely to
        // goBackWebView.
        return false;
    }

    private void goBackWebView() {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        text_center.setText(mainTitleBean.getTitleContent());
    }

    @Override
    protected void onDestroy() {
        destroyWebView(webView);
        super.onDestroy();
    }
}
