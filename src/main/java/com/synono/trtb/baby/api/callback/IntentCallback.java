/*
 * Callback that holds a context, a target class, an optional Serializable object and a bundle
 * flag. Each of the three constructors fills a different subset of these fields. Fields a
 * constructor does not set keep their defaults: null for the object and false for the flag. For
 * example, the two-argument form leaves t null and mIsBundle false.
 */
package com.synono.trtb.baby.api.callback;

import android.content.Context;

import com.synono.trtb.baby.bean.response.BaseResponsetBean;

import java.io.Serializable;

/**
 * 添加Intent的回调类，如果需要有Intent带着bean对象的话，就可以用此方法
 */
public class IntentCallback<T> extends BaseCallback<BaseResponsetBean> {
    private Context mContext;
    private Class mClassName;
    private Serializable t;
    /**
     * Stays false unless one of the two boolean-taking constructors sets it.
     */
    private boolean mIsBundle;

    /**
     * 无Intent传递
     */
    public IntentCallback(Context mContext, Class mClassName) {
        this.mContext = mContext;
        this.mClassName = mClassName;
    }

    /**
     * Intent传递的带有简单对象 例：string、int类型的对象
     */
    public IntentCallback(Context mContext, boolean isBundle, Class mClassName) {
        this.mContext = mContext;
        this.mClassName = mClassName;
        this.mIsBundle = isBundle;
    }

    /**
     * Intent传递的带有对象
     */
    public IntentCallback(Context mContext, boolean isBundle, Serializable t, Class mClassName) {
        this.mContext = mContext;
        this.mClassName = mClassName;
        this.mIsBundle = isBundle;
        this.t = t;
    }
}
