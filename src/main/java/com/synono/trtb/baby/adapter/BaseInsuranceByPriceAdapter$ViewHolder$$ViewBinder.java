/*
 * Finds the five views of a BaseInsuranceByPriceAdapter.ViewHolder by their ids and assigns them
 * to the holder's fields, and nulls those fields on unbind. The holder's constructor calls
 * ButterKnife.bind, which leads here, so this runs once per inflated row. Every id is required: a
 * layout lacking one fails while binding instead of leaving a field null.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class BaseInsuranceByPriceAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.BaseInsuranceByPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field the view is found by id and cast to the field's type; the field-name text is
   * used only in the error raised for a missing id or a failed cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_compent, "field 'textCompent'");
    target.textCompent = finder.castView(view, R.id.text_compent, "field 'textCompent'");
    view = (View) finder.findRequiredView(source, R.id.text_car_insurance_price1, "field 'textCarInsurancePrice1'");
    target.textCarInsurancePrice1 = finder.castView(view, R.id.text_car_insurance_price1, "field 'textCarInsurancePrice1'");
    view = (View) finder.findRequiredView(source, R.id.img_car_insurance_price, "field 'imgCarInsurancePrice'");
    target.imgCarInsurancePrice = finder.castView(view, R.id.img_car_insurance_price, "field 'imgCarInsurancePrice'");
    view = (View) finder.findRequiredView(source, R.id.text_car_insurance_price2, "field 'textCarInsurancePrice2'");
    target.textCarInsurancePrice2 = finder.castView(view, R.id.text_car_insurance_price2, "field 'textCarInsurancePrice2'");
    view = (View) finder.findRequiredView(source, R.id.linear_car_insurance, "field 'linearCarInsurance'");
    target.linearCarInsurance = finder.castView(view, R.id.linear_car_insurance, "field 'linearCarInsurance'");
  }

  /**
   * Releases all five view references that bind assigned, so the holder stops keeping the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.textCompent = null;
    target.textCarInsurancePrice1 = null;
    target.imgCarInsurancePrice = null;
    target.textCarInsurancePrice2 = null;
    target.linearCarInsurance = null;
  }
}
