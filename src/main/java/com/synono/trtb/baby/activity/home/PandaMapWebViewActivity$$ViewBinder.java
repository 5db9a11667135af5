/*
 * Binds the layout's webView into the web page screen's field in bind and clears it in unbind;
 * bind fails if source has no view with that id.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class PandaMapWebViewActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.PandaMapWebViewActivity> implements ButterKnife.ViewBinder<T> {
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
