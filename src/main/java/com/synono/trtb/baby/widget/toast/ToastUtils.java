/*
 * Shows a short toast from any thread; off the main thread it is posted through a main-looper
 * handler. A null context or empty text shows nothing.
 */
package com.synono.trtb.baby.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.synono.trtb.baby.aclication.LBApp;

/**
 * 短提示工具：在主线程弹出一个短时Toast，空文本不提示。
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 用应用的Context提示
     */
    public static void showToast(String msg) {
        showToast(LBApp.getContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding the passed context; if
        // getApplicationContext returns null, the given context is used.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
