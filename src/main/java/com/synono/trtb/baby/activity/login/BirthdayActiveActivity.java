/*
 * Shows a full-screen web page with a JavaScript bridge exposed to it. The page is built when the
 * controls are set up, and the web view is torn down before the activity is destroyed.
 */
package com.synono.trtb.baby.activity.login;

import android.view.WindowManager;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.widget.X5WebView;

public class BirthdayActiveActivity extends BaseActivity {


    @Bind(R.id.webView)
    X5WebView webView;

    @Override
    public int getLayoutId() {
        // The fullscreen flag is set here because getLayoutId is presumably called before the
        // content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_birthday_active;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initControl() {
        super.initControl();
        // The app's version string is appended as the v query value, and the page then opens at
        // the slides fragment route.
        String url ="https://web.insurer.example/anniversary/index.html?v="+ LBApp.getInstance().getVsersionJson()+"#!/slides";
        // The bridge is registered before loadUrl, so scripts on the page can find the "Android"
        // object as soon as they run.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still valid.
        destroyWebView(webView);
        super.onDestroy();
    }
}
