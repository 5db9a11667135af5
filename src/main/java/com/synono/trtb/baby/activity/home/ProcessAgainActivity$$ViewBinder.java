/*
 * Binds the activity's web view and swipe-to-refresh container by id after inflation, failing if
 * either is missing, and nulls both fields in unbind.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import com.synono.trtb.R;

public class ProcessAgainActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.ProcessAgainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    // castView checks that the views fit the X5WebView and SwipeRefreshLayout field types.
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.swipeContainer = null;
  }
}
