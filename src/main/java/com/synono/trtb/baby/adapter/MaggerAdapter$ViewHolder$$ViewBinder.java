/*
 * Looks up the eight views of a MaggerAdapter row holder (two images, five text views and a linear
 * layout) by resource id and assigns them to its fields; unbind sets all eight back to null. Every
 * lookup is required, so a row layout missing any of these ids, or holding a view of another type
 * under one, makes binding fail with a message naming the field.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MaggerAdapter$ViewHolder$$ViewBinder<T extends MaggerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and cast independently of the others. The first missing or mistyped view
   * stops binding and leaves the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_mail, "field 'imgMail'");
    target.imgMail = finder.castView(view, R.id.img_mail, "field 'imgMail'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_active_desc, "field 'textActiveDesc'");
    target.textActiveDesc = finder.castView(view, R.id.text_active_desc, "field 'textActiveDesc'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.text_next, "field 'textNext'");
    target.textNext = finder.castView(view, R.id.text_next, "field 'textNext'");
    view = finder.findRequiredView(source, R.id.img_mess, "field 'imgMess'");
    target.imgMess = finder.castView(view, R.id.img_mess, "field 'imgMess'");
    view = finder.findRequiredView(source, R.id.linear_line, "field 'linearLine'");
    target.linearLine = finder.castView(view, R.id.linear_line, "field 'linearLine'");
  }

  /**
   * Clears the same eight fields that bind filled, so the holder stops referencing the row's views
   * and must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.imgMail = null;
    target.textTitle = null;
    target.textDate = null;
    target.textActiveDesc = null;
    target.textContent = null;
    target.textNext = null;
    target.imgMess = null;
    target.linearLine = null;
  }
}
