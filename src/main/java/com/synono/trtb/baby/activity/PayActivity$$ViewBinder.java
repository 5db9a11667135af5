/*
 * Binds and releases PayActivity's five payment-screen views for ButterKnife. bind looks up each
 * id in the source, casts the view to the field's declared type and stores it on the target.
 * unbind nulls the same fields.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is absent, so a layout
    // missing any of these ids fails at bind time instead of leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.img_pay_wx, "field 'imgPayWx'");
    target.imgPayWx = finder.castView(view, R.id.img_pay_wx, "field 'imgPayWx'");
    view = finder.findRequiredView(source, R.id.relative_pay_wx, "field 'relativePayWx'");
    target.relativePayWx = finder.castView(view, R.id.relative_pay_wx, "field 'relativePayWx'");
    view = finder.findRequiredView(source, R.id.img_pay_ali, "field 'imgPayAli'");
    target.imgPayAli = finder.castView(view, R.id.img_pay_ali, "field 'imgPayAli'");
    view = finder.findRequiredView(source, R.id.relative_pay_ali, "field 'relativePayAli'");
    target.relativePayAli = finder.castView(view, R.id.relative_pay_ali, "field 'relativePayAli'");
    view = finder.findRequiredView(source, R.id.button_pay_submit, "field 'buttonPaySubmit'");
    target.buttonPaySubmit = finder.castView(view, R.id.button_pay_submit, "field 'buttonPaySubmit'");
  }

  /**
   * Clearing every bound field releases the old views; any later use of these fields sees null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgPayWx = null;
    target.relativePayWx = null;
    target.imgPayAli = null;
    target.relativePayAli = null;
    target.buttonPaySubmit = null;
  }
}
