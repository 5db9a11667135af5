/*
 * Wires the pay-success activity's views to its fields, and its three clickable views to its
 * single onClick handler, using ButterKnife's Finder to look each view up by id inside the given
 * source. bind must run after the layout has been inflated, because every lookup is required and
 * fails when an id is absent. unbind then clears the view fields so the activity no longer
 * references them.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import com.synono.trtb.R;

public class PaySuccessActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.PaySuccessActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair looks the id up and casts the view to the field's
    // declared type. The quoted string only labels the field in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.text_compent, "field 'textCompent'");
    target.textCompent = finder.castView(view, R.id.text_compent, "field 'textCompent'");
    view = finder.findRequiredView(source, R.id.text_high_insurance_number, "field 'textHighInsuranceNumber'");
    target.textHighInsuranceNumber = finder.castView(view, R.id.text_high_insurance_number, "field 'textHighInsuranceNumber'");
    view = finder.findRequiredView(source, R.id.text_business_insurance_number, "field 'textBusinessInsuranceNumber'");
    target.textBusinessInsuranceNumber = finder.castView(view, R.id.text_business_insurance_number, "field 'textBusinessInsuranceNumber'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
    target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
    view = finder.findRequiredView(source, R.id.button_detail, "field 'buttonDetail' and method 'onClick'");
    target.buttonDetail = finder.castView(view, R.id.button_detail, "field 'buttonDetail'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap acts once. It forwards the clicked view so onClick can branch
    // on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_high_insurance, "field 'linearHighInsurance'");
    target.linearHighInsurance = finder.castView(view, R.id.linear_high_insurance, "field 'linearHighInsurance'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is assigned without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.linear_business_insurance, "field 'linearBusinessInsurance'");
    target.linearBusinessInsurance = finder.castView(view, R.id.linear_business_insurance, "field 'linearBusinessInsurance'");
    // text_left gets only a click binding and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.text_left, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.textCompent = null;
    target.textHighInsuranceNumber = null;
    target.textBusinessInsuranceNumber = null;
    target.textName = null;
    target.textPhone = null;
    target.textAdrr = null;
    target.buttonDetail = null;
    target.buttonNext = null;
    target.linearHighInsurance = null;
    target.viewLine = null;
    target.linearBusinessInsurance = null;
  }
}
