/*
 * Binds five row views into a TeamTwoLevelAdapter.ViewHolderItem by id: name, the text used for
 * FYC, the effectiveness icon, the new badge and the standard premium text. unbind drops them
 * again. Any id absent from the inflated layout makes bind fail with the quoted field description.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class TeamTwoLevelAdapter$ViewHolderItem$$ViewBinder<T extends TeamTwoLevelAdapter.ViewHolderItem>
  implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_person1, "field 'textPerson1'");
    target.textPerson1 = finder.castView(view, R.id.text_person1, "field 'textPerson1'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.img_person_new, "field 'imgPersonNew'");
    target.imgPersonNew = finder.castView(view, R.id.img_person_new, "field 'imgPersonNew'");
    view = finder.findRequiredView(source, R.id.text_standard, "field 'textStandard'");
    target.textStandard = finder.castView(view, R.id.text_standard, "field 'textStandard'");
  }

  /**
   * Clears the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.textName = null;
    target.textPerson1 = null;
    target.imgIcon = null;
    target.imgPersonNew = null;
    target.textStandard = null;
  }
}
