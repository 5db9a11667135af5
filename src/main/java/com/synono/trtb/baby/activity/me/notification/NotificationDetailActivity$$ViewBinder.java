/*
 * Looks up the four text views of the notification detail layout by id and stores them in the
 * activity's fields. bind must run before the activity touches these fields, and findRequiredView
 * fails, quoting the field name, if an id is missing from the inflated layout.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class NotificationDetailActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.notification.NotificationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tilte, "field 'textTilte'");
    target.textTilte = finder.castView(view, R.id.text_tilte, "field 'textTilte'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.text_jump, "field 'textJump'");
    target.textJump = finder.castView(view, R.id.text_jump, "field 'textJump'");
  }

  /**
   * Nulling the references drops the views once the screen is torn down; any field read after this
   * is null.
   */
  @Override public void unbind(T target) {
    target.textTilte = null;
    target.textDate = null;
    target.textContent = null;
    target.textJump = null;
  }
}
