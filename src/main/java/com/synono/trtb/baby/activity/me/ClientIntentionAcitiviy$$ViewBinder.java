/*
 * Binds the five intention option views, the description EditText and the title's right button for
 * ClientIntentionAcitiviy. The option views and text_right each get a DebouncingOnClickListener
 * that forwards to target.onClick, which switches on the view id. text_right only receives a
 * listener; it is not stored in a field. unbind nulls the six stored fields but leaves the
 * listeners on the views.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class ClientIntentionAcitiviy$$ViewBinder<T extends com.synono.trtb.baby.activity.me.ClientIntentionAcitiviy>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, so a missing view fails for
    // either binding.
    view = finder.findRequiredView(source, R.id.text_client_intention_have, "field 'textClientIntentionHave' and method 'onClick'");
    target.textClientIntentionHave = finder.castView(view, R.id.text_client_intention_have, "field 'textClientIntentionHave'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the current one
    // has been handled, so a double tap selects an option only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_client_intention_undecided, "field 'textClientIntentionUndecided' and method 'onClick'");
    target.textClientIntentionUndecided = finder.castView(view, R.id.text_client_intention_undecided, "field 'textClientIntentionUndecided'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_client_intention_sincerityd, "field 'textClientIntentionSincerityd' and method 'onClick'");
    target.textClientIntentionSincerityd = finder.castView(view, R.id.text_client_intention_sincerityd, "field 'textClientIntentionSincerityd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_have_no, "field 'textHaveNo' and method 'onClick'");
    target.textHaveNo = finder.castView(view, R.id.text_have_no, "field 'textHaveNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_contacts_no, "field 'textContactsNo' and method 'onClick'");
    target.textContactsNo = finder.castView(view, R.id.text_contacts_no, "field 'textContactsNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_desc, "field 'editDesc'");
    target.editDesc = finder.castView(view, R.id.edit_desc, "field 'editDesc'");
    // ClientIntentionAcitiviy.initControl sets its own listener on text_right. Whichever listener
    // is set last replaces the other; both paths call saveCustomer.
    view = finder.findRequiredView(source, R.id.text_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.textClientIntentionHave = null;
    target.textClientIntentionUndecided = null;
    target.textClientIntentionSincerityd = null;
    target.textHaveNo = null;
    target.textContactsNo = null;
    target.editDesc = null;
  }
}
