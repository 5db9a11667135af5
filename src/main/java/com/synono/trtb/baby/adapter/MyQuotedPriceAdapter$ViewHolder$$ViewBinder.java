/*
 * Binds the eleven views of a quote row layout into MyQuotedPriceAdapter.ViewHolder and releases
 * them again. bind fetches each id from the source with findRequiredView, which fails when the
 * layout lacks that id, and for typed fields casts the result with castView to the field's
 * declared type. unbind nulls all eleven fields so the holder stops referencing the row's views.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyQuotedPriceAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.MyQuotedPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each found view only until it is cast and stored in its field.
    View view;
    // Field 'textDate'
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    // Field 'imgModel'
    view = finder.findRequiredView(source, R.id.img_model, "field 'imgModel'");
    // imgModel, imgStatusHelp and imgExpired receive ImageView, while imgStatus is declared as a
    // TextView in the holder, so castView yields a TextView for it.
    target.imgModel = finder.castView(view, R.id.img_model, "field 'imgModel'");
    // Field 'imgStatus'
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    // Field 'textName'
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    // Field 'textCarNumber'
    view = finder.findRequiredView(source, R.id.text_car_number, "field 'textCarNumber'");
    target.textCarNumber = finder.castView(view, R.id.text_car_number, "field 'textCarNumber'");
    // Field 'textCompent'
    view = finder.findRequiredView(source, R.id.text_compent, "field 'textCompent'");
    target.textCompent = finder.castView(view, R.id.text_compent, "field 'textCompent'");
    // Field 'textCarryOn'
    view = finder.findRequiredView(source, R.id.text_carry_on, "field 'textCarryOn'");
    target.textCarryOn = finder.castView(view, R.id.text_carry_on, "field 'textCarryOn'");
    // Field 'textCarryAgin'
    view = finder.findRequiredView(source, R.id.text_carry_agin, "field 'textCarryAgin'");
    target.textCarryAgin = finder.castView(view, R.id.text_carry_agin, "field 'textCarryAgin'");
    // Field 'imgStatusHelp'
    view = finder.findRequiredView(source, R.id.img_status_help, "field 'imgStatusHelp'");
    target.imgStatusHelp = finder.castView(view, R.id.img_status_help, "field 'imgStatusHelp'");
    // Field 'imgExpired'
    view = finder.findRequiredView(source, R.id.img_expired, "field 'imgExpired'");
    target.imgExpired = finder.castView(view, R.id.img_expired, "field 'imgExpired'");
    // Field 'viewLine'
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is assigned without a cast.
    target.viewLine = view;
  }

  /**
   * Clears exactly the fields bind set, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.textDate = null;
    target.imgModel = null;
    target.imgStatus = null;
    target.textName = null;
    target.textCarNumber = null;
    target.textCompent = null;
    target.textCarryOn = null;
    target.textCarryAgin = null;
    target.imgStatusHelp = null;
    target.imgExpired = null;
    target.viewLine = null;
  }
}
