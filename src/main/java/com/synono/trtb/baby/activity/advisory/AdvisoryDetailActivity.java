/*
 * Shows an advisory article in an X5WebView with pull-to-refresh and offers sharing from the title
 * bar's right button. It reads the page URL and a ResultsBean from the intent. It loads a
 * thumbnail into imgIcon, trying the cover, then the first image, then a bundled icon, and keeps
 * that bitmap for the share screen. The web chrome client's progress drives the refresh spinner.
 * An EventBus event tagged "shareOk" makes it report the share to the server.
 */
package com.synono.trtb.baby.activity.advisory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseRecentBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

@SuppressLint("SetJavaScriptEnabled")
public class AdvisoryDetailActivity extends BaseActivity {

    /**
     * These views are looked up by hand in initViews, and initControl relies on initViews having
     * filled them first.
     */
    X5WebView webViewPay;

    private String payUrl;
    ResponseRecentBean.ResultsBean resultsBean;
    /**
     * The share thumbnail. In the cover and image branches it is set asynchronously by the loader
     * callback, so it stays null until loading completes.
     */
    Bitmap bitmap;
    Bitmap carBitmap;
    SwipeRefreshLayout swipeContainer;
    ImageView imgIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advisory_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_advisory_title);
    }

    @Override
    public void initViews() {
        super.initViews();
        webViewPay = (X5WebView) findViewById(R.id.webView);
        imgIcon = (ImageView) findViewById(R.id.img_icon);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
    }

    @Override
    public void initControl() {
        super.initControl();

        webViewPay.setSwipeContainer(swipeContainer);

        // Both extras are required, because resultsBean is used below without a null check.
        payUrl = getIntent().getExtras().getString("advisory");
        resultsBean = (ResponseRecentBean.ResultsBean) getIntent().getExtras().get("resultsBean");

        // A non-empty cover wins. Otherwise the first image is used if its URL is non-empty.
        // Otherwise the bundled icon is decoded synchronously, so bitmap is set at once only in
        // that last case.
        if (!TextUtils.isEmpty(resultsBean.getCover())) {
            ImageLoader.getInstance().displayImage(resultsBean.getCover(), imgIcon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    bitmap = loadedImage;
                }
            });

        } else if (resultsBean.getImages() != null && resultsBean.getImages().size() > 0
                && !TextUtils.isEmpty(resultsBean.getImages().get(0).getUrl())) {
            ImageLoader.getInstance().displayImage(resultsBean.getImages().get(0).getUrl(), imgIcon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    bitmap = loadedImage;
                }
            });

        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panda_icon);
        }

        text_right.setBackground(null);
        text_right.setBackgroundResource(R.mipmap.three_point);

        // 下拉刷新
        swipeContainer.setOnRefreshListener(() -> webViewPay.reload());

        // The bridge is visible to page script as "Android" and receives the same URL the page
        // loads. It is registered before loadUrl, so the first load already sees it.
        webViewPay.addJavascriptInterface(new JavaScriptinterface(context, webViewPay, payUrl), "Android");

        webViewPay.loadUrl(payUrl);

        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShareActivity.class);
                intent.putExtra("url", payUrl);
                intent.putExtra("title", resultsBean.getTitle());
                intent.putExtra("content", resultsBean.getDescription());
                // Scales whatever thumbnail has loaded by the time of the tap to 99 by 99 for the
                // share intent.
                carBitmap = ShareUtil.zoomImage(bitmap, 99, 99);
                intent.putExtra("bitmap", carBitmap);
                startActivity(intent);
            }
        });

        webViewPay.setWebChromeClient(new WebChromeClient() {

            // Progress 100 means the page finished, so the spinner stops. Lower values only turn
            // it on if it is off, so repeated callbacks don't restart it: 30 turns it on, 70
            // changes nothing, 100 turns it off.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (i == 100) {
                    swipeContainer.setRefreshing(false);
                } else {
                    if (!swipeContainer.isRefreshing()) {
                        swipeContainer.setRefreshing(true);
                    }
                }
                super.onProgressChanged(webView, i);
            }
        });
    }

    /**
     * The string payload is unused. The handler calls shareInformation with the user token, and
     * the callback only runs CommonCallBack's default response handling.
     */
    @Subscriber(tag = "shareOk")
    public void onEvent(String share) {
        LBApp.getInstance().getPandaApiAUTO(this, false).shareInformation(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(LBApp.getContext()) {

            @Override
            public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
            }
        });
    }

    /**
     * Drops both bitmap references when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bitmap = null;
        carBitmap = null;
    }
}
