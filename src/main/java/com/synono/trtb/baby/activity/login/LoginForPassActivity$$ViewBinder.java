/*
 * Binds LoginForPassActivity's nine @Bind fields to their views on bind, looking each one up by id
 * and casting it to the field's type, and sets them to null on unbind.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class LoginForPassActivity$$ViewBinder<T extends LoginForPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with an error naming the quoted field when the id is absent from source or
    // the view's type does not fit the field. The password layout must therefore contain all nine
    // ids, including text_edit and text_right.
    View view;
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = finder.castView(view, R.id.text_edit, "field 'textEdit'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    view = finder.findRequiredView(source, R.id.edit_login_phone, "field 'editLoginPhone'");
    target.editLoginPhone = finder.castView(view, R.id.edit_login_phone, "field 'editLoginPhone'");
    view = finder.findRequiredView(source, R.id.edit_code_img, "field 'editCodeImg'");
    target.editCodeImg = finder.castView(view, R.id.edit_code_img, "field 'editCodeImg'");
    view = finder.findRequiredView(source, R.id.img_code_img, "field 'imgCodeImg'");
    target.imgCodeImg = finder.castView(view, R.id.img_code_img, "field 'imgCodeImg'");
    view = finder.findRequiredView(source, R.id.linear_code_img, "field 'linearCodeImg'");
    target.linearCodeImg = finder.castView(view, R.id.linear_code_img, "field 'linearCodeImg'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'editPass'");
    target.editPass = finder.castView(view, R.id.edit_pass, "field 'editPass'");
    view = finder.findRequiredView(source, R.id.button_login, "field 'buttonLogin'");
    target.buttonLogin = finder.castView(view, R.id.button_login, "field 'buttonLogin'");
  }

  @Override
  public void unbind(T target) {
    target.textEdit = null;
    target.textRight = null;
    target.imgHeadPortrait = null;
    target.editLoginPhone = null;
    target.editCodeImg = null;
    target.imgCodeImg = null;
    target.linearCodeImg = null;
    target.editPass = null;
    target.buttonLogin = null;
  }
}
