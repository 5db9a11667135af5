/*
 * Connects the quote price fragment's fields to the views in its layout and hooks up its two click
 * handlers. bind looks up each view id in the given source, casts it to the field's type and
 * stores it in the fragment. The next button and the eye toggle both get listeners that forward to
 * the fragment's single onClick, which tells them apart by view id. unbind later sets every bound
 * field back to null. The fragment can only read these fields between a bind and the matching
 * unbind.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class QuoteResultsPriceFragment$$ViewBinder<T extends QuoteResultsPriceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view follows the same pattern: find it in source by id, cast it to the declared field
   * type, then assign it. The shared local view is reused for each one. The steps run strictly in
   * sequence, so the first view that fails stops the whole bind and leaves later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // In Butter Knife, findRequiredView throws if the id is not in source, and castView throws if
    // the view is not the field's type. The quoted description string is used only to name the
    // field in that exception message.
    view = finder.findRequiredView(source, R.id.img_compent_icon, "field 'imgCompentIcon'");
    target.imgCompentIcon = finder.castView(view, R.id.img_compent_icon, "field 'imgCompentIcon'");
    view = finder.findRequiredView(source, R.id.text_sum_price, "field 'textSumPrice'");
    target.textSumPrice = finder.castView(view, R.id.text_sum_price, "field 'textSumPrice'");
    view = finder.findRequiredView(source, R.id.listView_base_insurance, "field 'listViewBaseInsurance'");
    target.listViewBaseInsurance = finder.castView(view, R.id.listView_base_insurance, "field 'listViewBaseInsurance'");
    view = finder.findRequiredView(source, R.id.listView_deductible_insurance, "field 'listViewDeductibleInsurance'");
    target.listViewDeductibleInsurance = finder.castView(view, R.id.listView_deductible_insurance, "field 'listViewDeductibleInsurance'");
    view = finder.findRequiredView(source, R.id.listView_additional_insurance, "field 'listViewAdditionalInsurance'");
    target.listViewAdditionalInsurance = finder.castView(view, R.id.listView_additional_insurance, "field 'listViewAdditionalInsurance'");
    view = finder.findRequiredView(source, R.id.text_business_start_date_insurance, "field 'textBusinessStartDateInsurance'");
    target.textBusinessStartDateInsurance = finder.castView(view, R.id.text_business_start_date_insurance, "field 'textBusinessStartDateInsurance'");
    view = finder.findRequiredView(source, R.id.linear_business_start_date_insurance, "field 'linearBusinessStartDateInsurance'");
    target.linearBusinessStartDateInsurance = finder.castView(view, R.id.linear_business_start_date_insurance, "field 'linearBusinessStartDateInsurance'");
    view = finder.findRequiredView(source, R.id.text_high_start_date_insurance, "field 'textHighStartDateInsurance'");
    target.textHighStartDateInsurance = finder.castView(view, R.id.text_high_start_date_insurance, "field 'textHighStartDateInsurance'");
    view = finder.findRequiredView(source, R.id.text_premiums_high_insurance, "field 'textPremiumsHighInsurance'");
    target.textPremiumsHighInsurance = finder.castView(view, R.id.text_premiums_high_insurance, "field 'textPremiumsHighInsurance'");
    view = finder.findRequiredView(source, R.id.text_travel_tax, "field 'textTravelTax'");
    target.textTravelTax = finder.castView(view, R.id.text_travel_tax, "field 'textTravelTax'");
    view = finder.findRequiredView(source, R.id.linear_high_start_date_insurance, "field 'linearHighStartDateInsurance'");
    target.linearHighStartDateInsurance = finder.castView(view, R.id.linear_high_start_date_insurance, "field 'linearHighStartDateInsurance'");
    // viewLine is declared as a plain View, so no cast is needed and the found view is assigned as
    // is.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.linear_base_insurance, "field 'linearBaseInsurance'");
    target.linearBaseInsurance = finder.castView(view, R.id.linear_base_insurance, "field 'linearBaseInsurance'");
    view = finder.findRequiredView(source, R.id.linear_add_insurance, "field 'linearAddInsurance'");
    target.linearAddInsurance = finder.castView(view, R.id.linear_add_insurance, "field 'linearAddInsurance'");
    view = finder.findRequiredView(source, R.id.linear_deductible_insurance, "field 'linearDeductibleInsurance'");
    target.linearDeductibleInsurance = finder.castView(view, R.id.linear_deductible_insurance, "field 'linearDeductibleInsurance'");
    // The description names both the field and the method because this same view also receives the
    // click listener below. A missing view therefore breaks both the field and the handler.
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    // The listener is set on the found view, not on the cast field, which is the same object.
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the first one has been
    // handled on the main thread, so quick repeated taps do not start the next step twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Same wiring as for button_next. Both listeners call the one onClick, which switches on p0's
    // id to decide what to do.
    view = finder.findRequiredView(source, R.id.relative_eye, "field 'relativeEye' and method 'onClick'");
    target.relativeEye = finder.castView(view, R.id.relative_eye, "field 'relativeEye'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_price1, "field 'textPrice1'");
    target.textPrice1 = finder.castView(view, R.id.text_price1, "field 'textPrice1'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.text_business_insurance, "field 'textBusinessInsurance'");
    target.textBusinessInsurance = finder.castView(view, R.id.text_business_insurance, "field 'textBusinessInsurance'");
    view = finder.findRequiredView(source, R.id.text_high_discount, "field 'textHighDiscount'");
    target.textHighDiscount = finder.castView(view, R.id.text_high_discount, "field 'textHighDiscount'");
    view = finder.findRequiredView(source, R.id.img_eye, "field 'imgEye'");
    target.imgEye = finder.castView(view, R.id.img_eye, "field 'imgEye'");
    view = finder.findRequiredView(source, R.id.linear_discount, "field 'linearDiscount'");
    target.linearDiscount = finder.castView(view, R.id.linear_discount, "field 'linearDiscount'");
    // lineDiscount is also a plain View, so it is assigned without a cast, like viewLine.
    view = finder.findRequiredView(source, R.id.line_discount, "field 'lineDiscount'");
    target.lineDiscount = view;
    view = finder.findRequiredView(source, R.id.linear_business_title, "field 'linearBusinessTitle'");
    target.linearBusinessTitle = finder.castView(view, R.id.linear_business_title, "field 'linearBusinessTitle'");
    view = finder.findRequiredView(source, R.id.linear_business_value, "field 'linearBusinessValue'");
    target.linearBusinessValue = finder.castView(view, R.id.linear_business_value, "field 'linearBusinessValue'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.linear_forcibly_insurance_title, "field 'linearForciblyInsuranceTitle'");
    target.linearForciblyInsuranceTitle = finder.castView(view, R.id.linear_forcibly_insurance_title, "field 'linearForciblyInsuranceTitle'");
    view = finder.findRequiredView(source, R.id.linear_high_ship_insurance, "field 'linearHighShipInsurance'");
    target.linearHighShipInsurance = finder.castView(view, R.id.linear_high_ship_insurance, "field 'linearHighShipInsurance'");
    view = finder.findRequiredView(source, R.id.text_forcibly_business_rate, "field 'textForciblyBusinessRate'");
    target.textForciblyBusinessRate = finder.castView(view, R.id.text_forcibly_business_rate, "field 'textForciblyBusinessRate'");
    view = finder.findRequiredView(source, R.id.text_forcibly_insurance_rate, "field 'textForciblyInsuranceRate'");
    target.textForciblyInsuranceRate = finder.castView(view, R.id.text_forcibly_insurance_rate, "field 'textForciblyInsuranceRate'");
    view = finder.findRequiredView(source, R.id.linear_remark_desc, "field 'linearRemarkDesc'");
    target.linearRemarkDesc = finder.castView(view, R.id.linear_remark_desc, "field 'linearRemarkDesc'");
    view = finder.findRequiredView(source, R.id.text_remark_desc, "field 'textRemarkDesc'");
    target.textRemarkDesc = finder.castView(view, R.id.text_remark_desc, "field 'textRemarkDesc'");
    // The remark and handle-text rows are bound like every other view. The fragment only makes
    // them visible when the server sends non-empty text.
    view = finder.findRequiredView(source, R.id.linear_handleText, "field 'linearHandleText'");
    target.linearHandleText = finder.castView(view, R.id.linear_handleText, "field 'linearHandleText'");
    view = finder.findRequiredView(source, R.id.text_handleText, "field 'textHandleText'");
    target.textHandleText = finder.castView(view, R.id.text_handleText, "field 'textHandleText'");
  }

  /**
   * Sets every field from bind back to null, in the same order, so the fragment stops holding its
   * old view tree. The click listeners stay on the views themselves. Any fragment code that reads
   * these fields after this call will see null.
   */
  @Override public void unbind(T target) {
    target.imgCompentIcon = null;
    target.textSumPrice = null;
    target.listViewBaseInsurance = null;
    target.listViewDeductibleInsurance = null;
    target.listViewAdditionalInsurance = null;
    target.textBusinessStartDateInsurance = null;
    target.linearBusinessStartDateInsurance = null;
    target.textHighStartDateInsurance = null;
    target.textPremiumsHighInsurance = null;
    target.textTravelTax = null;
    target.linearHighStartDateInsurance = null;
    target.viewLine = null;
    target.linearBaseInsurance = null;
    target.linearAddInsurance = null;
    target.linearDeductibleInsurance = null;
    target.buttonNext = null;
    target.relativeEye = null;
    target.textPrice1 = null;
    target.linear = null;
    target.textBusinessInsurance = null;
    target.textHighDiscount = null;
    target.imgEye = null;
    target.linearDiscount = null;
    target.lineDiscount = null;
    target.linearBusinessTitle = null;
    target.linearBusinessValue = null;
    target.scrollview = null;
    target.linearForciblyInsuranceTitle = null;
    target.linearHighShipInsurance = null;
    target.textForciblyBusinessRate = null;
    target.textForciblyInsuranceRate = null;
    target.linearRemarkDesc = null;
    target.textRemarkDesc = null;
    target.linearHandleText = null;
    target.textHandleText = null;
  }
}
