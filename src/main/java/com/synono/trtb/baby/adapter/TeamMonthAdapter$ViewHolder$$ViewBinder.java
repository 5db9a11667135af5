/*
 * Fills the six month-row view fields of a TeamMonthAdapter.ViewHolder by id from a source view
 * and clears them again in unbind. Each lookup fails with the quoted field description if the
 * layout lacks that id. castView converts each view to the field's declared type, so
 * img_point_right has to be a TextView in the layout.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class TeamMonthAdapter$ViewHolder$$ViewBinder<T extends TeamMonthAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_level_month, "field 'textLevelMonth'");
    target.textLevelMonth = finder.castView(view, R.id.text_level_month, "field 'textLevelMonth'");
    view = finder.findRequiredView(source, R.id.text_person1, "field 'textPerson1'");
    target.textPerson1 = finder.castView(view, R.id.text_person1, "field 'textPerson1'");
    view = finder.findRequiredView(source, R.id.text_person2, "field 'textPerson2'");
    target.textPerson2 = finder.castView(view, R.id.text_person2, "field 'textPerson2'");
    view = finder.findRequiredView(source, R.id.text_fyc, "field 'textFyc'");
    target.textFyc = finder.castView(view, R.id.text_fyc, "field 'textFyc'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.img_point_right, "field 'imgPointRight'");
    target.imgPointRight = finder.castView(view, R.id.img_point_right, "field 'imgPointRight'");
  }

  /**
   * Nulls exactly the fields bind assigned, releasing the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.textLevelMonth = null;
    target.textPerson1 = null;
    target.textPerson2 = null;
    target.textFyc = null;
    target.textPrice = null;
    target.imgPointRight = null;
  }
}
