/*
 * Shows a special-service web page in a WebView inside a pull-to-refresh layout. initControl
 * builds the address from the app version string and LBDataManage's insurance value, then loads
 * it. It also extends the user agent, turns on JavaScript and DOM storage, keeps link navigation
 * inside the WebView, and ties the refresh spinner to load progress.
 */
package com.synono.trtb.baby.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;

/**
 * 报价结果的服务fragement
 */
public class QuoteResultsServiceFragment extends BaseFragment {
    @Bind(R.id.webView_pay)
    WebView webViewPay;             //显示图
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * 创建页面
     * @param inflater 页面
     * @return 页面
     */
    @Override
    protected View getContentView(LayoutInflater inflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_quote_results_service,null);
    }
    /**
     * 数据
     */
    @Override
    public void initControl() {
        super.initControl();
        // A pull reloads the current page; the progress callback below, not this listener, turns
        // the spinner off.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webViewPay.reload();
            }
        });
        // The version goes in as the v query value and the insurance value goes after the #!
        // route, so changing either gives a new address.
        String url = "https://spa.insurer.example/app/index.html?v=" + LBApp.getInstance().getVsersionJson()
                + "#!/specialService/"+LBDataManage.getInstance().getInsurance();
        webViewPay.loadUrl(url);
        WebSettings webSettings = webViewPay.getSettings();
        //修改User-Agent
        String agent =webSettings.getUserAgentString();
        // The default agent gets "/" plus the user_agent_suffix string appended, so an agent A
        // becomes A/ followed by that suffix.
        agent = agent + "/" + getResources().getString(R.string.user_agent_suffix);
        webSettings.setUserAgentString(agent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webViewPay.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);// 更新url
                return true;
            }
        });
        webViewPay.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check covers callbacks that arrive after the binder has cleared the
                // field. At 100 the spinner stops; below 100 it is turned on if not already
                // showing, so loads started by code show it too.
                if(swipeContainer != null){
                    if(newProgress==100){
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
    }
}
