/*
 * Attaches the order screen's views to the activity's fields and sends clicks on the two status
 * tabs to its onClick method. bind looks up each view by id and stores it, and unbind clears those
 * same five fields afterwards.
 */
package com.synono.trtb.baby.activity.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class MyOrderActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.order.MyOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so a
    // renamed id shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.text_pay_ok, "field 'textPayOk' and method 'onClick'");
    target.textPayOk = finder.castView(view, R.id.text_pay_ok, "field 'textPayOk'");
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two tab switches.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_line1, "field 'imgLine1'");
    target.imgLine1 = finder.castView(view, R.id.img_line1, "field 'imgLine1'");
    view = finder.findRequiredView(source, R.id.text_pay_no, "field 'textPayNo' and method 'onClick'");
    target.textPayNo = finder.castView(view, R.id.text_pay_no, "field 'textPayNo'");
    // Both tabs go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_line2, "field 'imgLine2'");
    target.imgLine2 = finder.castView(view, R.id.img_line2, "field 'imgLine2'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.textPayOk = null;
    target.imgLine1 = null;
    target.textPayNo = null;
    target.imgLine2 = null;
    target.xListView = null;
  }
}
