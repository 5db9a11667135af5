/*
 * Connects the eight views in ForgetPassActivity's layout to the activity's fields, and
 * disconnects them again. bind looks up each id in the source through the finder, casts the view
 * to the field's type and assigns it. unbind sets the same eight fields back to null so the
 * activity stops holding the views. bind has to run before the activity reads any of these fields.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source view tree, and the quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.edit_login_username, "field 'editLoginUsername'");
    // castView infers the target type from the field it is assigned to, so a view of another class
    // fails here and the error carries the same field description.
    target.editLoginUsername = finder.castView(view, R.id.edit_login_username, "field 'editLoginUsername'");
    view = finder.findRequiredView(source, R.id.edit_code_img, "field 'editCodeImg'");
    target.editCodeImg = finder.castView(view, R.id.edit_code_img, "field 'editCodeImg'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.button_login, "field 'buttonLogin'");
    target.buttonLogin = finder.castView(view, R.id.button_login, "field 'buttonLogin'");
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    view = finder.findRequiredView(source, R.id.img_code_img, "field 'imgCodeImg'");
    target.imgCodeImg = finder.castView(view, R.id.img_code_img, "field 'imgCodeImg'");
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    view = finder.findRequiredView(source, R.id.linear_img_code, "field 'linearImgCode'");
    target.linearImgCode = finder.castView(view, R.id.linear_img_code, "field 'linearImgCode'");
  }

  /**
   * Clears exactly the fields that bind assigns, so any field added to bind must also be nulled
   * here.
   */
  @Override public void unbind(T target) {
    target.editLoginUsername = null;
    target.editCodeImg = null;
    target.editCode = null;
    target.buttonLogin = null;
    target.imgHeadPortrait = null;
    target.imgCodeImg = null;
    target.textGetCode = null;
    target.linearImgCode = null;
  }
}
