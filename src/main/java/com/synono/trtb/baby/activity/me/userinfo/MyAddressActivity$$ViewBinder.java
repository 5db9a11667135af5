/*
 * Connects MyAddressActivity to its inflated layout. bind looks up the address list and the add
 * button by id, casts them into the target's fields, and sends button clicks through a debouncing
 * listener to target.onClick(). unbind clears both fields so the activity no longer holds the
 * views.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView_address, "field 'listViewAddress'");
    target.listViewAddress = finder.castView(view, R.id.listView_address, "field 'listViewAddress'");
    view = finder.findRequiredView(source, R.id.button_address, "field 'buttonAddress' and method 'onClick'");
    target.buttonAddress = finder.castView(view, R.id.button_address, "field 'buttonAddress'");
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // calls onClick only once.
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
