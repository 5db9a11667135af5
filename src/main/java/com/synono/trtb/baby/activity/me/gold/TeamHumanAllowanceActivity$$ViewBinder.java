/*
 * Connects the activity's date and price text views and its list view to views in the bound layout
 * by resource id. bind looks up each view as required and casts it to its field's type. unbind
 * nulls the same three fields so the activity releases the views.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class TeamHumanAllowanceActivity$$ViewBinder<T extends TeamHumanAllowanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.textDate = null;
    target.textPrice = null;
    target.xListView = null;
  }
}
