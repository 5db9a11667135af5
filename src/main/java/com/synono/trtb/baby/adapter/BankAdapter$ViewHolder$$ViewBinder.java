/*
 * Fills BankAdapter.ViewHolder's check image and bank name from a row view and nulls both in
 * unbind; the ids must match the holder's @Bind ids or findRequiredView fails.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class BankAdapter$ViewHolder$$ViewBinder<T extends BankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_bank, "field 'imgBank'");
    target.imgBank = finder.castView(view, R.id.img_bank, "field 'imgBank'");
    view = finder.findRequiredView(source, R.id.text_bank, "field 'textBank'");
    target.textBank = finder.castView(view, R.id.text_bank, "field 'textBank'");
  }

  @Override public void unbind(T target) {
    target.imgBank = null;
    target.textBank = null;
  }
}
