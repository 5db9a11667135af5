/*
 * Copies views from an inflated layout into the fields of a NotificationCenterActivity and later
 * clears them. bind looks up each id with the finder and assigns the result to the matching field.
 * unbind nulls the same nine fields so the activity stops holding the views. bind must run after
 * the layout is set, or the lookups find nothing.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class NotificationCenterActivity$$ViewBinder<T extends NotificationCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // converts the result to the field's declared type, such as XListView here.
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.text_left, "field 'textLeft'");
    target.textLeft = finder.castView(view, R.id.text_left, "field 'textLeft'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.linear_center, "field 'linearCenter'");
    target.linearCenter = finder.castView(view, R.id.linear_center, "field 'linearCenter'");
    // viewLeft and viewright are plain View fields, so no cast is needed and the found view is
    // stored as is.
    view = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewLeft = view;
    view = finder.findRequiredView(source, R.id.view_right, "field 'viewright'");
    target.viewright = view;
    view = finder.findRequiredView(source, R.id.linear_system_notify, "field 'linearSystemNotify'");
    target.linearSystemNotify = finder.castView(view, R.id.linear_system_notify, "field 'linearSystemNotify'");
    view = finder.findRequiredView(source, R.id.img_piont, "field 'imgPiont'");
    target.imgPiont = finder.castView(view, R.id.img_piont, "field 'imgPiont'");
    view = finder.findRequiredView(source, R.id.text_system_notify, "field 'textSystemNotify'");
    target.textSystemNotify = finder.castView(view, R.id.text_system_notify, "field 'textSystemNotify'");
  }

  /**
   * Nulls every field set in bind, in the same order, so none of them still points at a view once
   * the activity is torn down.
   */
  @Override
  public void unbind(T target) {
    target.xListView = null;
    target.textLeft = null;
    target.textRight = null;
    target.linearCenter = null;
    target.viewLeft = null;
    target.viewright = null;
    target.linearSystemNotify = null;
    target.imgPiont = null;
    target.textSystemNotify = null;
  }
}
