/*
 * Provides the common base for the app's screens. onCreate sets the window to portrait with no
 * title bar, inflates the subclass layout, records the screen in the app's activity list, binds
 * views and then runs the SurfaceStandard hooks in a fixed order. The hooks wire a shared title
 * bar whose right button opens a customer-service popup, and screens with a web view can open a
 * title popup for home, share and service instead. The share paths each build an Intent for
 * ShareActivity and attach a 99 by 99 bitmap before starting it. isActive, onStop and onResume
 * together detect a return from the background and then report it through use().
 */
package com.synono.trtb.baby.activity.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Subclasses customise behaviour through the SurfaceStandard hooks and the two abstract methods,
 * because onCreate is final.
 */
public abstract class BaseActivity extends Activity implements SurfaceStandard {

    /**
     * Layout resource that onCreate inflates before ButterKnife binding, so bound fields must
     * exist in it.
     */
    public abstract int getLayoutId();
    /**
     * Text that initControl places in the centre title view.
     */
    public abstract String setTitleName();
    /**
     * The four title-bar views are looked up by fixed ids in initViews. A subclass layout without
     * them makes initControl fail with a NullPointerException.
     */
    public  LinearLayout linear_left;
    public ImageView text_left;
    public TextView text_center;
    public TextView text_right;
    /**
     * Set to this in onCreate and used by listeners and popups that need the activity as a Context
     * or Activity.
     */
    public Context context;
    /**
     * Starts true, so the first onResume does not call use(). onStop clears it only when the app
     * has left the foreground.
     */
    boolean isActive;


    public BaseActivity() {
        isActive= true;
    }

