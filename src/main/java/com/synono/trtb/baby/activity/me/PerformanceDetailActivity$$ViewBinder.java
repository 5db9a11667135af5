/*
 * Connects PerformanceDetailActivity's name, year, month and price labels, the two year/month row
 * layouts and the list view to the layout by id. Both row layouts forward clicks to the activity's
 * onClick(View) through a debouncing listener. The clicked view is passed on, so the activity can
 * tell the rows apart by id. unbind clears all seven fields.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class PerformanceDetailActivity$$ViewBinder<T extends PerformanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
    target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
    view = finder.findRequiredView(source, R.id.linear_year, "field 'linearYear' and method 'onClick'");
    target.linearYear = finder.castView(view, R.id.linear_year, "field 'linearYear'");
    // Repeated taps close together are dropped, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
    target.textMonth = finder.castView(view, R.id.text_month, "field 'textMonth'");
    view = finder.findRequiredView(source, R.id.linear_month, "field 'linearMonth' and method 'onClick'");
    target.linearMonth = finder.castView(view, R.id.linear_month, "field 'linearMonth'");
    // The month row gets its own listener instance but calls the same onClick. The activity
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // findRequiredView fails if the layout has no such id, so every one of these views must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.textYear = null;
    target.linearYear = null;
    target.textMonth = null;
    target.linearMonth = null;
    target.textPrice = null;
    target.xListView = null;
  }
}
