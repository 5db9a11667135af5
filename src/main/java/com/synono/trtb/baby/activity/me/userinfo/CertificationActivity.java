/*
 * Shows a certification web page in an X5WebView, where the header's back buttons and the hardware
 * back key step back through web history before closing the screen. MainTitleBean events can later
 * replace the centre title and the right button's action, and the WebView is torn down in
 * onDestroy before the activity itself.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.KeyEvent;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;

import org.simple.eventbus.Subscriber;

public class CertificationActivity extends BaseActivity {

    @Bind(R.id.webView)
    X5WebView webView;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_certification_title);
    }


    @Override
    public void initControl() {
        super.initControl();
        linear_left.setOnClickListener(v -> goBackWebView());
        text_left.setOnClickListener(v -> goBackWebView());

        // The version value from LBApp goes into the v query parameter, and the page route follows
        // the #! marker.
        url = "https://spa.insure-app.example//panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/certification";
        // The interface is registered before loadUrl, so the first loaded page can already reach
        // it from JavaScript under the name Android.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackWebView();
        }
        // false is returned for every key, including back after goBackWebView has already handled
        // it.
        return false;
    }

    /**
     * Steps back one entry in web history when there is one; only on the first page does it close
     * the activity.
     */
    private void goBackWebView() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    //接收标题栏的数据
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        // Each event replaces the right button's listener, so the popup always uses the most
        // recent bean together with the current url.
        text_center.setText(mainTitleBean.getTitleContent());
        text_right.setOnClickListener(v -> showPopupWindow(mainTitleBean, webView, url));
    }

    @Override
    protected void onDestroy() {
        destroyWebView(webView);
        super.onDestroy();
    }
}
