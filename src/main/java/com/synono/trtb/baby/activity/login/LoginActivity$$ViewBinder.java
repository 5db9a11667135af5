/*
 * Binds LoginActivity's ten @Bind fields to the views in its layout, one field per view id, and
 * clears them again in unbind. The id and field pairs here must match the annotations in
 * LoginActivity.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for each lookup. Each pair first finds the view by id in source and
    // then casts it to the field's declared type. The quoted text names the field in the error
    // raised when the view is absent or has another type.
    View view;
    view = finder.findRequiredView(source, R.id.edit_login_username, "field 'editLoginUsername'");
    target.editLoginUsername = finder.castView(view, R.id.edit_login_username, "field 'editLoginUsername'");
    view = finder.findRequiredView(source, R.id.edit_code_img, "field 'editCodeImg'");
    target.editCodeImg = finder.castView(view, R.id.edit_code_img, "field 'editCodeImg'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.button_login, "field 'buttonLogin'");
    target.buttonLogin = finder.castView(view, R.id.button_login, "field 'buttonLogin'");
    view = finder.findRequiredView(source, R.id.text_registered, "field 'textRegistered'");
    target.textRegistered = finder.castView(view, R.id.text_registered, "field 'textRegistered'");
    view = finder.findRequiredView(source, R.id.text_login_codes, "field 'textLoginCodes'");
    target.textLoginCodes = finder.castView(view, R.id.text_login_codes, "field 'textLoginCodes'");
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    view = finder.findRequiredView(source, R.id.img_code_img, "field 'imgCodeImg'");
    target.imgCodeImg = finder.castView(view, R.id.img_code_img, "field 'imgCodeImg'");
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    view = finder.findRequiredView(source, R.id.linear_img_code, "field 'linearImgCode'");
    target.linearImgCode = finder.castView(view, R.id.linear_img_code, "field 'linearImgCode'");
  }

  @Override
  public void unbind(T target) {
    target.editLoginUsername = null;
    target.editCodeImg = null;
    target.editCode = null;
    target.buttonLogin = null;
    target.textRegistered = null;
    target.textLoginCodes = null;
    target.imgHeadPortrait = null;
    target.imgCodeImg = null;
    target.textGetCode = null;
    target.linearImgCode = null;
  }
}
