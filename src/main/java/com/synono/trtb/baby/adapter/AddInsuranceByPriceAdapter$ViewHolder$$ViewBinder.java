/*
 * Fills and clears the five view fields of AddInsuranceByPriceAdapter.ViewHolder. bind looks up
 * each id in the source row through the ButterKnife Finder, then casts the view to the field's
 * type; unbind sets every field back to null. The ids here must match the @Bind ids on the
 * holder's fields, since a row layout lacking one makes findRequiredView fail with the quoted
 * field description in its message.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class AddInsuranceByPriceAdapter$ViewHolder$$ViewBinder<T extends AddInsuranceByPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view the holder was bound to; the quoted strings only serve to name the
   * field when a lookup fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_compent, "field 'textCompent'");
    target.textCompent = finder.castView(view, R.id.text_compent, "field 'textCompent'");
    view = finder.findRequiredView(source, R.id.text_car_insurance_price1, "field 'textCarInsurancePrice1'");
    target.textCarInsurancePrice1 = finder.castView(view, R.id.text_car_insurance_price1, "field 'textCarInsurancePrice1'");
    view = finder.findRequiredView(source, R.id.img_car_insurance_price, "field 'imgCarInsurancePrice'");
    target.imgCarInsurancePrice = finder.castView(view, R.id.img_car_insurance_price, "field 'imgCarInsurancePrice'");
    view = finder.findRequiredView(source, R.id.text_car_insurance_price2, "field 'textCarInsurancePrice2'");
    target.textCarInsurancePrice2 = finder.castView(view, R.id.text_car_insurance_price2, "field 'textCarInsurancePrice2'");
    view = finder.findRequiredView(source, R.id.linear_car_insurance, "field 'linearCarInsurance'");
    target.linearCarInsurance = finder.castView(view, R.id.linear_car_insurance, "field 'linearCarInsurance'");
  }

  @Override public void unbind(T target) {
    target.textCompent = null;
    target.textCarInsurancePrice1 = null;
    target.imgCarInsurancePrice = null;
    target.textCarInsurancePrice2 = null;
    target.linearCarInsurance = null;
  }
}
