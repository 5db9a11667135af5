/*
 * Attaches DateNewActivity's five views once its layout is in place. bind finds each required view
 * by id and stores it, cast, in the matching field. The cancel and confirm buttons get a
 * debouncing click listener that calls the activity's onClick. The year, month and day wheels are
 * only assigned here; the activity adds their selection listener itself. unbind sets all five
 * fields back to null.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.wheel.WheelView;

public class DateNewActivity$$ViewBinder<T extends DateNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when this id is missing from the
        // inflated layout.
        view = (View) finder.findRequiredView(source, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt' and method 'onClick'");
        target.serviceTimeCancelBt = finder.castView(view, R.id.service_time_cancel_bt, "field 'serviceTimeCancelBt'");
        // Debouncing stops a quick repeated tap from reaching onClick twice.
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
        // No listener is set on the wheels here, because initControl attaches itemSelected to each
        // of them.
        view = (View) finder.findRequiredView(source, R.id.wheel_year, "field 'mYearWheel'");
        target.mYearWheel = finder.castView(view, R.id.wheel_year, "field 'mYearWheel'");
        view = (View) finder.findRequiredView(source, R.id.wheel_month, "field 'mMonthWheel'");
        target.mMonthWheel = finder.castView(view, R.id.wheel_month, "field 'mMonthWheel'");
        view = (View) finder.findRequiredView(source, R.id.wheel_date, "field 'mDateWheel'");
        target.mDateWheel = finder.castView(view, R.id.wheel_date, "field 'mDateWheel'");
    }

    @Override
    public void unbind(T target) {
        // Releases the activity's references to its views.
        target.serviceTimeCancelBt = null;
        target.serviceTimeConfirmBt = null;
        target.mYearWheel = null;
        target.mMonthWheel = null;
        target.mDateWheel = null;
    }
}
