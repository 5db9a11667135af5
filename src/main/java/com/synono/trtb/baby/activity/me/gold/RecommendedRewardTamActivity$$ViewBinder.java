/*
 * Connects the activity's three text views and its list view to views in the bound layout by
 * resource id, and clears them again on unbind. bind looks up each view as required and casts it
 * to its field's type. unbind nulls the same four fields so the activity stops holding the views
 * after teardown.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class RecommendedRewardTamActivity$$ViewBinder<T extends RecommendedRewardTamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if the id is absent from the layout, so
    // every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.textDate = null;
    target.textPrice = null;
    target.textName = null;
    target.xListView = null;
  }
}
