/*
 * Connects the activity's webView field to the layout view with id webView when bind runs, and
 * clears that field in unbind so the activity no longer holds the view.
 */
package com.synono.trtb.baby.activity.me.order;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class OrderDetailOfWebViewActivity$$ViewBinder<T extends OrderDetailOfWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
