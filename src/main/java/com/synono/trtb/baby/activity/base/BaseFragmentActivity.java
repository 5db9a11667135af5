/*
 * Base for portrait activities with a shared title bar. The final onCreate sets up the window,
 * inflates getLayoutId, adds the activity to the app-wide list and runs the hooks in order:
 * values, views, fragments, adapter, control; initControl uses the title-bar views that initViews
 * looked up. The right button opens a customer-service popup whose call option may request
 * CALL_PHONE, finishing in onRequestPermissionsResult. onStop and onResume together detect a
 * return from the background and then call use(); onDestroy removes the list entry and both
 * bindings.
 */
package com.synono.trtb.baby.activity.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.AccountStatus;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * FragmentActivity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements SurfaceStandard {
    /**
     * 连接上下文
     */
    public Context context;
    /**
     * 返回键
     */
    public LinearLayout linear_left;
    public ImageView text_left;
    public TextView text_center;
    public TextView text_right;

    /**
     * Starts true so the first onResume does not call use(); onStop clears it only when the whole
     * app has left the foreground.
     */
    boolean isActive = true;

    public abstract int getLayoutId();

    public abstract String setTitleName();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the no-title feature are set before setContentView, since
        // requestWindowFeature fails once content has been set.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Added here and removed in onDestroy, so each activity stays in the app's list from
        // creation until destruction.
        LBApp.getInstance().getmListActivity().add(this);
        ButterKnife.bind(this);
        context = this;
        initValues();
        initViews();
        initFragments();
        initViewAdapter();
        initControl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LBApp.getInstance().getmListActivity().remove(this);
        // recovery is the subclass hook for its own cleanup; EventBus unregister and ButterKnife
        // unbind follow it.
        recovery();
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
    }

    protected void initFragments() {
    }

    @Override
    public void initValues() {
        // Overrides must call super to keep the EventBus registration that onDestroy removes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        // Every layout from getLayoutId needs these four ids with these widget types; a missing id
        // leaves a field null and initControl then throws NullPointerException.
        linear_left = (LinearLayout) findViewById(R.id.linear_left);
        text_left = (ImageView) findViewById(R.id.text_left);
        text_center = (TextView) findViewById(R.id.text_center);
        text_right = (TextView) findViewById(R.id.text_right);
    }

    @Override
    public void initControl() {
        text_center.setText(setTitleName());
        // Back finishes this activity; the right button opens the customer-service popup 25 pixels
        // below itself.
        linear_left.setOnClickListener(v -> ((Activity) context).finish());
        text_right.setOnClickListener(v -> showPopupWindow(25));
        text_left.setBackgroundResource(R.mipmap.back_whrit);
        text_right.setBackgroundResource(R.mipmap.three_point);
        // 如果dialog正在显示 消除
        DialogUtil.getDialogUtil().dismissLoadingprogress();
    }

    /**
     * 客服弹出窗口
     */
    protected void showPopupWindow(int marginTop) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.customer_pop_window, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // Each option first closes the popup, then opens the matching dialog: true for the phone
        // call, false for the other service.
        contentView.findViewById(R.id.linear_call_service).setOnClickListener(v -> {
            popupWindowDis(popupWindow);
            showDialog(true);
        });
        contentView.findViewById(R.id.linear_wx_service).setOnClickListener(v -> {
            popupWindowDis(popupWindow);
            showDialog(false);
        });
        popupWindow.setTouchable(true);
        // A background drawable is set so that a touch outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(text_right, 0, marginTop);
    }

    private void popupWindowDis(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showDialog(boolean isCalltel) {
        // With false only a notice that the feature is not yet available is shown, and no dialog
        // is built.
        if (!isCalltel) {
            ToastUtils.showToast("此功能暂未开放");
        } else {
            final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            // The dialog is shown before its window content is replaced with the custom layout,
            // and the views are looked up from that window afterward.
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_customer_service);
            TextView textTitle = (TextView) window.findViewById(R.id.text_title);
            TextView textDate1 = (TextView) window.findViewById(R.id.text_date1);
            TextView textDate2 = (TextView) window.findViewById(R.id.text_date2);
            TextView close = (TextView) window.findViewById(R.id.text_close);
            TextView ok = (TextView) window.findViewById(R.id.text_ok);
            close.setOnClickListener((View v) -> dialog.dismiss());
            if (isCalltel) {
                textTitle.setText(getResources().getString(R.string.string_customer_service_call_title));
                ok.setText(getResources().getString(R.string.string_customer_service_call_ok));
                ok.setOnClickListener((View v) -> {
                    dialog.dismiss();
                    PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
                    // Calls at once when CALL_PHONE is already granted; otherwise asks for it with
                    // request code 10008, and onRequestPermissionsResult places the call if the
                    // user grants it.
                    if (mPermissionHelper.checkPermission((Activity) context,
                            Manifest.permission.CALL_PHONE)) {
                        PandaTools.CallPhone("000-00000000");
                    } else { // 请求拨打电话权限
                        mPermissionHelper.permissionsCheck((Activity) context,
                                Manifest.permission.CALL_PHONE, 10008);
                    }
                });
            } else {
                textTitle.setText(getResources().getString(R.string.string_customer_service_wx_title));
                textDate1.setText(getResources().getString(R.string.string_customer_service_date3));
                ok.setText(getResources().getString(R.string.string_customer_service_wx_ok));
                textDate2.setVisibility(View.GONE);
                ok.setOnClickListener((View v) -> {
                    dialog.dismiss();
                    PandaTools.copy(this, "service_demo01");
                    ShareUtil.shareToFriend(this);
                });
            }
        }
    }

    /**
     * 设置拨打电话回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        // Only request code 10008, the call permission asked for in showDialog, is handled here;
        // other codes go to the superclass. An empty grantResults, as when the request is
        // cancelled, counts as denied.
        switch (requestCode) {
            case 10008:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone("000-00000000");
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
        }
    }

    @Override
    public void recovery() {
    }

    @Override
    public void updateData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updateData runs on every resume, including the first one right after onCreate.
        updateData();
        // Example: pressing home triggers onStop, the app is no longer in the foreground so
        // isActive becomes false; on return onResume sees false, resets it and calls use() once.
        if (!isActive) {
            isActive = true;
            use();
        }
    }

    public void use() {
        // Sends nothing when no user is logged in; otherwise posts the stored token and leaves the
        // response entirely to CommonCallBack.
        if (AccountStatus.isLogin()) {
            LBApp.getInstance().getPandaApiOSS(this, false).use(LBApp.getInstance().getToken())
                    .enqueue(new CommonCallBack<ResponseSetPassBean>(this) {
                @Override
                public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                }
            });
        }
    }

    @Override
    public void initViewAdapter() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the soft keyboard on touches no view consumed. With no focused view
        // getCurrentFocus returns null and the call throws; the catch lets that case still reach
        // super.onTouchEvent.
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public interface setInit {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a stop that leaves this app with no foreground process marks it inactive; a stop
        // while another of its activities is in front leaves isActive true.
        if (!isAppOnForeground()) {
            isActive = false;
        }
    }

    public boolean isAppOnForeground() {
        // This local shadows the isActive field, so the check reports its result without changing
        // the field.
        boolean isActive = false;
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        String packageName = getApplicationContext().getPackageName();
        // A null process list counts as not in the foreground; otherwise the result is true only
        // if a process named after this package has foreground importance.
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isActive = true;
                    break;
                }
            }
        }

        return isActive;
    }

}
