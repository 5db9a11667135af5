/*
 * Looks up each of the eight views a list row holder needs by resource id in the given source and
 * stores it, cast to the field's declared type, in the holder's field. unbind clears those same
 * fields. bind has to run before the holder's views are used. The two method bodies cover the same
 * set of fields, so a field added to one must also be added to the other.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class InsuranceCompanyListAdapter$ViewHolder$$ViewBinder<T extends InsuranceCompanyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the source has no view with the id, or the view has the wrong
   * type, the Finder fails with a message naming the field instead of leaving it null. The first
   * failure stops binding, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview_insurance_brand, "field 'imageviewInsuranceBrand'");
    target.imageviewInsuranceBrand = finder.castView(view, R.id.imageview_insurance_brand, "field 'imageviewInsuranceBrand'");
    view = finder.findRequiredView(source, R.id.imageview_check, "field 'imageviewCheck'");
    target.imageviewCheck = finder.castView(view, R.id.imageview_check, "field 'imageviewCheck'");
    view = finder.findRequiredView(source, R.id.textview_insurance_tip1, "field 'textviewInsuranceTip1'");
    target.textviewInsuranceTip1 = finder.castView(view, R.id.textview_insurance_tip1, "field 'textviewInsuranceTip1'");
    view = finder.findRequiredView(source, R.id.textview_insurance_tip2, "field 'textviewInsuranceTip2'");
    target.textviewInsuranceTip2 = finder.castView(view, R.id.textview_insurance_tip2, "field 'textviewInsuranceTip2'");
    view = finder.findRequiredView(source, R.id.textview_insurance_tip3, "field 'textviewInsuranceTip3'");
    target.textviewInsuranceTip3 = finder.castView(view, R.id.textview_insurance_tip3, "field 'textviewInsuranceTip3'");
    view = finder.findRequiredView(source, R.id.textview_insurance_tip4, "field 'textviewInsuranceTip4'");
    target.textviewInsuranceTip4 = finder.castView(view, R.id.textview_insurance_tip4, "field 'textviewInsuranceTip4'");
    view = finder.findRequiredView(source, R.id.textview_commission, "field 'textviewCommission'");
    target.textviewCommission = finder.castView(view, R.id.textview_commission, "field 'textviewCommission'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Sets each bound field to null so the holder no longer keeps the row's views reachable; after
   * this the holder must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.imageviewInsuranceBrand = null;
    target.imageviewCheck = null;
    target.textviewInsuranceTip1 = null;
    target.textviewInsuranceTip2 = null;
    target.textviewInsuranceTip3 = null;
    target.textviewInsuranceTip4 = null;
    target.textviewCommission = null;
    target.layout = null;
  }
}
