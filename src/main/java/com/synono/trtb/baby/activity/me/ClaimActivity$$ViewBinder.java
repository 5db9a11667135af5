/*
 * Binds ClaimActivity's web view, swipe-to-refresh container and edit text view from the layout
 * into its fields, and clears them again on unbind. Each lookup uses findRequiredView, so a layout
 * without one of these ids fails at bind time with the quoted field description.
 */
package com.synono.trtb.baby.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class ClaimActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.ClaimActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = finder.castView(view, R.id.text_edit, "field 'textEdit'");
  }

  /**
   * Nulling the fields drops the activity's references to the views; ClaimActivity's progress
   * callback checks swipeContainer for null because of this.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.swipeContainer = null;
    target.textEdit = null;
  }
}
