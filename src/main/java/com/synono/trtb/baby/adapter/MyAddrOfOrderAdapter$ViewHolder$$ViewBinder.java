/*
 * Finds the five views of an address row used when choosing an order address and stores them,
 * cast, in the fields of MyAddrOfOrderAdapter.ViewHolder; unbind clears them again.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyAddrOfOrderAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.MyAddrOfOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the field when an id is missing from source.
   * castView converts each view to its field's type: ImageView for imgIscheck and imgEdit,
   * TextView for the other three.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_ischeck, "field 'imgIscheck'");
    target.imgIscheck = finder.castView(view, R.id.img_ischeck, "field 'imgIscheck'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
  }

  /**
   * Nulls the five fields that bind set, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgIscheck = null;
    target.textName = null;
    target.textPhone = null;
    target.textAddress = null;
    target.imgEdit = null;
  }
}
