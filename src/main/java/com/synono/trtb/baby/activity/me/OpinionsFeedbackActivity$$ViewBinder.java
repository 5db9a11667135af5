/*
 * Connects OpinionsFeedbackActivity's description field, submit image and title text to the layout
 * by id. Clicks on the submit image go to the activity's no-argument onClick, and unbind clears
 * all three fields.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class OpinionsFeedbackActivity$$ViewBinder<T extends OpinionsFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_desc, "field 'editDesc'");
    target.editDesc = finder.castView(view, R.id.edit_desc, "field 'editDesc'");
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    // The debouncing listener drops a click that arrives right after another, so one quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
  }

  @Override public void unbind(T target) {
    target.editDesc = null;
    target.buttonNext = null;
    target.textTitle = null;
  }
}
