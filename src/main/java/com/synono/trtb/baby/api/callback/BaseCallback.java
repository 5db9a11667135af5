/*
 * Both Retrofit callbacks call closeLoading first, so the single DialogUtil loading dialog is
 * dismissed whatever the outcome. Only onFailure then picks a Context and shows a toast.
 */
package com.synono.trtb.baby.api.callback;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 网络回调基类：关闭 LBApp.getPandaApiXXX(context, true) 打开的加载框，请求失败时提示用户。
 * 成员都是私有的，以免在匿名子类里遮住外部类的同名成员。
 */
public class BaseCallback<T> implements Callback<T> {

    /**
     * 提示用的 Context，为空时用 Application 的
     */
    private final Context callbackContext;

    public BaseCallback() {
        // A null context makes onFailure fall back to LBApp.getContext() for its toast.
        this(null);
    }

    public BaseCallback(Context context) {
        this.callbackContext = context;
    }

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        // Retrofit calls this for any HTTP response, including error statuses, so closing the
        // dialog here covers those too.
        closeLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        // The dialog is dismissed before the finishing check, so it goes away even when no toast
        // is shown.
        closeLoading();
        Context context = callbackContext != null ? callbackContext : LBApp.getContext();
        // 界面已关闭就不再提示
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        ToastUtils.showToast(context, "网络连接失败，请检查网络后重试");
    }

    /**
     * Static because it touches only the shared DialogUtil instance and none of this callback's
     * state.
     */
    private static void closeLoading() {
        try {
            DialogUtil.getDialogUtil().dismissLoadingprogress();
        } catch (IllegalArgumentException e) {
            // 加载框所在界面已销毁
        }
    }
}
