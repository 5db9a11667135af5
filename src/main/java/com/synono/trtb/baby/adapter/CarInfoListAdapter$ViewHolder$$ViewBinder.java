/*
 * Resolves the layout, check image and description views of a CarInfoListAdapter.ViewHolder by id
 * when the holder is bound, and nulls them on unbind. Each id is required, so a row layout missing
 * one fails during binding.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class CarInfoListAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.CarInfoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared type, with the field name used only
   * in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = (View) finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.imgView, "field 'imgView'");
    view = (View) finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
  }

  /**
   * Clears the three references that bind assigned.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.imgView = null;
    target.textDesc = null;
  }
}
