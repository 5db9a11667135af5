/*
 * Wires the two views of ServiceProvisionActivity's layout into its annotated fields and clears
 * them again. bind looks each view up by resource id and casts it to the field's type, and unbind
 * sets both fields back to null so the activity keeps no view references afterwards.
 */
package com.synono.trtb.baby.activity.login;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class ServiceProvisionActivity$$ViewBinder<T extends ServiceProvisionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.webView_pay, "field 'webViewPay'");
        target.webViewPay = (X5WebView) finder.castView(view, R.id.webView_pay, "field 'webViewPay'");

        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    }

    @Override
    public void unbind(T target) {
        target.webViewPay = null;
        target.swipeContainer = null;
    }

}
