/*
 * Shows the user's card page in a WebView after fetching a share key from the server. initControl
 * wires up the title-bar button, pull-to-refresh and the WebView settings. Each onResume then
 * calls getShareKey, whose async callback builds shareUrl from the returned key and loads it.
 * Page-load progress drives the refresh spinner, and the menu button passes whatever shareUrl
 * holds to EditOrShareCardActivity. shareUrl is the one piece of state shared between the network
 * callback and the button.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class MyCardActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Null until a share-key response with code "000" arrives; each such response overwrites it.
     */
    String shareUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_mycard_title);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initControl() {
        super.initControl();
        text_right.setBackgroundResource(R.mipmap.three_point);
        // The right-hand title text acts as a menu button; it opens the edit-or-share screen with
        // the value shareUrl holds at the moment of the click.
        text_right.setOnClickListener((View v) ->{
            jumpEditOrShare();
        });

        // Pulling down reloads the current page; the progress callback below turns the spinner off
        // again when loading reaches 100.
        swipeContainer.setOnRefreshListener(() -> {
             webView.reload();
        });


        WebSettings webSettings = webView.getSettings();
        // The server sees the stock user agent followed by "/" and the app's suffix string.
        webSettings.setUserAgentString(webSettings.getUserAgentString()+"/"+getResources().getString(R.string.user_agent_suffix));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, i.e. 8 MiB of application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // getDir creates the private "cache" directory under the app's data folder if it is
        // absent; its path becomes the app cache location.
        String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.requestFocus();
        webView.setWebChromeClient(new WebChromeClient() {

        });
        // Loading the URL and returning true keeps every link navigation inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The binder's unbind sets swipeContainer to null, so a progress event arriving
                // after that is ignored instead of throwing.
                if (swipeContainer != null) {
                    // Any progress below 100 shows the spinner, switching it on only if it is off;
                    // reaching 100 hides it. For example, 30 and then 70 keep it spinning, and 100
                    // stops it.
                    if (newProgress == 100) {
                        swipeContainer.setRefreshing(false);
                    } else {
                        if (!swipeContainer.isRefreshing()) {
                            swipeContainer.setRefreshing(true);
                        }
                    }
                    super.onProgressChanged(view,newProgress);
                }
            }

        });
    }

    /**
     * Passes shareUrl as the "shareUrl" extra; before the first successful key response, this
     * extra is null.
     */
    private void jumpEditOrShare() {
        Intent intent = new Intent(this,EditOrShareCardActivity.class);
        intent.putExtra("shareUrl",shareUrl);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit-or-share screen fetches a fresh key
        // and reloads the page.
        getShareKey();
    }

    /**
     * 获取分享key
     */
    private void getShareKey() {
        // Builds a request of type "card" that points at the card page and sends it with the app's
        // token; the reply is handled asynchronously in the callback below.
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType("card");
        dataBean.setUrl("http://spa.cardshare.example/panda/index.html#!/my_card");
        requesShareBean.setData(dataBean);
        Call<ResponseShareBean> responseShareBeanCall = LBApp.getInstance().getPandaApiAUTO(context,true).share(requesShareBean, LBApp.getInstance().getToken());
        responseShareBeanCall.enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body shows the service-error string and leaves shareUrl and the page
                // unchanged.
                if(response.body()==null){
                    ToastUtils.showToast(MyCardActivity.this.context.getString(R.string.string_serviec_error));
                    return;
                }
                // Only code "000" counts as success. The app version goes in the query and the key
                // goes after the fragment path, and the same string is both loaded here and later
                // handed to the menu button's screen.
                if (response.body().getCode().equals("000")){
                    shareUrl = "http://spa.cardshare.example/panda/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/my_card?key="+response.body().getData().getKey();
                    webView.loadUrl(shareUrl);
                }else{
                    // Any other code shows the server's own message text.
                    ToastUtils.showToast(response.body().getMsg());
                }

            }
        });
    }


}
