/*
 * Connects the registration activity's fields to views found through the given source, and
 * releases them again. bind resolves each of fourteen ids through the finder, casts the found view
 * to the field's declared type and assigns it into the target. unbind sets those same fields back
 * to null. No click listeners are attached here, so RegisteredActivity wires its own listeners in
 * initControl.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

/**
 * The type parameter lets any subclass of RegisteredActivity be bound with the same field
 * assignments.
 */
public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout missing any of these views stops binding at that point. The quoted text is used only
    // in that message.
    view = finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
    // castView casts to the field's type, so a view whose class does not match the declared field
    // fails here rather than later.
    target.textCenter = finder.castView(view, R.id.text_center, "field 'textCenter'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_code_img, "field 'editCodeImg'");
    target.editCodeImg = finder.castView(view, R.id.edit_code_img, "field 'editCodeImg'");
    view = finder.findRequiredView(source, R.id.img_code_img, "field 'imgCodeImg'");
    target.imgCodeImg = finder.castView(view, R.id.img_code_img, "field 'imgCodeImg'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.text_get_code, "field 'textGetCode'");
    target.textGetCode = finder.castView(view, R.id.text_get_code, "field 'textGetCode'");
    view = finder.findRequiredView(source, R.id.edit_recommended, "field 'editRecommended'");
    target.editRecommended = finder.castView(view, R.id.edit_recommended, "field 'editRecommended'");
    view = finder.findRequiredView(source, R.id.percentLLinear_recommended, "field 'percentLLinearRecommended'");
    target.percentLLinearRecommended = finder.castView(view, R.id.percentLLinear_recommended, "field 'percentLLinearRecommended'");
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    view = finder.findRequiredView(source, R.id.chaeck_service, "field 'chaeckService'");
    target.chaeckService = finder.castView(view, R.id.chaeck_service, "field 'chaeckService'");
    view = finder.findRequiredView(source, R.id.text_service_agreement, "field 'textServiceAgreement'");
    target.textServiceAgreement = finder.castView(view, R.id.text_service_agreement, "field 'textServiceAgreement'");
    view = finder.findRequiredView(source, R.id.linear_register_desc, "field 'linearRegisterDesc'");
    target.linearRegisterDesc = finder.castView(view, R.id.linear_register_desc, "field 'linearRegisterDesc'");
  }

  /**
   * Clearing the fields drops the activity's references to its views, so code running after unbind
   * must not touch them.
   */
  @Override public void unbind(T target) {
    target.textCenter = null;
    target.textRight = null;
    target.imgHeadPortrait = null;
    target.editPhone = null;
    target.editCodeImg = null;
    target.imgCodeImg = null;
    target.editCode = null;
    target.textGetCode = null;
    target.editRecommended = null;
    target.percentLLinearRecommended = null;
    target.buttonNext = null;
    target.chaeckService = null;
    target.textServiceAgreement = null;
    target.linearRegisterDesc = null;
  }
}
