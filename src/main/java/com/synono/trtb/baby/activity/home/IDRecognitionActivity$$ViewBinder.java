/*
 * Connects IDRecognitionActivity's twelve view fields to the views in its layout and sends clicks
 * on five of them to the activity's onClick. bind finds each id under the given source, casts it
 * to the field's type and stores it on the target. unbind sets the same twelve fields back to
 * null. The views must already exist in source when bind runs, and the fields must not be used
 * after unbind.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class IDRecognitionActivity$$ViewBinder<T extends IDRecognitionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when the id is absent, and the quoted text
   * names the field in that error. castView uses the same text to report a view whose type does
   * not match the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_driving_license, "field 'imgDrivingLicense'");
    target.imgDrivingLicense = finder.castView(view, R.id.img_driving_license, "field 'imgDrivingLicense'");
    view = finder.findRequiredView(source, R.id.img_photograph_driving_license, "field 'imgPhotographDrivingLicense' and method 'onClick'");
    target.imgPhotographDrivingLicense = finder.castView(view, R.id.img_photograph_driving_license, "field 'imgPhotographDrivingLicense'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_update_save, "field 'buttonUpdateSave' and method 'onClick'");
    target.buttonUpdateSave = finder.castView(view, R.id.button_update_save, "field 'buttonUpdateSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_verfiy, "field 'buttonVerfiy'");
    target.buttonVerfiy = finder.castView(view, R.id.button_verfiy, "field 'buttonVerfiy'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_id, "field 'editId'");
    target.editId = finder.castView(view, R.id.edit_id, "field 'editId'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.linear_info, "field 'linearInfo'");
    target.linearInfo = finder.castView(view, R.id.linear_info, "field 'linearInfo'");
    view = finder.findRequiredView(source, R.id.img_hlpe, "field 'imgHlpe' and method 'onClick'");
    target.imgHlpe = finder.castView(view, R.id.img_hlpe, "field 'imgHlpe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_help, "field 'textHelp' and method 'onClick'");
    target.textHelp = finder.castView(view, R.id.text_help, "field 'textHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five click listeners forward the clicked view to the single target.onClick, so which
    // control was tapped is known only from that view argument.
    view = finder.findRequiredView(source, R.id.percent_linear_adrr, "field 'percentLinearAdrr' and method 'onClick'");
    target.percentLinearAdrr = finder.castView(view, R.id.percent_linear_adrr, "field 'percentLinearAdrr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
    target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
  }

  /**
   * Clears every field that bind set, so the activity stops referring to these views; any use of
   * them afterwards finds null.
   */
  @Override
  public void unbind(T target) {
    target.imgDrivingLicense = null;
    target.imgPhotographDrivingLicense = null;
    target.buttonUpdateSave = null;
    target.buttonVerfiy = null;
    target.editName = null;
    target.editId = null;
    target.textDesc = null;
    target.linearInfo = null;
    target.imgHlpe = null;
    target.textHelp = null;
    target.percentLinearAdrr = null;
    target.textAdrr = null;
  }
}
