/*
 * Binds MyIntegralActivity's single WebView field to R.id.webView, failing at bind time if the
 * layout lacks it, and clears the field in unbind.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ButterKnife.ViewBinder<T> {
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
