/*
 * Connects MyReservationActivity's web view and swipe-refresh container to the views in the
 * inflated layout by id. unbind clears both fields again so the activity no longer holds them.
 */
package com.synono.trtb.baby.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class MyReservationActivity$$ViewBinder<T extends MyReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.swipeContainer = null;
  }
}
