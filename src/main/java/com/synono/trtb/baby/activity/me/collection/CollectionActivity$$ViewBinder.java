/*
 * Wires three views of a CollectionActivity to its fields. bind looks up each view by resource id
 * in the source, casts it to the field's type and assigns it. unbind sets the same three fields
 * back to null, so code that runs after unbind must not use them.
 */
package com.synono.trtb.baby.activity.me.collection;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class CollectionActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.collection.CollectionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without webView, text_edit or swipe_container fails
   * here. The quoted string names the field in that failure message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = finder.castView(view, R.id.text_edit, "field 'textEdit'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.textEdit = null;
    target.swipeContainer = null;
  }
}
