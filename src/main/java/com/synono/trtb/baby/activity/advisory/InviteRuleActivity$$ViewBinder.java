/*
 * Binds the invite-rule screen's web view, close icon and refresh container to InviteRuleActivity
 * fields and clears them in unbind. No click listener is attached here; the activity sets the
 * close handler itself.
 */
package com.synono.trtb.baby.activity.advisory;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class InviteRuleActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.advisory.InviteRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.webView_pay, "field 'webViewPay'");
    target.webViewPay = finder.castView(view, R.id.webView_pay, "field 'webViewPay'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.webViewPay = null;
    target.imgClose = null;
    target.swipeContainer = null;
  }
}
