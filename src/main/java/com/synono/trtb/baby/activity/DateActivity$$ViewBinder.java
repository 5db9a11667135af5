/*
 * Attaches DateActivity's five views once its layout is in place. bind looks up each required view
 * by id and casts it into the matching field of the activity. Both buttons get a debouncing click
 * listener that forwards to the activity's onClick. The three wheels get no listener here, since
 * DateActivity attaches its own selection listener in initControl. unbind clears the same five
 * fields so the activity stops holding the views.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.wheel.WheelView;

public class DateActivity$$ViewBinder<T extends DateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout lacks this id, so a
        // renamed id shows up as soon as the screen opens.
        view = (View) finder.findRequiredView(source, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt' and method 'onClick'");
        target.serviceTimeCancelBt = finder.castView(view, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt'");
        // The debouncing listener drops repeated taps, so one quick double tap on confirm does not
        // post the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt' and method 'onClick'");
        target.serviceTimeConfirmBt = finder.castView(view, R.id.service_time_confirm_bt, "field 'serviceTimeConfirmBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wheels bound below are only assigned here, with no listener attached.
        view = (View) finder.findRequiredView(source, R.id.wheel_year, "field 'mYearWheel'");
        target.mYearWheel = finder.castView(view, R.id.wheel_year, "field 'mYearWheel'");
        view = (View) finder.findRequiredView(source, R.id.wheel_month, "field 'mMonthWheel'");
        target.mMonthWheel = finder.castView(view, R.id.wheel_month, "field 'mMonthWheel'");
        view = (View) finder.findRequiredView(source, R.id.wheel_date, "field 'mDateWheel'");
        target.mDateWheel = finder.castView(view, R.id.wheel_date, "field 'mDateWheel'");
    }

    @Override
    public void unbind(T target) {
        // Sets each bound field back to null so the activity no longer points at its views after
        // unbinding.
        target.serviceTimeCancelBt = null;
        target.serviceTimeConfirmBt = null;
        target.mYearWheel = null;
        target.mMonthWheel = null;
        target.mDateWheel = null;
    }
}
