/*
 * Connects each annotated view field of ProcessHomeActivity to its view in a layout source and
 * later clears those fields. bind looks up every id through the Finder, casts the found view to
 * the field's declared type with the generic castView, and stores it on the target. unbind sets
 * the same fifteen fields back to null. Each id here matches the @Bind annotation on the activity
 * field of the same name.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

/**
 * T is bounded by ProcessHomeActivity so the binder can write the package-visible view fields
 * directly, with no cast on the target.
 */
public class ProcessHomeActivity$$ViewBinder<T extends ProcessHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source.
   * castView fails with the same description when the found view is not of the field's type. A
   * layout mismatch therefore surfaces during bind rather than as a null later on.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is only held until it is cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
    target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
    view = finder.findRequiredView(source, R.id.percent_linear_adrr, "field 'percentLinearAdrr'");
    target.percentLinearAdrr = finder.castView(view, R.id.percent_linear_adrr, "field 'percentLinearAdrr'");
    view = finder.findRequiredView(source, R.id.text_car_number, "field 'textCarNumber'");
    target.textCarNumber = finder.castView(view, R.id.text_car_number, "field 'textCarNumber'");
    view = finder.findRequiredView(source, R.id.img_city, "field 'imgCity'");
    target.imgCity = finder.castView(view, R.id.img_city, "field 'imgCity'");
    view = finder.findRequiredView(source, R.id.linear_car_number, "field 'linearCarNumber'");
    target.linearCarNumber = finder.castView(view, R.id.linear_car_number, "field 'linearCarNumber'");
    view = finder.findRequiredView(source, R.id.edit_car_number, "field 'editCarNumber'");
    target.editCarNumber = finder.castView(view, R.id.edit_car_number, "field 'editCarNumber'");
    view = finder.findRequiredView(source, R.id.text_new_number, "field 'textNewNumber'");
    target.textNewNumber = finder.castView(view, R.id.text_new_number, "field 'textNewNumber'");
    view = finder.findRequiredView(source, R.id.chaeck_new_car, "field 'chaeckNewCar'");
    target.chaeckNewCar = finder.castView(view, R.id.chaeck_new_car, "field 'chaeckNewCar'");
    view = finder.findRequiredView(source, R.id.text_newcar, "field 'textNewcar'");
    target.textNewcar = finder.castView(view, R.id.text_newcar, "field 'textNewcar'");
    view = finder.findRequiredView(source, R.id.chaeck_have_car_num, "field 'chaeckHaveCarNum'");
    target.chaeckHaveCarNum = finder.castView(view, R.id.chaeck_have_car_num, "field 'chaeckHaveCarNum'");
    view = finder.findRequiredView(source, R.id.text_oldcar, "field 'textOldcar'");
    target.textOldcar = finder.castView(view, R.id.text_oldcar, "field 'textOldcar'");
    view = finder.findRequiredView(source, R.id.button_direct_quotes, "field 'buttonDirectQuotes'");
    target.buttonDirectQuotes = finder.castView(view, R.id.button_direct_quotes, "field 'buttonDirectQuotes'");
    view = finder.findRequiredView(source, R.id.linear_boardView, "field 'linearBoardView'");
    target.linearBoardView = finder.castView(view, R.id.linear_boardView, "field 'linearBoardView'");
    view = finder.findRequiredView(source, R.id.percent_linear_nature_of_use, "field 'percentLinearNatureOfUse'");
    target.percentLinearNatureOfUse = finder.castView(view, R.id.percent_linear_nature_of_use, "field 'percentLinearNatureOfUse'");
    view = finder.findRequiredView(source, R.id.text_nature_of_use, "field 'textNatureOfUse'");
    target.textNatureOfUse = finder.castView(view, R.id.text_nature_of_use, "field 'textNatureOfUse'");
  }

  /**
   * Clears every field that bind set, so the activity holds no views after unbinding. Code that
   * can still run afterwards, such as the location listener's textAdrr check, has to expect null.
   */
  @Override public void unbind(T target) {
    target.textAdrr = null;
    target.percentLinearAdrr = null;
    target.textCarNumber = null;
    target.imgCity = null;
    target.linearCarNumber = null;
    target.editCarNumber = null;
    target.textNewNumber = null;
    target.chaeckNewCar = null;
    target.textNewcar = null;
    target.chaeckHaveCarNum = null;
    target.textOldcar = null;
    target.buttonDirectQuotes = null;
    target.linearBoardView = null;
    target.percentLinearNatureOfUse = null;
    target.textNatureOfUse = null;
  }
}
