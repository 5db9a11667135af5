/*
 * Connects the views of ChooseInsuranceCompanyActivity's layout to its fields. bind looks up each
 * view by resource id in the source and casts it to the field's declared type. unbind clears the
 * same six fields, so the activity stops holding the views.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class ChooseInsuranceCompanyActivity$$ViewBinder<T extends ChooseInsuranceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids makes the finder fail with the
   * quoted field description instead of leaving the field null. Each view is found and then cast
   * before the next one is looked up.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'textLeft'");
    target.textLeft = finder.castView(view, R.id.text_left, "field 'textLeft'");
    view = finder.findRequiredView(source, R.id.linear_left, "field 'linearLeft'");
    target.linearLeft = finder.castView(view, R.id.linear_left, "field 'linearLeft'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
    target.textCenter = finder.castView(view, R.id.text_center, "field 'textCenter'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.listviw_insurancecompanys, "field 'listviwInsurancecompanys'");
    target.listviwInsurancecompanys = finder.castView(view, R.id.listviw_insurancecompanys, "field 'listviwInsurancecompanys'");
    view = finder.findRequiredView(source, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep'");
    target.buttonChooseInsuranceNextstep = finder.castView(view, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep'");
  }

  /**
   * Nulls exactly the six fields that bind set, in the same order. After this runs, the target
   * must not touch these views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textLeft = null;
    target.linearLeft = null;
    target.textCenter = null;
    target.textRight = null;
    target.listviwInsurancecompanys = null;
    target.buttonChooseInsuranceNextstep = null;
  }
}
