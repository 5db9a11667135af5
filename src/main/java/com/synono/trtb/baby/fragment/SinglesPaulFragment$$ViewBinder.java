/*
 * Binds four views from the fragment's layout to its fields, and sends clicks on the date row and
 * the next button to its onClick. bind must run before the fragment reads those fields. unbind
 * sets all four references back to null, so the fragment no longer holds views after teardown.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class SinglesPaulFragment$$ViewBinder<T extends SinglesPaulFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.linear_date, "field 'linearDate' and method 'onClick'");
    target.linearDate = finder.castView(view, R.id.linear_date, "field 'linearDate'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_premiums_next, "field 'buttonPremiumsNext' and method 'onClick'");
    target.buttonPremiumsNext = finder.castView(view, R.id.button_premiums_next, "field 'buttonPremiumsNext'");
    // Both listeners call the same onClick, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_remark_desc, "field 'editRemarkDesc'");
    target.editRemarkDesc = finder.castView(view, R.id.edit_remark_desc, "field 'editRemarkDesc'");
  }

  @Override public void unbind(T target) {
    // These are the same four fields that bind assigns.
    target.textDate = null;
    target.linearDate = null;
    target.buttonPremiumsNext = null;
    target.editRemarkDesc = null;
  }
}
