/*
 * Binds the WebView and the SwipeRefreshLayout of OrderPayActivity's layout by id into its fields
 * and clears both on unbind. Both views are required, so bind fails if either id is missing.
 */
package com.synono.trtb.baby.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.webView, "field 'webViewPay'");
		target.webViewPay = finder.castView(view, R.id.webView, "field 'webViewPay'");
		view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
		target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
	}

	/**
	 * After this runs, the null checks in OrderPayActivity's progress callback and onDestroy skip
	 * their work.
	 */
	@Override public void unbind(T target) {
		target.webViewPay = null;
		target.swipeContainer = null;
	}
}
