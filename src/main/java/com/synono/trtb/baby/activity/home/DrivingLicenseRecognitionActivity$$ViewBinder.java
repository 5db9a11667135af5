/*
 * Connects the driving licence screen's views to the activity's fields and routes their clicks to
 * it. bind looks up each view by resource id in the source and casts it into the matching field of
 * the target. For nine of the seventeen views it also installs a debouncing click listener that
 * forwards to the target's single onClick(View). unbind clears the same seventeen fields so the
 * target no longer holds the views.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * The type parameter lets any subclass of the activity reuse this binder, and because the target's
 * fields have no access modifier, this class in the same package can assign them directly.
 */
public class DrivingLicenseRecognitionActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.DrivingLicenseRecognitionActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout, so a removed or renamed id breaks binding at runtime instead of leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.img_driving_license, "field 'imgDrivingLicense'");
    // castView converts the found view to the field's declared type and reports the quoted
    // description if the view's class does not match.
    target.imgDrivingLicense = finder.castView(view, R.id.img_driving_license, "field 'imgDrivingLicense'");
    // The local view variable is reused for each lookup, so each listener must be attached right
    // after its own lookup and before the next assignment.
    view = finder.findRequiredView(source, R.id.img_photograph_driving_license, "field 'imgPhotographDrivingLicense' and method 'onClick'");
    target.imgPhotographDrivingLicense = finder.castView(view, R.id.img_photograph_driving_license, "field 'imgPhotographDrivingLicense'");
    // The debouncing listener drops further clicks that arrive before its re-enable runs on the
    // main thread, so a quick double tap on the photo button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button shares the same onClick as the help icons; the activity's handler tells the
    // views apart by the view passed in.
    view = finder.findRequiredView(source, R.id.button_update_save, "field 'buttonUpdateSave' and method 'onClick'");
    target.buttonUpdateSave = finder.castView(view, R.id.button_update_save, "field 'buttonUpdateSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hlpe1, "field 'imgHlpe1' and method 'onClick'");
    target.imgHlpe1 = finder.castView(view, R.id.img_hlpe1, "field 'imgHlpe1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_brand, "field 'editBrand'");
    target.editBrand = finder.castView(view, R.id.edit_brand, "field 'editBrand'");
    view = finder.findRequiredView(source, R.id.img_hlpe2, "field 'imgHlpe2' and method 'onClick'");
    target.imgHlpe2 = finder.castView(view, R.id.img_hlpe2, "field 'imgHlpe2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_frangm, "field 'editFrangm'");
    target.editFrangm = finder.castView(view, R.id.edit_frangm, "field 'editFrangm'");
    view = finder.findRequiredView(source, R.id.img_hlpe3, "field 'imgHlpe3' and method 'onClick'");
    target.imgHlpe3 = finder.castView(view, R.id.img_hlpe3, "field 'imgHlpe3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_eng, "field 'editEng'");
    target.editEng = finder.castView(view, R.id.edit_eng, "field 'editEng'");
    view = finder.findRequiredView(source, R.id.img_hlpe4, "field 'imgHlpe4' and method 'onClick'");
    target.imgHlpe4 = finder.castView(view, R.id.img_hlpe4, "field 'imgHlpe4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.linear_info, "field 'linearInfo'");
    target.linearInfo = finder.castView(view, R.id.linear_info, "field 'linearInfo'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.linear_date, "field 'linearDate' and method 'onClick'");
    target.linearDate = finder.castView(view, R.id.linear_date, "field 'linearDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // linearBoardView gets no listener; the activity only reads and changes its visibility when
    // the back key is pressed.
    view = finder.findRequiredView(source, R.id.linear_boardView, "field 'linearBoardView'");
    target.linearBoardView = finder.castView(view, R.id.linear_boardView, "field 'linearBoardView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field releases the views; any access to these fields after unbind sees
    // null.
    target.imgDrivingLicense = null;
    target.imgPhotographDrivingLicense = null;
    target.buttonUpdateSave = null;
    target.imgHlpe1 = null;
    target.editBrand = null;
    target.imgHlpe2 = null;
    target.editFrangm = null;
    target.imgHlpe3 = null;
    target.editEng = null;
    target.imgHlpe4 = null;
    target.textDate = null;
    target.linearInfo = null;
    target.textDesc = null;
    target.linearDate = null;
    target.imgHlpe = null;
    target.textHelp = null;
    target.linearBoardView = null;
  }
}
