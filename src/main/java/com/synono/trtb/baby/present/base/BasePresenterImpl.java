/*
 * Abstract presenter base with the same no-op click handlers and navigation helpers as
 * BasePresenterImp, but it keeps no Context, so every navigation call must be given one.
 * Subclasses must implement onDestroy.
 */
package com.synono.trtb.baby.present.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synono.trtb.baby.activityview.BaseActivityView;

public abstract class BasePresenterImpl implements BasePresenter {

    /**
     * The view argument is not stored here.
     */
    public BasePresenterImpl(BaseActivityView baseActivityView) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick(int ids) {

    }

    @Override
    public void intentJamp(Context context, Class secondActivity) {
        Intent intent = new Intent(context, secondActivity);
        context.startActivity(intent);
    }


    @Override
    public void intentJamp(Context context, Bundle bundle, Class secondActivity) {
        Intent intent = new Intent(context, secondActivity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void intentJamp(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Declared abstract, so each concrete subclass supplies its own teardown; this base holds no
     * state to release.
     */
    public abstract void onDestroy();
}
