/*
 * Connects MyCardActivity's web view and pull-to-refresh container fields to their layout views.
 * bind looks up each required id in the source and casts the view into the target's field. unbind
 * sets both fields back to null, so the activity stops holding the views.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyCardActivity$$ViewBinder<T extends MyCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
