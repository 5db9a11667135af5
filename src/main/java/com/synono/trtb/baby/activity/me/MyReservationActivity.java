/*
 * Shows the user's reservations as a web page in an embedded web view wrapped in a pull-to-refresh
 * container. initControl links the two views, exposes a JavaScript bridge under the name
 * "Android", ties the refresh spinner to page progress and then loads the page. The back key and
 * the title bar's left controls step back through the web history before closing the activity. An
 * event-bus message can replace the title text.
 */
package com.synono.trtb.baby.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

/**
 * 我的预约
 */
public class MyReservationActivity extends BaseActivity {

    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reservation;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_me_reservation);
    }

    @Override
    public void initControl() {
        super.initControl();
        webView.setSwipeContainer(swipeContainer);
        // Pulling down reloads the current page. The spinner is stopped later by the progress
        // callback, not here.
        swipeContainer.setOnRefreshListener(()->webView.reload());
        linear_left.setOnClickListener(v -> goBackWebView());
        text_left.setOnClickListener(v -> goBackWebView());
        // The version value from LBApp is appended as a query parameter ahead of the fragment
        // route.
        url = "https://spa.shop.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/preOrderList";
        webView.addJavascriptInterface(new JavaScriptinterface(LBApp.getContext(), webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 40 with the spinner off turns it on, and progress 100 turns it
                // off. Nothing happens while swipeContainer is null.
                if(swipeContainer != null){
                    if(newProgress == 100){
                        swipeContainer.setRefreshing(false);
                    }else{
                        if(!swipeContainer.isRefreshing()){
                            swipeContainer.setRefreshing(true);
                        }
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * 监听返回键 返回网页的上一页而不是关闭界面
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackWebView();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        destroyWebView(webView);
        super.onDestroy();
    }

    /**
     * 返回上一个页面
     */
    private void goBackWebView(){
        // If there is history, one page is popped. On the first page the activity closes.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }

    /**
     * Sets the centre title to the text carried by any event posted under this tag.
     */
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        text_center.setText(mainTitleBean.getTitleContent());
    }

}
