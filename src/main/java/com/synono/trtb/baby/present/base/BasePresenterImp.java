/*
 * Concrete base presenter that keeps the Context it is built with and declares a protected http
 * field for subclasses; its click handlers do nothing until overridden. The navigation helpers
 * build an Intent for the target class, optionally attach a Bundle, and start it from the Context
 * passed to each call rather than the stored one.
 */
package com.synono.trtb.baby.present.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;

public class BasePresenterImp implements BasePresenter {

    protected BaseHttpRequestInterface http;

    protected Context mContext;

    /**
     * The view argument is accepted but not kept.
     */
    public BasePresenterImp(Context mContext, BaseActivityView baseActivityView) {
        this.mContext = mContext;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick(int ids) {

    }

    @Override
    public void intentJamp(Context context, Class secondActivity) {
        // Builds an explicit intent, so the target is chosen by class, not by an action string.
        Intent intent = new Intent(context, secondActivity);
        context.startActivity(intent);
    }


    @Override
    public void intentJamp(Context context, Bundle bundle, Class secondActivity) {
        Intent intent = new Intent(context, secondActivity);
        // putExtras copies the bundle's mappings into the intent's extras before the activity
        // starts.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void intentJamp(Context context, Intent intent) {
        // The caller builds the whole Intent, flags and extras included, and this helper only
        // starts it.
        context.startActivity(intent);
    }
}
