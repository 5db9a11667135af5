/*
 * Butter Knife binder for QuoteResultsActivity that looks up each view by ID in the source, casts
 * it into the matching field of the target, and wires the eye image and its surrounding layout to
 * the same target.onClick() handler. unbind later clears those same six fields so the target stops
 * holding the views. The description strings only label the field in the error raised when a
 * required view is missing.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import com.synono.trtb.R;

public class QuoteResultsActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.QuoteResultsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout without one of these IDs fails during binding
     * rather than leaving a null field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
        target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
        view = finder.findRequiredView(source, R.id.listView_company, "field 'listViewCompany'");
        target.listViewCompany = finder.castView(view, R.id.listView_company, "field 'listViewCompany'");
        view = finder.findRequiredView(source, R.id.text_premiums_high_insurance, "field 'textPremiumsHighInsurance'");
        target.textPremiumsHighInsurance = finder.castView(view, R.id.text_premiums_high_insurance, "field 'textPremiumsHighInsurance'");
        view = finder.findRequiredView(source, R.id.text_travel_tax, "field 'textTravelTax'");
        target.textTravelTax = finder.castView(view, R.id.text_travel_tax, "field 'textTravelTax'");
        // The image and the layout share one handler, so a tap on either toggles the eye state
        // once; the debouncing listener drops rapid repeat taps.
        view = finder.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onClick'");
        target.imgEye = finder.castView(view, R.id.img_eye, "field 'imgEye'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick();
                }
            });
        view = finder.findRequiredView(source, R.id.relative_eye, "field 'relativeEye' and method 'onClick'");
        target.relativeEye = finder.castView(view, R.id.relative_eye, "field 'relativeEye'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick();
                }
            });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.textNumber = null;
        target.listViewCompany = null;
        target.textPremiumsHighInsurance = null;
        target.textTravelTax = null;
        target.imgEye = null;
        target.relativeEye = null;
    }
}
