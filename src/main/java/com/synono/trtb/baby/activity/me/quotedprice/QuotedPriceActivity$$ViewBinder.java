/*
 * Connects QuotedPriceActivity's view fields to its layout through ButterKnife's ViewBinder
 * contract. bind looks up each layout id in a fixed sequence, asking the Finder for the required
 * view and casting it to the field's declared type, then stores it straight into the target's
 * field. unbind later sets each of those same fields back to null. The binder keeps no state of
 * its own; everything lives in the target activity, so bind must run before the activity reads any
 * of these fields, and unbind leaves them null for any code that runs afterward.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.view.View;

import com.synono.trtb.R;

/**
 * The type parameter is bounded by QuotedPriceActivity, so the same binder also accepts its
 * subclasses. It writes the activity's fields directly, which requires them to be visible from
 * this package rather than private.
 */
public class QuotedPriceActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.quotedprice.QuotedPriceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches. The single local view is reused for every lookup and
   * holds only the latest result between a find and its assignment. Each quoted string names the
   * target field and is passed along only for the Finder's error messages.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so a layout missing any of these ids stops binding at that point and leaves every later
    // field unassigned.
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    // castView converts the found View to the field's declared type, here TextView. A layout
    // element of another type makes it fail rather than assign an object of the wrong type.
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_compent_icon, "field 'imgCompentIcon'");
    target.imgCompentIcon = finder.castView(view, R.id.img_compent_icon, "field 'imgCompentIcon'");
    view = finder.findRequiredView(source, R.id.text_sum_price, "field 'textSumPrice'");
    target.textSumPrice = finder.castView(view, R.id.text_sum_price, "field 'textSumPrice'");
    view = finder.findRequiredView(source, R.id.text_business_start_date_insurance, "field 'textBusinessStartDateInsurance'");
    target.textBusinessStartDateInsurance = finder.castView(view, R.id.text_business_start_date_insurance, "field 'textBusinessStartDateInsurance'");
    view = finder.findRequiredView(source, R.id.linear_business_start_date_insurance, "field 'linearBusinessStartDateInsurance'");
    target.linearBusinessStartDateInsurance = finder.castView(view, R.id.linear_business_start_date_insurance, "field 'linearBusinessStartDateInsurance'");
    // viewLine is declared as a plain View, so no cast is needed and the found view is stored as
    // is. The same holds for lineBuess, lineHigh, lineShip and lineBussinessDate below.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.text_high_start_date_insurance, "field 'textHighStartDateInsurance'");
    target.textHighStartDateInsurance = finder.castView(view, R.id.text_high_start_date_insurance, "field 'textHighStartDateInsurance'");
    view = finder.findRequiredView(source, R.id.linear_high_start_date_insurance, "field 'linearHighStartDateInsurance'");
    target.linearHighStartDateInsurance = finder.castView(view, R.id.linear_high_start_date_insurance, "field 'linearHighStartDateInsurance'");
    // The id and the field both keep the spelling lienar. The lookup must match the layout id
    // exactly, so renaming only one side breaks the binding.
    view = finder.findRequiredView(source, R.id.lienar_base_info, "field 'lienarBaseInfo'");
    target.lienarBaseInfo = finder.castView(view, R.id.lienar_base_info, "field 'lienarBaseInfo'");
    view = finder.findRequiredView(source, R.id.text_car_number, "field 'textCarNumber'");
    target.textCarNumber = finder.castView(view, R.id.text_car_number, "field 'textCarNumber'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_id, "field 'textId'");
    target.textId = finder.castView(view, R.id.text_id, "field 'textId'");
    view = finder.findRequiredView(source, R.id.text_name_title, "field 'textNameTitle'");
    target.textNameTitle = finder.castView(view, R.id.text_name_title, "field 'textNameTitle'");
    view = finder.findRequiredView(source, R.id.text_id_title, "field 'textIdTitle'");
    target.textIdTitle = finder.castView(view, R.id.text_id_title, "field 'textIdTitle'");
    view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
    target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
    // The activity attaches a checked-change listener to this switch that shows or hides
    // linearCarInfo, which is bound a few lookups later.
    view = finder.findRequiredView(source, R.id.switchbutton_quotedprice_car_info, "field 'switchbuttonQuotedpriceCarInfo'");
    target.switchbuttonQuotedpriceCarInfo = finder.castView(view, R.id.switchbutton_quotedprice_car_info, "field 'switchbuttonQuotedpriceCarInfo'");
    view = finder.findRequiredView(source, R.id.text_eng, "field 'textEng'");
    target.textEng = finder.castView(view, R.id.text_eng, "field 'textEng'");
    view = finder.findRequiredView(source, R.id.text_frang, "field 'textFrang'");
    target.textFrang = finder.castView(view, R.id.text_frang, "field 'textFrang'");
    view = finder.findRequiredView(source, R.id.text_branm, "field 'textBranm'");
    target.textBranm = finder.castView(view, R.id.text_branm, "field 'textBranm'");
    view = finder.findRequiredView(source, R.id.text_register_data, "field 'textRegisterData'");
    target.textRegisterData = finder.castView(view, R.id.text_register_data, "field 'textRegisterData'");
    view = finder.findRequiredView(source, R.id.text_isguohu, "field 'textIsguohu'");
    target.textIsguohu = finder.castView(view, R.id.text_isguohu, "field 'textIsguohu'");
    view = finder.findRequiredView(source, R.id.text_isguohu_value, "field 'textIsguohuValue'");
    target.textIsguohuValue = finder.castView(view, R.id.text_isguohu_value, "field 'textIsguohuValue'");
    view = finder.findRequiredView(source, R.id.linear_car_info, "field 'linearCarInfo'");
    target.linearCarInfo = finder.castView(view, R.id.linear_car_info, "field 'linearCarInfo'");
    view = finder.findRequiredView(source, R.id.text_buss, "field 'textBuss'");
    target.textBuss = finder.castView(view, R.id.text_buss, "field 'textBuss'");
    view = finder.findRequiredView(source, R.id.text_high, "field 'textHigh'");
    target.textHigh = finder.castView(view, R.id.text_high, "field 'textHigh'");
    view = finder.findRequiredView(source, R.id.text_ship, "field 'textShip'");
    target.textShip = finder.castView(view, R.id.text_ship, "field 'textShip'");
    view = finder.findRequiredView(source, R.id.text_buss_start_date, "field 'textBussStartDate'");
    target.textBussStartDate = finder.castView(view, R.id.text_buss_start_date, "field 'textBussStartDate'");
    view = finder.findRequiredView(source, R.id.text_high_start_date, "field 'textHighStartDate'");
    target.textHighStartDate = finder.castView(view, R.id.text_high_start_date, "field 'textHighStartDate'");
    view = finder.findRequiredView(source, R.id.linear_base_insurance, "field 'linearBaseInsurance'");
    target.linearBaseInsurance = finder.castView(view, R.id.linear_base_insurance, "field 'linearBaseInsurance'");
    // Each of the three ListView lookups is paired with the container bound just before it. The
    // activity fills each list and hides its container when that list comes out empty.
    view = finder.findRequiredView(source, R.id.listView_base_insurance, "field 'listViewBaseInsurance'");
    target.listViewBaseInsurance = finder.castView(view, R.id.listView_base_insurance, "field 'listViewBaseInsurance'");
    view = finder.findRequiredView(source, R.id.linear_additional_insurance, "field 'linearAdditionalInsurance'");
    target.linearAdditionalInsurance = finder.castView(view, R.id.linear_additional_insurance, "field 'linearAdditionalInsurance'");
    view = finder.findRequiredView(source, R.id.listView_additional_insurance, "field 'listViewAdditionalInsurance'");
    target.listViewAdditionalInsurance = finder.castView(view, R.id.listView_additional_insurance, "field 'listViewAdditionalInsurance'");
    view = finder.findRequiredView(source, R.id.linear_deductible_insurance, "field 'linearDeductibleInsurance'");
    target.linearDeductibleInsurance = finder.castView(view, R.id.linear_deductible_insurance, "field 'linearDeductibleInsurance'");
    view = finder.findRequiredView(source, R.id.listView_deductible_insurance, "field 'listViewDeductibleInsurance'");
    target.listViewDeductibleInsurance = finder.castView(view, R.id.listView_deductible_insurance, "field 'listViewDeductibleInsurance'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'relativeTitle'");
    target.relativeTitle = finder.castView(view, R.id.relative_title, "field 'relativeTitle'");
    view = finder.findRequiredView(source, R.id.relative_bussiness, "field 'relativeBussiness'");
    target.relativeBussiness = finder.castView(view, R.id.relative_bussiness, "field 'relativeBussiness'");
    // These separators, together with line_high, line_ship and line_bussiness_date, are hidden
    // along with their rows by the activity, depending on the quotation type.
    view = finder.findRequiredView(source, R.id.line_buess, "field 'lineBuess'");
    target.lineBuess = view;
    view = finder.findRequiredView(source, R.id.relative_high, "field 'relativeHigh'");
    target.relativeHigh = finder.castView(view, R.id.relative_high, "field 'relativeHigh'");
    view = finder.findRequiredView(source, R.id.line_high, "field 'lineHigh'");
    target.lineHigh = view;
    view = finder.findRequiredView(source, R.id.relative_ship, "field 'relativeShip'");
    target.relativeShip = finder.castView(view, R.id.relative_ship, "field 'relativeShip'");
    view = finder.findRequiredView(source, R.id.line_ship, "field 'lineShip'");
    target.lineShip = view;
    view = finder.findRequiredView(source, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    target.relativeBussinessDate = finder.castView(view, R.id.relative_bussiness_date, "field 'relativeBussinessDate'");
    view = finder.findRequiredView(source, R.id.line_bussiness_date, "field 'lineBussinessDate'");
    target.lineBussinessDate = view;
    view = finder.findRequiredView(source, R.id.relative_high_date, "field 'relativeHighDate'");
    target.relativeHighDate = finder.castView(view, R.id.relative_high_date, "field 'relativeHighDate'");
    // The ScrollView is bound as its concrete type because the activity calls requestFocus and
    // fullScroll on it.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.linear_remark, "field 'linearRemark'");
    target.linearRemark = finder.castView(view, R.id.linear_remark, "field 'linearRemark'");
    view = finder.findRequiredView(source, R.id.linear_handleText, "field 'linearHandleText'");
    target.linearHandleText = finder.castView(view, R.id.linear_handleText, "field 'linearHandleText'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.text_handleText, "field 'textHandleText'");
    target.textHandleText = finder.castView(view, R.id.text_handleText, "field 'textHandleText'");
    view = finder.findRequiredView(source, R.id.text_carry_on, "field 'textCarryOn'");
    target.textCarryOn = finder.castView(view, R.id.text_carry_on, "field 'textCarryOn'");
    // textCarryAgin is the last field bound. The activity attaches a click listener to it that
    // requests a new quote.
    view = finder.findRequiredView(source, R.id.text_carry_agin, "field 'textCarryAgin'");
    target.textCarryAgin = finder.castView(view, R.id.text_carry_agin, "field 'textCarryAgin'");
  }

  /**
   * Clears every reference that bind set, one line per bound field, so the activity no longer
   * points at views of its layout after unbinding. Any access to these fields afterward finds
   * null.
   */
  @Override public void unbind(T target) {
    target.textRight = null;
    target.imgCompentIcon = null;
    target.textSumPrice = null;
    target.textBusinessStartDateInsurance = null;
    target.linearBusinessStartDateInsurance = null;
    target.viewLine = null;
    target.textHighStartDateInsurance = null;
    target.linearHighStartDateInsurance = null;
    target.lienarBaseInfo = null;
    target.textCarNumber = null;
    target.textName = null;
    target.textId = null;
    target.textNameTitle = null;
    target.textIdTitle = null;
    target.textAdrr = null;
    target.switchbuttonQuotedpriceCarInfo = null;
    target.textEng = null;
    target.textFrang = null;
    target.textBranm = null;
    target.textRegisterData = null;
    target.textIsguohu = null;
    target.textIsguohuValue = null;
    target.linearCarInfo = null;
    target.textBuss = null;
    target.textHigh = null;
    target.textShip = null;
    target.textBussStartDate = null;
    target.textHighStartDate = null;
    target.linearBaseInsurance = null;
    target.listViewBaseInsurance = null;
    target.linearAdditionalInsurance = null;
    target.listViewAdditionalInsurance = null;
    target.linearDeductibleInsurance = null;
    target.listViewDeductibleInsurance = null;
    target.relativeTitle = null;
    target.relativeBussiness = null;
    target.lineBuess = null;
    target.relativeHigh = null;
    target.lineHigh = null;
    target.relativeShip = null;
    target.lineShip = null;
    target.relativeBussinessDate = null;
    target.lineBussinessDate = null;
    target.relativeHighDate = null;
    target.scrollview = null;
    target.linearRemark = null;
    target.linearHandleText = null;
    target.textRemark = null;
    target.textHandleText = null;
    target.textCarryOn = null;
    // Keep this list in step with bind: a field added there but not here keeps its view reference
    // after unbinding.
    target.textCarryAgin = null;
  }
}
