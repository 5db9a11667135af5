/*
 * Binds ErrorActivity's three views by id and sends debounced clicks on the call row to the
 * activity's onClick().
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class ErrorActivity$$ViewBinder<T extends ErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.linear_call, "field 'linearCall' and method 'onClick'");
    target.linearCall = finder.castView(view, R.id.linear_call, "field 'linearCall'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the bound view fields so the activity stops holding references to them after unbinding.
   */
  @Override public void unbind(T target) {
    target.textDesc = null;
    target.textPhone = null;
    target.linearCall = null;
  }
}
