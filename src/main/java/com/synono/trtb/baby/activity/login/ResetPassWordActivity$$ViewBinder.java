/*
 * Binds the password reset screen's eight view fields by id and attaches click handling to two of
 * them. bind assigns each field after a required lookup and a cast. For textGetCode and buttonNext
 * it also sets a listener that forwards to the activity's onClick, which is how that method's
 * @OnClick annotation takes effect. unbind clears the fields but leaves the listeners on the
 * views.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class ResetPassWordActivity$$ViewBinder<T extends ResetPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_new_pass, "field 'editNewPass'");
    target.editNewPass = finder.castView(view, R.id.edit_new_pass, "field 'editNewPass'");
    view = finder.findRequiredView(source, R.id.edit_confirm_pass, "field 'editConfirmPass'");
    target.editConfirmPass = finder.castView(view, R.id.edit_confirm_pass, "field 'editConfirmPass'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    // The description names both the field and the method, because a missing view breaks both.
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onClick'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    // DebouncingOnClickListener drops further clicks until the main thread has had a turn after
    // the last one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both views forward to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_code_img, "field 'editCodeImg'");
    target.editCodeImg = finder.castView(view, R.id.edit_code_img, "field 'editCodeImg'");
    view = finder.findRequiredView(source, R.id.img_code_img, "field 'imgCodeImg'");
    target.imgCodeImg = finder.castView(view, R.id.img_code_img, "field 'imgCodeImg'");
  }

  /**
   * Nulling the fields here does not remove the listeners set in bind, and those listeners still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.editNewPass = null;
    target.editConfirmPass = null;
    target.editPhone = null;
    target.editCode = null;
    target.textGetCode = null;
    target.buttonNext = null;
    target.editCodeImg = null;
    target.imgCodeImg = null;
  }
}
