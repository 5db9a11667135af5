/*
 * Shows the user's collection as a web page in an X5WebView and drives the native title bar around
 * it. initValues builds the page url, and initControl loads it, so initValues must run first.
 * initControl also sets up pull-to-refresh, the JavaScript bridge, the refresh spinner and the
 * file-chooser hooks. MainTitleBean events switch the title bar between three modes: the default
 * mode with Edit and search, an edit mode with a done button, and a three-dot menu that offers
 * home, share and two service dialogs. File picks go to UploadPhotosActivity, and its answer comes
 * back through EventBus to whichever web callback is pending.
 */
package com.synono.trtb.baby.activity.me.collection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class CollectionActivity extends BaseActivity {
    @Bind(R.id.webView)
    X5WebView webView;
    @Bind(R.id.text_edit)
    TextView textEdit;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Holds the starting page, set in initValues. The menu's home entry reloads it, and it is also
     * passed to the JavaScript bridge.
     */
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_me_collection_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The v query parameter carries LBApp's version value, and the fragment after #! selects
        // the collection view inside the page.
        url = "https://spa.insurance-app.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/myCollection";
    }

    @Override
    public void initViews() {
        super.initViews();
        textEdit = (TextView) findViewById(R.id.text_edit);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The default title-bar mode is set before the page loads, so Edit and search show until a
        // mainactivity_title event changes them.
        collectionDefult();
        webView.setSwipeContainer(swipeContainer);
        // A pull-down reloads the page currently shown, not the starting url, so the user stays
        // where they navigated.
        swipeContainer.setOnRefreshListener(() -> {
            webView.reload();
        });
        webView.loadUrl(url);
        // Page scripts reach this object under the name Android. It is given this activity, the
        // web view and the starting url.
        webView.addJavascriptInterface(new JavaScriptinterface(this, webView, url), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check covers the field after unbind has cleared it. Progress 100 stops
                // the spinner, and any lower value turns it on if it is off. This means link
                // clicks and script navigation show the spinner just as a pull does.
                if (swipeContainer != null) {
                    if (newProgress == 100) {
                        swipeContainer.setRefreshing(false);
                    } else {
                        if (!swipeContainer.isRefreshing()) {
                            swipeContainer.setRefreshing(true);
                        }
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }

            /**面向 5.0以下的调用方法*/
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Storing the callback lets the UploadPhotosActivity event handlers answer it
                // later. The same applies to the other chooser overloads below.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 面向 5.0以下的调用方法
             */
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 3.0 + 调用这个方法
             */
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 面向 android 5.0以上调用方法
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the web view that this handler owns the request, so
                // filePathCallback must be answered later by one of the EventBus handlers.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // Both left title-bar controls go through onBackPressed, so they step back in the web
        // history before they close the activity.
        text_left.setOnClickListener(view -> {
            onBackPressed();
        });
        linear_left.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    //根据标题样式切换右上角按钮
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        // These events can reach any subscriber, so only those whose context is this activity are
        // applied. Title style "2" restores the Edit and search buttons. Any other style hides
        // Edit and turns the right button into a three-dot menu.
        if (mainTitleBean != null && mainTitleBean.getContext() == CollectionActivity.this) {
            text_center.setText(mainTitleBean.getTitleContent());
            if (mainTitleBean.getTitleStyle().equals("2")) {//默认
                collectionDefult();
            } else {//非默认
                textEdit.setVisibility(View.GONE);
                text_right.setBackground(null);
                text_right.setText("");
                text_right.setBackgroundResource(R.mipmap.three_point);
                // The listener captures this event's bean, so the menu keeps showing this style's
                // entries until a later event replaces the listener.
                text_right.setOnClickListener(view -> {
                    showPopupWindow(text_right, mainTitleBean);//三角形
                });
            }
        }
    }

    /**
     * 页面默认
     */
    private void collectionDefult() {
        textEdit.setVisibility(View.VISIBLE);
        textEdit.setText("编辑");
        textEdit.setTextColor(getResources().getColor(R.color.color_27A1E5));
        // Each mode switch replaces the click listeners on textEdit and text_right, so only the
        // current mode's actions respond.
        textEdit.setOnClickListener(edit -> {
            collectionEdit();
        });
        text_right.setText("");
        text_right.setBackgroundResource(R.mipmap.share_search);
        text_right.setOnClickListener(search -> {
            // Search runs inside the page: the right button calls the page's goCollectionSearch
            // function.
            webView.loadUrl("javascript:goCollectionSearch()");
        });
    }

    /**
     * 页面编辑
     */
    private void collectionEdit() {
        // The page enters its selection mode through showChecked. While it lasts, Edit is hidden
        // and the right button turns into a done label, which calls cancelChecked and returns to
        // the default mode.
        webView.loadUrl("javascript:showChecked()");
        textEdit.setVisibility(View.GONE);
        // Clearing the background removes the search icon, so only the text label shows.
        text_right.setBackground(null);
        text_right.setText("完成");
        text_right.setTextColor(getResources().getColor(R.color.color_27A1E5));
        text_right.setOnClickListener(search -> {
            webView.loadUrl("javascript:cancelChecked()");
            collectionDefult();
        });
    }

    public void showPopupWindow(View view, MainTitleBean mainTitleBean) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.title_pop_window, null);
        PopupWindow popupWindow;
        // Style "3" is also the style that shows the share row in popChileView, so its popup is
        // 200dp tall. Other styles hide that row and use 150dp.
        if (mainTitleBean.getTitleStyle().equals("3")) {
            popupWindow = new PopupWindow(
                    contentView, ViewGroup.LayoutParams.WRAP_CONTENT, LBApp.getInstance().Dp2Px(this, 200), true);
        } else {
            popupWindow = new PopupWindow(
                    contentView, ViewGroup.LayoutParams.WRAP_CONTENT, LBApp.getInstance().Dp2Px(this, 150), true);
        }
        popChileView(contentView, mainTitleBean, popupWindow);
        popupWindow.setTouchable(true);

        // On older Android versions a PopupWindow closes on an outside touch only when it has a
        // background, so an empty BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens below the anchor, shifted 25 pixels down.
        popupWindow.showAsDropDown(view, 0, 25);
    }

    private void popChileView(View contentView, MainTitleBean mainTitleBean, PopupWindow popupWindow) {
        //首页
        LinearLayout linear_home = (LinearLayout) contentView.findViewById(R.id.linear_home);
        // Home loads the starting url again instead of going back through the history.
        linear_home.setOnClickListener(v -> {
            webView.loadUrl(url);
            popupWindowDis(popupWindow);
        });
        //分享
        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        // sharePage picks the route. lifeplan builds the share intent locally, while nocar,
        // product and experoff first fetch a key from the server. default uses directShareData,
        // and screenshots is posted as a SignInToShare event. Any other value only closes the
        // popup.
        if (mainTitleBean.getTitleStyle().equals("3")) {//显示
            linear_share.setOnClickListener(v -> {
                popupWindowDis(popupWindow);
                if (mainTitleBean.getShareData().getSharePage().equals("lifeplan")) {//乐安康
                    shareLeAnkang(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("nocar") ||
                        mainTitleBean.getShareData().getSharePage().equals("product") ||
                        mainTitleBean.getShareData().getSharePage().equals("experoff")) {//另一个分享
                    getShareKey(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("default")) {//默认
                    defaultShare(mainTitleBean);
                } else if (mainTitleBean.getShareData().getSharePage().equals("screenshots")) {
                    EventBus.getDefault().post(mainTitleBean, "SignInToShare");
                }
            });
        } else {
            // The divider next to the share row is hidden along with the row.
            linear_share.setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }
        //电话
        LinearLayout linear_service = (LinearLayout) contentView.findViewById(R.id.linear_service);
        linear_service.setOnClickListener(v -> {
            showDialog(true);
            popupWindowDis(popupWindow);
        });
        //微信
        LinearLayout linear_wx_service = (LinearLayout) contentView.findViewById(R.id.linear_wx_service);
        linear_wx_service.setOnClickListener(v -> {
            showDialog(false);
            popupWindowDis(popupWindow);
        });
    }

    @Override
    public void shareLeAnkang(MainTitleBean mainTitleBean) {//乐安康
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getProductName() + "产品计划书演示");
        String name = "";
        if (TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
            name = PandaTools.getPhoneFormat();
        } else {
            name = LBApp.getInstance().getNickName();
        }
        intent.putExtra("content", name + "为您设计的专属保险计划书，请查阅！保险--让生活更美好");
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
        } else {
            jumpShareActivity(intent);
        }
    }

    @Override
    public void getShareKey(MainTitleBean mainTitleBean) {//分享Key
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType(mainTitleBean.getShareData().getType());
        dataBean.setUrl(mainTitleBean.getShareData().getUrl());
        requesShareBean.setData(dataBean);
        // The request carries the share type and url together with the user's token. The answer
        // arrives after the popup has already closed.
        LBApp.getInstance().getPandaApiAUTO(this, true).getShareKey(requesShareBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    // Code "000" means success; any other code shows the server's message as a
                    // toast. A null body adds nothing beyond what CommonCallBack does.
                    if (response.body().getCode().equals("000")) {
                        String url = mainTitleBean.getShareData().getUrl() + response.body().getData().getKey();
                        Intent intent = new Intent(CollectionActivity.this.context, ShareActivity.class);
                        // The key is appended to the url, and every "index.html" gets a timestamp
                        // query. For example, "a/index.html#p=" with key "K1" becomes
                        // "a/index.html?v=<current millis>#p=K1", which gives each shared link a
                        // distinct value. A url without "index.html" is left unchanged.
                        intent.putExtra("url", url.replace("index.html", "index.html?v=" + System.currentTimeMillis()));
                        // Only product, nocar and experoff set a title and content here. Each uses
                        // its own fields from the share data.
                        if (mainTitleBean.getShareData().getSharePage().equals("product")) {
                            String name = "";
                            if (TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
                                name = PandaTools.getPhoneFormat();
                            } else {
                                name = LBApp.getInstance().getNickName();
                            }
                            intent.putExtra("title", mainTitleBean.getShareData().getProductName());
                            intent.putExtra("content", name + "为您分享产品\n点击查看详情");
                        } else if (mainTitleBean.getShareData().getSharePage().equals("nocar")) {
                            intent.putExtra("title", "恭喜，您的保单已生成！");
                            intent.putExtra("content", "保险公司：" + mainTitleBean.getShareData().getProviderName() + "\n总保费：" + mainTitleBean.getShareData().getSumPremium() + "\n" + "点击查看详情");
                        } else if (mainTitleBean.getShareData().getSharePage().equals("experoff")) {
                            intent.putExtra("title", mainTitleBean.getShareData().getTitle());
                            intent.putExtra("content", mainTitleBean.getShareData().getContent());
                        }
                        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                            jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
                        } else {
                            jumpShareActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void defaultShare(MainTitleBean mainTitleBean) {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("url", mainTitleBean.getShareData().getDirectShareData().getUrl());
        intent.putExtra("title", mainTitleBean.getShareData().getDirectShareData().getTitle());
        intent.putExtra("content", mainTitleBean.getShareData().getDirectShareData().getContent());
        // Type 0 uses the user's icon as the thumbnail. Any other type uses directShareData's url
        // as the image source and falls back to the bundled icon when that url is empty.
        if (mainTitleBean.getShareData().getDirectShareData().getType() == 0) {//原生
            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
                jumpShareActivity(intent, LBApp.getInstance().getUserIcon());
            } else {
                jumpShareActivity(intent);
            }
        } else {//三方获取
            if (!TextUtils.isEmpty(mainTitleBean.getShareData().getDirectShareData().getUrl())) {
                jumpShareActivity(intent, mainTitleBean.getShareData().getDirectShareData().getUrl());
            } else {
                jumpShareActivity(intent);
            }
        }
    }

    private void jumpShareActivity(Intent intent, String url) {//三方获取
        // runOnUiThread puts the ImageLoader call on the main thread whichever thread calls this,
        // including the network callback in getShareKey.
        runOnUiThread(() -> {
            // WealthFragment.imageView is used as the load target. A failed load shares the app
            // icon instead.
            ImageLoader.getInstance().displayImage(url, WealthFragment.imageView, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // The share screen starts only after the image has loaded, so a slow download
                    // delays it. The bitmap is scaled to 99x99 before it is put in the intent.
                    intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage, 99, 99));
                    context.startActivity(intent);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    jumpShareActivity(intent);
                }
            });
        });
    }

    private void jumpShareActivity(Intent intent) {//获取原生
        // The bundled icon is decoded on every call and scaled to the same 99x99 as a downloaded
        // thumbnail.
        intent.putExtra("bitmap", ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.panda_icon), 99, 99));
        startActivity(intent);
    }

    private void popupWindowDis(PopupWindow popupWindow) {
        // A null popup or one already closed is skipped, so repeated taps dismiss nothing more.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onBackPressed so it steps through the web history; other keys are not
        // handled here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Each back press first steps through the web view's history, and the activity closes only
        // when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Each field holds a pending chooser callback until an UploadPhotosActivity event answers it
     * and clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;

    private void openImageChooserActivity() {
        // Every chooser request opens UploadPhotosActivity with type usericon. Because
        // startActivity is used, the result comes back through EventBus rather than
        // onActivityResult.
        Intent intentIcon = new Intent(this, UploadPhotosActivity.class);
        intentIcon.putExtra("type", "usericon");
        startActivity(intentIcon);
    }

    /**
     * uploadMessageAboveL is set only in onShowFileChooser and uploadMessage in the openFileChooser
     * overloads. These two handlers answer whichever callback is pending.
     */
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // Each callback is set to null after it is answered, so no callback is answered twice. The
        // single-uri callback receives the uri even when it is null. The array callback gets a
        // value only for a non-null uri, for example {u} for u, and is cleared in both cases.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(cropImageUri);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            if (cropImageUri != null) {
                Uri[] results = new Uri[]{cropImageUri};
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
    }

    @Subscriber(tag = "UploadPhotosActivityClose")
    private void onEventMainThread(String close) {
        // The close event answers each pending callback with null, which ends the page's chooser
        // request so the page can open a new one.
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
        // The web view is torn down before the base class finishes destroying the activity.
        destroyWebView(webView);
        super.onDestroy();
    }
}
