/*
 * Binds CityActivity's cancel and confirm text views and its three wheels. The wheels reuse layout
 * ids named for year, month and date: wheel_year fills wheelProvince, wheel_month fills wheelCity
 * and wheel_date fills wheelCounty. The activity's selection listener relies on that mapping when
 * it switches on parent id. No click listeners are set here, since the activity attaches them
 * itself, and unbind nulls all five fields.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.wheel.WheelView;

public class CityActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.CityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt'");
    target.serviceTimeCancelBt = finder.castView(view, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt'");
    view = finder.findRequiredView(source, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt'");
    target.serviceTimeConfirmBt = finder.castView(view, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt'");
    view = finder.findRequiredView(source, R.id.wheel_year, "field 'wheelProvince'");
    target.wheelProvince = finder.castView(view, R.id.wheel_year, "field 'wheelProvince'");
    view = finder.findRequiredView(source, R.id.wheel_month, "field 'wheelCity'");
    target.wheelCity = finder.castView(view, R.id.wheel_month, "field 'wheelCity'");
    view = finder.findRequiredView(source, R.id.wheel_date, "field 'wheelCounty'");
    target.wheelCounty = finder.castView(view, R.id.wheel_date, "field 'wheelCounty'");
  }

  @Override public void unbind(T target) {
    target.serviceTimeCancelBt = null;
    target.serviceTimeConfirmBt = null;
    target.wheelProvince = null;
    target.wheelCity = null;
    target.wheelCounty = null;
  }
}