    @Override
    final protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //强制横屏：ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        //强制竖屏：ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Paired with the removal in onDestroy, so the app's list holds only screens that are not
        // yet destroyed.
        LBApp.getInstance().getmListActivity().add(this);
        ButterKnife.bind(this);
        context = this;
        if (this instanceof SurfaceStandard) {
            initValues();
            initViews();
            initViewAdapter();
            initControl();
        }

    }

    @Override
    public void initValues() {
        // Subclass overrides should call super so this registration matches the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        linear_left = (LinearLayout) findViewById(R.id.linear_left);
        text_left = (ImageView) findViewById(R.id.text_left);
        text_center = (TextView) findViewById(R.id.text_center);
        text_right = (TextView) findViewById(R.id.text_right);
    }

    @Override
    public void initViewAdapter() {

    }

    @Override
    public void initControl() {
        text_center.setText(setTitleName());
        // Finishes only this activity; the previous screen in the task comes back.
        linear_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });

        // Opens the customer-service popup. Web screens can call the overload that takes
        // MainTitleBean instead.
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        text_left.setBackgroundResource(R.mipmap.back_whrit);
        text_right.setBackgroundResource(R.mipmap.three_point);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        updateData();
        // After a background trip, e.g. onStop with the app not in the foreground, the next resume
        // restores the flag and calls use() exactly once.
        if (!isActive) {
            isActive = true;
            use();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Switching to another screen of the same app keeps the process in the foreground, so
        // isActive stays true and no use() call follows.
        if (!isAppOnForeground()) isActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs in this order: drop from the app list, run the recovery hook, unregister
        // from EventBus, unbind the views, then close any loading dialog.
        LBApp.getInstance().getmListActivity().remove(this);
        if (this instanceof SurfaceStandard) {
            recovery();
        }
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        DialogUtil.getDialogUtil().dismissLoadingprogress();
    }

    /**
     * Stops and destroys a screen's web view with its "Android" bridge. Screens call it from
     * onDestroy before super.onDestroy unbinds their views.
     */
    protected void destroyWebView(com.tencent.smtt.sdk.WebView webView) {
        // A null web view is ignored. Loading stops and the "Android" bridge is removed before
        // destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("Android");
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void recovery() {

    }

    //客服弹出框逻辑
    protected void showPopupWindow() {
        // The popup is inflated without a parent and sized to its content. The focusable flag
        // together with the background drawable lets a touch outside the popup dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.customer_pop_window, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout linear_call_service = (LinearLayout) contentView.findViewById(R.id.linear_call_service);
        LinearLayout linear_wx_service = (LinearLayout) contentView.findViewById(R.id.linear_wx_service);
        linear_call_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDis(mPopupWindow);
                // true opens the phone dialog; the WeChat row passes false, which only shows a
                // toast.
                showDialog(true);
            }
        });

        linear_wx_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDis(mPopupWindow);
                showDialog(false);
            }
        });

        //设置SelectPicPopupWindow弹出窗体可点击
        mPopupWindow.setTouchable(true);

        // 设置SelectPicPopupWindow弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored below the right title button and shifted 25 pixels down.
        mPopupWindow.showAsDropDown(text_right,0, 25);
    }


    //标题弹出框逻辑
    public  void showPopupWindow(MainTitleBean bean,final X5WebView webView,String url) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.title_pop_window, null);
        // Style "3" shows the share row, so it gets 200dp of height; other styles hide that row
        // and use 150dp.
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, bean.getTitleStyle().equals("3")?LBApp.getInstance().Dp2Px(context,200):LBApp.getInstance().Dp2Px(context,150), true);
        popChileView(contentView,bean,mPopupWindow,webView,url);
        // 设置SelectPicPopupWindow弹出窗体可点击
        mPopupWindow.setTouchable(true);
        // 设置SelectPicPopupWindow弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(text_right, 0, 25);
    }

    /**
     * Wires the title popup rows. Each row closes the popup in addition to its own action.
     */
    private void popChileView(View contentView,final MainTitleBean bean,final PopupWindow mPopupWindow,final X5WebView webView,final String url){

        LinearLayout linear_home = (LinearLayout) contentView.findViewById(R.id.linear_home);
        linear_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home reloads the page's root URL in the given web view.
                goToRootDirectory(webView,url);
                popupWindowDis(mPopupWindow);
            }
        });

        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        // Only title style "3" offers sharing. For other styles the share row and its divider are
        // hidden.
        if(bean.getTitleStyle().equals("3")) {
            linear_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowDis(mPopupWindow);
                    // Dispatch on sharePage: "lifeplan" shares at once, "nocar" and "product"
                    // first fetch a share key, and "default" uses the page-supplied data.
                    // "screenshots" captures the screen. Any other value only closes the popup.
                    if(bean.getShareData().getSharePage().equals("lifeplan")) {
                        shareLeAnkang(bean);
                    }else if(bean.getShareData().getSharePage().equals("nocar") || bean.getShareData().getSharePage().equals("product")){
                        getShareKey(bean);
                    }else if(bean.getShareData().getSharePage().equals("default")){
                        defaultShare(bean);
                    }else if(bean.getShareData().getSharePage().equals("screenshots")){
                        // ShareActivity opens with isBitmap set only when myShot reports a
                        // successful capture, using the given head and body heights.
                        if (LBApp.getInstance().myShot(context, bean.getShareData().getHeadHeight(), bean.getShareData().getBodyHeight())) {
                            Intent intent = new Intent(context, ShareActivity.class);
                            intent.putExtra("isBitmap", true);
                            startActivity(intent);
                        }

                    }
                }
            });
        }else {
            linear_share.setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }

        LinearLayout linear_service = (LinearLayout) contentView.findViewById(R.id.linear_service);
        linear_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(true);
                popupWindowDis(mPopupWindow);
            }
        });

        LinearLayout linear_wx_service = (LinearLayout) contentView.findViewById(R.id.linear_wx_service);
        linear_wx_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(false);
                popupWindowDis(mPopupWindow);
            }
        });
    }

    /**
     * 直接回到根目录url
     * @param webView
     * @param url
     */
    private void goToRootDirectory(final X5WebView webView, String url){
        // With no connection a bundled error page is shown and the history is left untouched.
        if(!LBApp.getInstance().isConnect()){
            webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
            return;
        }
        url = url.indexOf("sharedKey") != -1 ? url.substring(0,url.indexOf("sharedKey")-1):url;
        webView.loadUrl(url);
        // Delayed half a second so the history is cleared after the new load has begun, leaving no
        // back entries behind the root page.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.clearHistory();
            }
        }, 500);
    }

    /**
     * @Param: lifeplan 计划书分享
     */
    public void shareLeAnkang(MainTitleBean bean){
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url",bean.getShareData().getUrl());
        intent.putExtra("title",bean.getShareData().getProductName()+"产品计划书演示");
        // When no nickname is set, the formatted phone number from PandaTools is shown instead.
        String nickName = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
        intent.putExtra("content",nickName+"为您设计的专属保险计划书，请查阅！保险--让生活更美好");
        // A user avatar URL, when set, is loaded as the share image; otherwise the bundled app
        // icon is used.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
        else jumPShareActivity(intent);
    }

    /**
     * @Param: product / nocar 先获取分享key再分享
     */
    public void  getShareKey(final MainTitleBean bean){
        // The server returns a key for this type and URL, and the key is appended to the URL.
        RequesShareBean requesBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        dataBean.setType(bean.getShareData().getType());
        dataBean.setUrl(bean.getShareData().getUrl());
        requesBean.setData(dataBean);
        // The callback handles results off the UI path; the avatar branch of jumPShareActivity
        // moves its work to the UI thread.
        LBApp.getInstance().getPandaApiAUTO(context,true).getShareKey(requesBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body() != null) {
                    // Only code "000" leads to a share. Other codes show the server message, and a
                    // null body does nothing.
                    if (response.body().getCode().equals("000")) {
                        String shareUrl = bean.getShareData().getUrl() + response.body().getData().getKey();
                        Intent intent = new Intent(BaseActivity.this.context, ShareActivity.class);
                        intent.putExtra("url", shareUrl.replace("index.html","index.html?v=" + System.currentTimeMillis()));
                        // "product" shares the product name with the sharer's name. "nocar" shares
                        // a policy notice with insurer and total premium.
                        if (bean.getShareData().getSharePage().equals("product")) {
                            String nickName = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
                            intent.putExtra("title", bean.getShareData().getProductName());
                            intent.putExtra("content", nickName + "为您分享产品\n点击查看详情");
                        } else if (bean.getShareData().getSharePage().equals("nocar")) {
                            intent.putExtra("title", "恭喜，您的保单已生成！");
                            intent.putExtra("content", "保险公司："+bean.getShareData().getProviderName()+"\n总保费："+bean.getShareData().getSumPremium()+"\n点击查看详情");
                        }

                        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon()))
                            jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
                        else jumPShareActivity(intent);
                    }else {
                       ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * All text comes from the page's directShareData. Its type selects the image source.
     */
    public void defaultShare(final  MainTitleBean bean){
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url",bean.getShareData().getDirectShareData().getUrl());
        intent.putExtra("title",bean.getShareData().getDirectShareData().getTitle());
        intent.putExtra("content",bean.getShareData().getDirectShareData().getContent());
        // Type 0 uses the user's avatar. Any other type loads the image from directShareData's
        // URL, falling back to the app icon when that URL is empty.
        if(bean.getShareData().getDirectShareData().getType() == 0){
            if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon()))  jumPShareActivity(intent, LBApp.getInstance().getUserIcon());
            else jumPShareActivity(intent);
        }else {
            if (!TextUtils.isEmpty(bean.getShareData().getDirectShareData().getUrl())) jumPShareActivity(intent,bean.getShareData().getDirectShareData().getUrl());
            else jumPShareActivity(intent);
        }
    }

    /** 加载网络图片 分享*/
    private void jumPShareActivity(final Intent intent, final String imgUrl) {
        // Posted to the UI thread because getShareKey calls this from a network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The image is loaded into WealthFragment.imageView. A failed load shares the
                // app icon instead.
                ImageLoader.getInstance().displayImage(imgUrl, WealthFragment.imageView, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // The loaded image is scaled to 99 by 99 before it goes into the Intent,
                        // and ShareActivity starts only after loading ends.
                        intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage,99.0,99.0));
                        startActivity(intent);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        // Falls back to the icon overload, so a failed download still opens the
                        // share screen.
                        jumPShareActivity(intent);
                    }
                });

            }
        });
    }

    /** 加载默认图片分享*/
    private void jumPShareActivity(Intent intent) {
        // Decodes the app icon each time and scales it to the same 99 by 99 size as a downloaded
        // image.
        intent.putExtra("bitmap", ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.panda_icon),99.0,99.0));
        startActivity(intent);
    }

    private void popupWindowDis(PopupWindow mPopupWindow) {
        // Accepts null or an already dismissed popup without error.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void showDialog(boolean Tag) {
        // false ends with a "not open yet" toast; only true reaches the dialog.
        if (!Tag) {
            ToastUtils.showToast("此功能暂未开放");
            return;
        }

        // show() comes first: the dialog builds its own content when first shown, and setting the
        // custom layout afterwards replaces it.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_customer_service);
        TextView text_title = (TextView) window.findViewById(R.id.text_title);
        TextView text_date1 = (TextView) window.findViewById(R.id.text_date1);
        TextView text_date2 = (TextView) window.findViewById(R.id.text_date2);
        TextView text_close = (TextView) window.findViewById(R.id.text_close);
        TextView text_ok = (TextView) window.findViewById(R.id.text_ok);

        text_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // The phone branch sets the call title and button text. Confirming starts a call once the
        // CALL_PHONE permission is held.
        if (Tag) {
            text_title.setText(getResources().getString(R.string.string_customer_service_call_title));
            text_ok.setText(getResources().getString(R.string.string_customer_service_call_ok));
            text_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
                    // Without permission, a request with code 10008 is made and finished in
                    // onRequestPermissionsResult.
                    if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
                        PandaTools.CallPhone("010-55501234");
                    } else {  //没有权限时，申请权限
                        mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
                    }


                }
            });
        } else {
            text_title.setText(getResources().getString(R.string.string_customer_service_wx_title));
            text_date1.setText(getResources().getString(R.string.string_customer_service_date3));
            text_ok.setText(getResources().getString(R.string.string_customer_service_wx_ok));
            text_date2.setVisibility(View.GONE);
            text_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    PandaTools.copy(BaseActivity.this,"demo_wx_account");
                    ShareUtil.shareToFriend(BaseActivity.this);
                }
            });
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     *
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is cancelled, counts as denied.
        switch (requestCode) {
            case 10008://拨打电话
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意
                    PandaTools.CallPhone("010-55501234");

                } else {
                    //不同意
                    ToastUtils.showToast("CALL_PHONE Denied");
                }

                break;
            default:
                // Request codes other than 10008 go to the framework's default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {  //触摸软键盘外，隐藏软键盘
        // Hides the soft keyboard on touches no view consumed. With nothing focused,
        // getCurrentFocus() returns null and the exception is caught, and super handles the event
        // either way.
        try {
            InputMethodManager im = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            im.hideSoftInputFromWindow(getCurrentFocus()
                    .getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * app处于前台/后台，后台：false  前台true
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        boolean foregroundflag = false;
        // Foreground means a running process named after the package reports
        // IMPORTANCE_FOREGROUND.
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();

        // A null process list is treated as background.
        if (appProcesses == null)
            return foregroundflag;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    /**前台*/ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                foregroundflag = true;
                break;
            }
        }
        return foregroundflag;
    }



    /**
     * Reports to the server only when a login token is present. The response passes to
     * CommonCallBack with no further handling here.
     */
    public void use(){
        if(!TextUtils.isEmpty(LBApp.getInstance().getToken())){
            LBApp.getInstance().getPandaApiOSS(this,false).use(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(this) {
                @Override
                public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                }
            });
        }
    }
}
