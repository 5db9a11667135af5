/*
 * Finds the XListView by id in the system notification layout and assigns it to the activity's
 * xListView field, then nulls that field again on unbind. Binding must happen before the activity
 * configures the list.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class SystemNotifyActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.notification.SystemNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the field name in its message.
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.<XListView>castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.xListView = null;
  }
}
