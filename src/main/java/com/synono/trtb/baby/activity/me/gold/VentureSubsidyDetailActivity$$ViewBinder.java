/*
 * Connects the subsidy detail screen's four view fields to views in its layout, and clears them
 * again. bind looks up each id in the source through the ButterKnife finder, casts the view to the
 * field's type and assigns it on the target. unbind nulls the same four fields.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class VentureSubsidyDetailActivity$$ViewBinder<T extends VentureSubsidyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView rejects an id that is absent from the layout and reports the quoted field
    // description. Every one of these ids must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_last_month_price, "field 'textLastMonthPrice'");
    target.textLastMonthPrice = finder.castView(view, R.id.text_last_month_price, "field 'textLastMonthPrice'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any access to these fields on the target finds null.
    target.textDate = null;
    target.textPrice = null;
    target.textLastMonthPrice = null;
    target.xListView = null;
  }
}
