/*
 * Fills AdvisoryAdapter.ViewHolder's icon, title and description fields from a row view and nulls
 * them in unbind; each id must match the holder's @Bind id, since findRequiredView fails for an id
 * the row lacks.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class AdvisoryAdapter$ViewHolder$$ViewBinder<T extends AdvisoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.textTitle = null;
    target.textDesc = null;
  }
}
