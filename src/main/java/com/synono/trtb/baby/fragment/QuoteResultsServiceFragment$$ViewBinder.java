/*
 * Binds the WebView and the SwipeRefreshLayout of QuoteResultsServiceFragment's layout by id into
 * its fields. findRequiredView throws if either is absent, and unbind sets both fields back to
 * null.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class QuoteResultsServiceFragment$$ViewBinder<T extends QuoteResultsServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView_pay, "field 'webViewPay'");
        target.webViewPay = finder.castView(view,R.id.webView_pay,"field 'webViewPay'");
        view = finder.findRequiredView(source,R.id.swipe_container,"field 'swipeContainer'");
        target.swipeContainer = finder.castView(view,R.id.swipe_container,"field 'swipeContainer'");
    }
    /**
     * Leaves the refresh listener and web clients on the views; only the fragment's references are
     * dropped.
     */
    @Override
    public void unbind(T target){
        target.webViewPay = null;
        target.swipeContainer = null;
    }
}
