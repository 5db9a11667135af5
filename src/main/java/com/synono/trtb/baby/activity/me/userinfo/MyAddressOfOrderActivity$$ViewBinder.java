/*
 * Connects MyAddressOfOrderActivity to its layout. bind finds the address list and the add button
 * by id, stores them in the target's fields, and routes debounced button clicks to
 * target.onClick(). unbind nulls both fields so the activity keeps no reference to the views
 * afterward.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class MyAddressOfOrderActivity$$ViewBinder<T extends MyAddressOfOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView_address, "field 'listViewAddress'");
    target.listViewAddress = finder.castView(view, R.id.listView_address, "field 'listViewAddress'");
    view = finder.findRequiredView(source, R.id.button_address, "field 'buttonAddress' and method 'onClick'");
    target.buttonAddress = finder.castView(view, R.id.button_address, "field 'buttonAddress'");
    // Taps that arrive too close together are dropped, so one quick burst triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listViewAddress = null;
    target.buttonAddress = null;
  }
}
