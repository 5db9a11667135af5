/*
 * Binds the two views of WealthFragment's layout into its fields and clears them again. Both views
 * are looked up as required, so a layout lacking either id fails when bound, not later.
 */
package com.synono.trtb.baby.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class WealthFragment$$ViewBinder<T extends WealthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  /**
   * Unbinding nulls both fields, so the fragment keeps no references to views that belong to a
   * destroyed layout.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.swipeContainer = null;
  }
}
