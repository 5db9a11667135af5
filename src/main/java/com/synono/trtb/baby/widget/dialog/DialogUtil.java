/*
 * Keeps one shared loading dialog for the app. A lazily created singleton holds the dialog, the
 * context it was opened with and whether showing is enabled. startLoadingProgress inflates the
 * dialog_loading layout on first use and shows it. dismissLoadingprogress hides it and drops the
 * reference, so the next start builds a fresh dialog for the context passed then.
 */
package com.synono.trtb.baby.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synono.trtb.R;

public class DialogUtil {


    /**
     * Created on the first getDialogUtil call; every caller then shares this one instance and its
     * dialog state.
     */
    private static DialogUtil dialogUtil;
    /**
     * Null before the first start and after every dismiss; otherwise it holds the dialog last
     * created.
     */
    private Dialog loadingBar;
    /**
     * Copied from the caller only when no dialog is showing, so a start call made while the dialog
     * is up keeps the first caller's flag and context.
     */
    private boolean showLoadingProgress;
    private Context mContext;


    private DialogUtil() {
    }

    /**
     * 获取单例
     */

    public static DialogUtil getDialogUtil() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    public Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the container is given explicit fill-parent params when it
        // becomes the dialog's content.
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局

        Dialog loadingDialog = new Dialog(context, R.style.mydialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }

    /**
     * 得到context 和 加载框对象
     *
     * @param context              调用该dialog 的 activity
     * @param isShowLoadingProgress 是否显示进度对话框
     */
    public void startLoadingProgress(Context context, boolean isShowLoadingProgress) {
        // Example: start(A, true) shows the dialog, then start(B, false) while it is still showing
        // leaves A and true stored and calls show again.
        if (loadingBar == null || !loadingBar.isShowing()) {
            this.mContext = context;
            this.showLoadingProgress = isShowLoadingProgress;
        }

        // With the flag false or a null context nothing is shown, and a later dismiss only clears
        // the reference.
        if (showLoadingProgress && context != null) {
            if (loadingBar == null) {/*创建LoadingDialog对象*/
                loadingBar = createLoadingDialog(context, "");
                loadingBar.show();
            } else if (loadingBar != null) {
                loadingBar.show();/*显示loadingBar对象*/
            }
        }
    }

    public void dismissLoadingprogress() {
        // Checks the stored flag and context, not fresh arguments, so a dismiss matches the start
        // that opened the dialog.
        if (showLoadingProgress && mContext != null) {
            if (loadingBar != null && loadingBar.isShowing()) {
                loadingBar.dismiss();
            }
        }
        // Cleared on every call, so the next start inflates a new dialog rather than reusing one
        // tied to an older context.
        loadingBar = null;
    }

    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Reacts only to key-down; returning false leaves the event to the dialog's own
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dismissLoadingprogress();
            }
            return false;
        }
    };
}
