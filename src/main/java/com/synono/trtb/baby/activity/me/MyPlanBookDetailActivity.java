/*
 * Shows one plan book as a web page whose address is built from the id and provider code passed in
 * by the list screen, and lets that page pick an image through UploadPhotosActivity. When the page
 * asks for a file, the chooser callback is stored in one of two fields and the photo screen opens.
 * The result returns as an event bus message that hands the URI, or null on close, to the pending
 * callback and then clears it. Title events from the page set the header text and wire the right
 * button to a share popup.
 */
package com.synono.trtb.baby.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

/**
 * 计划书主页
 */
public class MyPlanBookDetailActivity extends BaseActivity {

    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    /**
     * Built in initControl; it is also the share address when a title event carries an empty share
     * URL.
     */
    String mUrl;

    /**
     * 触发文件选择的ValueCallback变量
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;
    String id;
    Bitmap bitmap;
    Bitmap carBitmap;
    String providerCode;
    String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_plan_book_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_my_planbook_detail_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras() must not be null, so this activity has to be started with extras, as
        // MyPlanBookActivity does.
        id = (String) getIntent().getExtras().get("id");
        providerCode = (String) getIntent().getExtras().get("providerCode");
        name = (String) getIntent().getExtras().get("name");
        // With a user icon URL, bitmap stays null until the image loader reports completion;
        // otherwise it is decoded at once from the panda_icon resource.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            ImageLoader.getInstance().displayImage(LBApp.getInstance().getUserIcon(), imgIcon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    bitmap = loadedImage;
                }
            });
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panda_icon);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initControl() {
        super.initControl();
        webView.setWebChromeClient(new WebChromeClient() {
            //解决h5缓存过大
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the requested size each time the page hits its cache quota; for
                // example, a 5 MB requirement becomes a 10 MB quota.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            // These older variants keep their single-Uri callback in uploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity will deliver the result, so
                // uploadMessageAboveL must later receive a value or null, as the two event
                // handlers below do.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // Both header back controls use the same history-aware back logic as the hardware back
        // key.
        linear_left.setOnClickListener(view -> goBack());
        text_left.setOnClickListener(view -> goBack());
        // The id and provider code go into the query after the fragment mark, and the value of
        // getVsersionJson goes into the v parameter. The same string feeds the JavaScript bridge
        // and the default share URL.
        mUrl = "https://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/life_plan_cover?id=" + id + "&code=" + providerCode + "&version=3.0.9";
        // The bridge is visible to page scripts as Android, and it is added before loadUrl so the
        // first page load can already reach it.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, mUrl), "Android");
        webView.loadUrl(mUrl);
    }


    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {//网页标题设置
        // When the page sent no share URL, the current page address fills it in before the share
        // button is wired.
        text_center.setText(mainTitleBean.getTitleContent());
        if (TextUtils.isEmpty(mainTitleBean.getShareData().getUrl()))
            mainTitleBean.getShareData().setUrl(mUrl);
        text_right.setOnClickListener(view -> showPopupWindow(mainTitleBean, webView, mainTitleBean.getShareData().getUrl()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to goBack; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    private void goBack() {
        // Steps back one history entry, then checks canGoBack again right away; when that reports
        // no earlier entry, the activity finishes.
        if (webView.canGoBack()) {
            webView.goBackOrForward(-1);
            if (!webView.canGoBack()) {
                finish();
            }
        } else {
            finish();
        }
    }

    private void openImageChooserActivity() {
        Intent intentIcon = new Intent(MyPlanBookDetailActivity.this, UploadPhotosActivity.class);
        // The picked image does not come back as an activity result but through the
        // UploadPhotosActivity event handled below.
        intentIcon.putExtra("type", "usericon");
        startActivity(intentIcon);
    }

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri mCropImageUri) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(mCropImageUri);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            if (mCropImageUri != null) {
                Uri[] results = new Uri[]{mCropImageUri};
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
    }

    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides, stops and destroys the web view before dropping the reference; the null check
        // guards against webView already being cleared.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        bitmap = null;
        carBitmap = null;
    }
}
