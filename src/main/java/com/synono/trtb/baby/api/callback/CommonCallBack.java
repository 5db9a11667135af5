package com.synono.trtb.baby.api.callback;

import android.content.Context;

/**
 * 所有接口请求的回调。子类先调 super.onResponse / super.onFailure：
 * 关闭加载框，失败时提示网络错误；返回的 body 由子类自己判断。
 */
public class CommonCallBack<T> extends BaseCallback<T> {

    /**
     * @param context 发起请求的界面，用于失败提示
     */
    public CommonCallBack(Context context) {
        super(context);
    }
}
