/*
 * Binds the name text and the surrounding title layout of a group header row into a
 * TeamTwoLevelAdapter.ViewHolderTitle, failing with the field description if either id is missing;
 * unbind nulls both again.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class TeamTwoLevelAdapter$ViewHolderTitle$$ViewBinder<T extends TeamTwoLevelAdapter.ViewHolderTitle>
  implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.titleLayout = null;
  }
}
