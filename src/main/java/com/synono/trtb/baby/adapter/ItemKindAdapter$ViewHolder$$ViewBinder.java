/*
 * Binds the single name text view of an item-kind row holder, failing if the row has no such view,
 * and clears it again on unbind.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class ItemKindAdapter$ViewHolder$$ViewBinder<T extends ItemKindAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_kina_name, "field 'textKinaName'");
    target.textKinaName = finder.castView(view, R.id.text_kina_name, "field 'textKinaName'");
  }

  @Override public void unbind(T target) {
    target.textKinaName = null;
  }
}
