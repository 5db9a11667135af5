/*
 * Binds MyPlanBookDetailActivity's web view and icon image fields to the views with ids webView
 * and img_icon, throwing if either is missing or cannot be cast. On unbind it nulls both fields so
 * the activity stops holding the views.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class MyPlanBookDetailActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.MyPlanBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    }

    @Override
    public void unbind(T target) {

        target.webView = null;
        target.imgIcon = null;
    }
}
