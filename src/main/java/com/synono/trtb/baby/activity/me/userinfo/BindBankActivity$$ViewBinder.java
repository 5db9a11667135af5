/*
 * Wires the seven BindBankActivity view fields to their layout ids. Clicks on the bank row, card
 * image, submit button and authenticating button all go to the activity's single onClick(View),
 * which dispatches on the view id. unbind clears all seven fields again.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class BindBankActivity$$ViewBinder<T extends BindBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_bank_number, "field 'editBankNumber'");
    target.editBankNumber = finder.castView(view, R.id.edit_bank_number, "field 'editBankNumber'");
    view = finder.findRequiredView(source, R.id.text_bank, "field 'textBank'");
    target.textBank = finder.castView(view, R.id.text_bank, "field 'textBank'");
    // The description names both the field and the method, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.linear_bank, "field 'linearBank' and method 'onClick'");
    target.linearBank = finder.castView(view, R.id.linear_bank, "field 'linearBank'");
    // DebouncingOnClickListener forwards the click to doClick and ignores further clicks until the
    // main thread posts again, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bank, "field 'imgBank' and method 'onClick'");
    target.imgBank = finder.castView(view, R.id.img_bank, "field 'imgBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_authenticateing, "field 'buttonAuthenticateing' and method 'onClick'");
    target.buttonAuthenticateing = finder.castView(view, R.id.button_authenticateing, "field 'buttonAuthenticateing'");
    // onClick has no case for the authenticating button, so a click routed through here ends in
    // its default branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.editName = null;
    target.editBankNumber = null;
    target.textBank = null;
    target.linearBank = null;
    target.imgBank = null;
    target.buttonSubmit = null;
    target.buttonAuthenticateing = null;
  }
}
