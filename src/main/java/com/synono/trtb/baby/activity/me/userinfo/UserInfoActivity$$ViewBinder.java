/*
 * Connects the views in UserInfoActivity's layout to the activity's fields, and sends clicks on
 * ten of them to the activity's single onClick(View). bind looks up each view by resource id with
 * findRequiredView and casts it to the field's declared type with castView. For the clickable rows
 * and the log-out button, it also attaches a listener that forwards the clicked view to onClick,
 * which then switches on the view's id. unbind nulls the same fields afterwards.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * T is bounded by UserInfoActivity, so the field assignments below compile against the activity's
 * package-private fields. This works only because this class is in the same package.
 */
public class UserInfoActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root that ButterKnife searches, for example the activity itself.
   * findRequiredView fails with a message built from the description string when the id is
   * missing, so the layout must contain every id looked up here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. For a clickable view, the listener therefore
    // has to be attached before the next lookup reassigns the variable.
    View view;
    view = finder.findRequiredView(source, R.id.img_icon_arrow, "field 'imgIconArrow'");
    target.imgIconArrow = finder.castView(view, R.id.img_icon_arrow, "field 'imgIconArrow'");
    view = finder.findRequiredView(source, R.id.text_nickname, "field 'textNickname'");
    target.textNickname = finder.castView(view, R.id.text_nickname, "field 'textNickname'");
    view = finder.findRequiredView(source, R.id.img_icon_arrow2, "field 'imgIconArrow2'");
    target.imgIconArrow2 = finder.castView(view, R.id.img_icon_arrow2, "field 'imgIconArrow2'");
    // The description names both the field and onClick because this one lookup serves the field
    // assignment and the listener below.
    view = finder.findRequiredView(source, R.id.relative_nickname, "field 'relativeNickname' and method 'onClick'");
    target.relativeNickname = finder.castView(view, R.id.relative_nickname, "field 'relativeNickname'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked view, and onClick picks the screen to open from p0.getId().
        target.onClick(p0);
      }
    });
    // Plain display views, like this one, are only assigned to their fields; they get no listener.
    view = finder.findRequiredView(source, R.id.text_level, "field 'textLevel'");
    target.textLevel = finder.castView(view, R.id.text_level, "field 'textLevel'");
    view = finder.findRequiredView(source, R.id.img_icon_arrow_level, "field 'imgIconArrowLevel'");
    target.imgIconArrowLevel = finder.castView(view, R.id.img_icon_arrow_level, "field 'imgIconArrowLevel'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.img_arrow3, "field 'imgArrow3'");
    target.imgArrow3 = finder.castView(view, R.id.img_arrow3, "field 'imgArrow3'");
    view = finder.findRequiredView(source, R.id.img_arrow4, "field 'imgArrow4'");
    target.imgArrow4 = finder.castView(view, R.id.img_arrow4, "field 'imgArrow4'");
    view = finder.findRequiredView(source, R.id.relative_pass, "field 'relativePass' and method 'onClick'");
    target.relativePass = finder.castView(view, R.id.relative_pass, "field 'relativePass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_verified, "field 'relativeVerified' and method 'onClick'");
    target.relativeVerified = finder.castView(view, R.id.relative_verified, "field 'relativeVerified'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_bank_verified, "field 'relativeBankVerified' and method 'onClick'");
    target.relativeBankVerified = finder.castView(view, R.id.relative_bank_verified, "field 'relativeBankVerified'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The log-out button shares the same onClick, which reaches outLogin through the
    // button_out_login case.
    view = finder.findRequiredView(source, R.id.button_out_login, "field 'buttonOutLogin' and method 'onClick'");
    target.buttonOutLogin = finder.castView(view, R.id.button_out_login, "field 'buttonOutLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_icon, "field 'relativeIcon' and method 'onClick'");
    target.relativeIcon = finder.castView(view, R.id.relative_icon, "field 'relativeIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // castView infers CircularImage from the field type, so the layout must declare img_icon as
    // that class. ButterKnife reports a mismatched type as a binding error here rather than
    // failing later in the activity.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.text_verified, "field 'textVerified'");
    target.textVerified = finder.castView(view, R.id.text_verified, "field 'textVerified'");
    view = finder.findRequiredView(source, R.id.text_bank, "field 'textBank'");
    target.textBank = finder.castView(view, R.id.text_bank, "field 'textBank'");
    view = finder.findRequiredView(source, R.id.relative_addr, "field 'relativeAddr' and method 'onClick'");
    target.relativeAddr = finder.castView(view, R.id.relative_addr, "field 'relativeAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_card, "field 'relativeCard' and method 'onClick'");
    target.relativeCard = finder.castView(view, R.id.relative_card, "field 'relativeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The email text and its icon are looked up separately from the clickable relative_email row
    // that contains them.
    view = finder.findRequiredView(source, R.id.text_email, "field 'textEmail'");
    target.textEmail = finder.castView(view, R.id.text_email, "field 'textEmail'");
    view = finder.findRequiredView(source, R.id.img_email, "field 'imgEmail'");
    target.imgEmail = finder.castView(view, R.id.img_email, "field 'imgEmail'");
    view = finder.findRequiredView(source, R.id.relative_email, "field 'relativeEmail' and method 'onClick'");
    target.relativeEmail = finder.castView(view, R.id.relative_email, "field 'relativeEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_verified, "field 'imgVerified'");
    target.imgVerified = finder.castView(view, R.id.img_verified, "field 'imgVerified'");
    view = finder.findRequiredView(source, R.id.text_certification, "field 'textCertification'");
    target.textCertification = finder.castView(view, R.id.text_certification, "field 'textCertification'");
    view = finder.findRequiredView(source, R.id.text_signed, "field 'textSigned'");
    target.textSigned = finder.castView(view, R.id.text_signed, "field 'textSigned'");
    view = finder.findRequiredView(source, R.id.relative_certification, "field 'relativeCertification' and method 'onClick'");
    target.relativeCertification = finder.castView(view, R.id.relative_certification, "field 'relativeCertification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, 26 in all. Only the fields are nulled; the click
   * listeners stay attached to the views themselves. After this call, activity code must not use
   * these fields.
   */
  @Override public void unbind(T target) {
    target.imgIconArrow = null;
    target.textNickname = null;
    target.imgIconArrow2 = null;
    target.relativeNickname = null;
    target.textLevel = null;
    target.imgIconArrowLevel = null;
    target.textPhone = null;
    target.imgArrow3 = null;
    target.imgArrow4 = null;
    target.relativePass = null;
    target.relativeVerified = null;
    target.relativeBankVerified = null;
    target.buttonOutLogin = null;
    target.relativeIcon = null;
    target.imgIcon = null;
    target.textVerified = null;
    target.textBank = null;
    target.relativeAddr = null;
    target.relativeCard = null;
    target.textEmail = null;
    target.imgEmail = null;
    target.relativeEmail = null;
    target.imgVerified = null;
    target.textCertification = null;
    target.textSigned = null;
    target.relativeCertification = null;
  }
}
