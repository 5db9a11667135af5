/*
 * Wires the activity's layout views into its fields and clears them again. bind takes a Finder and
 * a source, looks up each layout id, casts the found view to the type of the matching field and
 * stores it on the target. unbind sets the same 27 fields back to null. The activity's UI code
 * reads these fields, so bind has to run after its layout is in place and before any field is
 * touched, and nothing may use the fields after unbind.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

/**
 * The type bound lets each assignment below reach the package-private fields declared on the
 * activity, for the activity itself and any subclass of it.
 */
public class InsurancePolicyDetailOfOederActivity$$ViewBinder<T extends InsurancePolicyDetailOfOederActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is required. findRequiredView fails with an error naming the field from the
   * description string when the id is absent from source, so a layout that drops any of these
   * views stops binding at that point instead of leaving a null field. castView then checks the
   * view against the field's declared type and fails with the same description on a mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, and only the field assignment keeps each result.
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
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_stop_date, "field 'textInsurancepolicyStopDate'");
    target.textInsurancepolicyStopDate = finder.castView(view, R.id.text_insurancepolicy_stop_date, "field 'textInsurancepolicyStopDate'");
    view = finder.findRequiredView(source, R.id.text_premiums_center, "field 'textPremiumsCenter'");
    target.textPremiumsCenter = finder.castView(view, R.id.text_premiums_center, "field 'textPremiumsCenter'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_premiums, "field 'textInsurancepolicyPremiums'");
    target.textInsurancepolicyPremiums = finder.castView(view, R.id.text_insurancepolicy_premiums, "field 'textInsurancepolicyPremiums'");
    view = finder.findRequiredView(source, R.id.text_insurancepolicy_insured, "field 'textInsurancepolicyInsured'");
    target.textInsurancepolicyInsured = finder.castView(view, R.id.text_insurancepolicy_insured, "field 'textInsurancepolicyInsured'");
    view = finder.findRequiredView(source, R.id.switchbutton_insurance_dateil, "field 'switchbuttonInsuranceDateil'");
    target.switchbuttonInsuranceDateil = finder.castView(view, R.id.switchbutton_insurance_dateil, "field 'switchbuttonInsuranceDateil'");
    view = finder.findRequiredView(source, R.id.relative_insurance_dateil, "field 'relativeInsuranceDateil'");
    target.relativeInsuranceDateil = finder.castView(view, R.id.relative_insurance_dateil, "field 'relativeInsuranceDateil'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linearTitle'");
    target.linearTitle = finder.castView(view, R.id.linear_title, "field 'linearTitle'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.text__buss_no, "field 'textBussNo'");
    target.textBussNo = finder.castView(view, R.id.text__buss_no, "field 'textBussNo'");
    view = finder.findRequiredView(source, R.id.text_high_no, "field 'textHighNo'");
    target.textHighNo = finder.castView(view, R.id.text_high_no, "field 'textHighNo'");
    view = finder.findRequiredView(source, R.id.relative1, "field 'relative1'");
    target.relative1 = finder.castView(view, R.id.relative1, "field 'relative1'");
    view = finder.findRequiredView(source, R.id.relative2, "field 'relative2'");
    target.relative2 = finder.castView(view, R.id.relative2, "field 'relative2'");
    view = finder.findRequiredView(source, R.id.relative3, "field 'relative3'");
    target.relative3 = finder.castView(view, R.id.relative3, "field 'relative3'");
    // The separator fields are declared as plain View, so they skip castView and only need to
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.button_pay, "field 'buttonPay'");
    target.buttonPay = finder.castView(view, R.id.button_pay, "field 'buttonPay'");
    view = finder.findRequiredView(source, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    target.relativeBussinessDate = finder.castView(view, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    view = finder.findRequiredView(source, R.id.relatvie_high, "field 'relatvieHigh'");
    target.relatvieHigh = finder.castView(view, R.id.relatvie_high, "field 'relatvieHigh'");
    view = finder.findRequiredView(source, R.id.line_bussiness_high, "field 'lineBussinessHigh'");
    target.lineBussinessHigh = view;
  }

  /**
   * Clears every field that bind set, in the same order, so the target stops holding the view
   * hierarchy. Only the fields are nulled; the views themselves and any listeners set on them are
   * left as they are.
   */
  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textId = null;
    target.textCarNumber = null;
    target.textInsurancepolicyNumber = null;
    target.textInsurancepolicyUnderwriting = null;
    target.textInsurancepolicySatrtDate = null;
    target.textInsurancepolicyStopDate = null;
    target.textPremiumsCenter = null;
    target.textInsurancepolicyPremiums = null;
    target.textInsurancepolicyInsured = null;
    target.switchbuttonInsuranceDateil = null;
    target.relativeInsuranceDateil = null;
    target.linearTitle = null;
    target.listview = null;
    target.textBussNo = null;
    target.textHighNo = null;
    target.relative1 = null;
    target.relative2 = null;
    target.relative3 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.buttonPay = null;
    target.relativeBussinessDate = null;
    target.relatvieHigh = null;
    target.lineBussinessHigh = null;
  }
}
