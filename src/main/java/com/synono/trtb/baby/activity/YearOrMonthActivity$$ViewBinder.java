/*
 * Wires the year/month picker's four views into YearOrMonthActivity fields when bind runs, and
 * clears them again in unbind. Both buttons send their clicks to the activity's single onClick,
 * which tells them apart by view id.
 */
package com.synono.trtb.baby.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class YearOrMonthActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.YearOrMonthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so the layout
    // must contain all four views.
    view = finder.findRequiredView(source, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt' and method 'onClick'");
    target.serviceTimeCancelBt = finder.castView(view, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt'");
    // DebouncingOnClickListener ignores taps that follow in quick succession, so a double tap on
    // confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt' and method 'onClick'");
    target.serviceTimeConfirmBt = finder.castView(view, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wheel_year, "field 'wheelYear'");
    target.wheelYear = finder.castView(view, R.id.wheel_year, "field 'wheelYear'");
    view = finder.findRequiredView(source, R.id.wheel_month, "field 'wheelMonth'");
    target.wheelMonth = finder.castView(view, R.id.wheel_month, "field 'wheelMonth'");
  }

  /**
   * Nulling the fields lets the activity stop holding its views after teardown.
   */
  @Override public void unbind(T target) {
    target.serviceTimeCancelBt = null;
    target.serviceTimeConfirmBt = null;
    target.wheelYear = null;
    target.wheelMonth = null;
  }
}
