/*
 * Binds each view of the policy detail screen into the matching fields of the target and releases
 * them again. bind looks up every view by resource id in source through the finder, casts it to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * The target's view fields hold nothing until bind has run, and after unbind they drop their
 * references to the view hierarchy.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

/**
 * T is bounded by the activity, so this binder can fill that activity or any subclass of it that
 * keeps the same package-visible fields.
 */
public class InsurancePolicyDetailActivity$$ViewBinder<T extends InsurancePolicyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for the ids. Every lookup is required, so a missing
   * or wrongly typed view stops binding, and the quoted field description is used to report which
   * field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is assigned to its field before the
    // next lookup overwrites it.
    View view;
    // Lookups run in field order, so if one fails partway, the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_id, "field 'textId'");
    target.textId = finder.castView(view, R.id.text_id, "field 'textId'");
    view = finder.findRequiredView(source, R.id.text_car_number, "field 'textCarNumber'");
    target.textCarNumber = finder.castView(view, R.id.text_car_number, "field 'textCarNumber'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_number, "field 'textInsurancepolicyNumber'");
    target.textInsurancepolicyNumber = finder.castView(view, R.id.text_insurancepolicy_number, "field 'textInsurancepolicyNumber'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_underwriting, "field 'textInsurancepolicyUnderwriting'");
    target.textInsurancepolicyUnderwriting = finder.castView(view, R.id.text_insurancepolicy_underwriting, "field 'textInsurancepolicyUnderwriting'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_satrt_date, "field 'textInsurancepolicySatrtDate'");
    target.textInsurancepolicySatrtDate = finder.castView(view, R.id.text_insurancepolicy_satrt_date, "field 'textInsurancepolicySatrtDate'");
    view = finder.findRequiredView(source, R.id.text_premiums_center, "field 'textPremiumsCenter'");
    target.textPremiumsCenter = finder.castView(view, R.id.text_premiums_center, "field 'textPremiumsCenter'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_premiums, "field 'textInsurancepolicyPremiums'");
    target.textInsurancepolicyPremiums = finder.castView(view, R.id.text_insurancepolicy_premiums, "field 'textInsurancepolicyPremiums'");
    // The switch bound here is the one the activity listens to for showing or hiding the coverage
    // list and its header, which are bound just below.
    view = finder.findRequiredView(source, R.id.switchbutton_insurance_dateil, "field 'switchbuttonInsuranceDateil'");
    target.switchbuttonInsuranceDateil = finder.castView(view, R.id.switchbutton_insurance_dateil, "field 'switchbuttonInsuranceDateil'");
    view = finder.findRequiredView(source, R.id.relative_insurance_dateil, "field 'relativeInsuranceDateil'");
    target.relativeInsuranceDateil = finder.castView(view, R.id.relative_insurance_dateil, "field 'relativeInsuranceDateil'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linearTitle'");
    target.linearTitle = finder.castView(view, R.id.linear_title, "field 'linearTitle'");
    // The list gets its adapter later, from the activity's success callback, and only when
    // commercial insurance data is present.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.relative_bussiness, "field 'relativeBussiness'");
    target.relativeBussiness = finder.castView(view, R.id.relative_bussiness, "field 'relativeBussiness'");
    // The divider views are stored without castView because their fields are declared as plain
    // View, so no narrowing cast is needed.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.text_insurancehigh_number, "field 'textInsurancehighNumber'");
    target.textInsurancehighNumber = finder.castView(view, R.id.text_insurancehigh_number, "field 'textInsurancehighNumber'");
    view = finder.findRequiredView(source, R.id.relative_high, "field 'relativeHigh'");
    target.relativeHigh = finder.castView(view, R.id.relative_high, "field 'relativeHigh'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    target.relativeBussinessDate = finder.castView(view, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    view = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewLine3 = view;
    view = finder.findRequiredView(source, R.id.relative_high_date, "field 'relativeHighDate'");
    target.relativeHighDate = finder.castView(view, R.id.relative_high_date, "field 'relativeHighDate'");
    view = finder.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.viewLine4 = view;
  }

  /**
   * Nulls exactly the 22 fields that bind assigns, in the same order. The activity's own state,
   * such as policyNo, commission, the adapter and the presenter, is left as it is.
   */
  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textId = null;
    target.textCarNumber = null;
    target.textInsurancepolicyNumber = null;
    target.textInsurancepolicyUnderwriting = null;
    target.textInsurancepolicySatrtDate = null;
    target.textPremiumsCenter = null;
    target.textInsurancepolicyPremiums = null;
    target.switchbuttonInsuranceDateil = null;
    target.relativeInsuranceDateil = null;
    target.linearTitle = null;
    target.listview = null;
    target.relativeBussiness = null;
    target.viewLine1 = null;
    target.textInsurancehighNumber = null;
    target.relativeHigh = null;
    target.viewLine2 = null;
    target.relativeBussinessDate = null;
    target.viewLine3 = null;
    target.relativeHighDate = null;
    target.viewLine4 = null;
  }
}
