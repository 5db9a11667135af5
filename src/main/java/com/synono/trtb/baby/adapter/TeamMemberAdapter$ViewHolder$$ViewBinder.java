/*
 * Looks up each of the seven row views by id in the source view and stores it, cast, into the
 * matching field of a TeamMemberAdapter.ViewHolder, and unbind clears those same fields.
 * ButterKnife.bind on the holder leads here, so the bind must run before the holder reads any of
 * its fields.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class TeamMemberAdapter$ViewHolder$$ViewBinder<T extends TeamMemberAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so a
    // missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.img_person_new, "field 'imgPersonNew'");
    target.imgPersonNew = finder.castView(view, R.id.img_person_new, "field 'imgPersonNew'");
    view = finder.findRequiredView(source, R.id.text_fyc, "field 'textFyc'");
    target.textFyc = finder.castView(view, R.id.text_fyc, "field 'textFyc'");
    view = finder.findRequiredView(source, R.id.img_iseffective, "field 'imgIseffective'");
    target.imgIseffective = finder.castView(view, R.id.img_iseffective, "field 'imgIseffective'");
    view = finder.findRequiredView(source, R.id.text_price1, "field 'textPrice1'");
    target.textPrice1 = finder.castView(view, R.id.text_price1, "field 'textPrice1'");
    view = finder.findRequiredView(source, R.id.text_price2, "field 'textPrice2'");
    target.textPrice2 = finder.castView(view, R.id.text_price2, "field 'textPrice2'");
  }

  /**
   * Nulls exactly the fields that bind set, dropping the holder's references to the row views;
   * fycColors is left untouched.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.textName = null;
    target.imgPersonNew = null;
    target.textFyc = null;
    target.imgIseffective = null;
    target.textPrice1 = null;
    target.textPrice2 = null;
  }
}
