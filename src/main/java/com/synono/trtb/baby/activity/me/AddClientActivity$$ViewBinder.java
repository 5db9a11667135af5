/*
 * Binds the views of an AddClientActivity layout to that activity's fields and wires three of them
 * to its onClick method. bind looks up each view by resource id inside source through the
 * ButterKnife Finder, casts it to the field's type and assigns it on target. The birthdate row,
 * the save button and the first-login-date row also get a debouncing click listener that forwards
 * each click to target.onClick. unbind sets the same fields back to null, so it belongs after
 * bind, once the views are no longer needed.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

/**
 * Generic over T so one binder serves AddClientActivity and any subclass of it, since every
 * assignment goes through the fields that activity declares without an access modifier.
 */
public class AddClientActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.AddClientActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view listed here is required: findRequiredView fails with an error naming the quoted
   * field when source has no view with that id, so a layout missing any of these ids stops binding
   * at that point and leaves the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it must still hold the row or button just found when
    // setOnClickListener is called on it.
    View view;
    view = finder.findRequiredView(source, R.id.edit_client_name, "field 'editClientName'");
    target.editClientName = finder.castView(view, R.id.edit_client_name, "field 'editClientName'");
    view = finder.findRequiredView(source, R.id.edit_client_phone, "field 'editClientPhone'");
    target.editClientPhone = finder.castView(view, R.id.edit_client_phone, "field 'editClientPhone'");
    view = finder.findRequiredView(source, R.id.text_client_ID, "field 'textClientID'");
    target.textClientID = finder.castView(view, R.id.text_client_ID, "field 'textClientID'");
    view = finder.findRequiredView(source, R.id.edit_client_ID, "field 'editClientID'");
    target.editClientID = finder.castView(view, R.id.edit_client_ID, "field 'editClientID'");
    view = finder.findRequiredView(source, R.id.text_client_brithdate, "field 'textClientBrithdate'");
    target.textClientBrithdate = finder.castView(view, R.id.text_client_brithdate, "field 'textClientBrithdate'");
    view = finder.findRequiredView(source, R.id.text_client_brithdate_desc, "field 'textClientBrithdateDesc'");
    target.textClientBrithdateDesc = finder.castView(view, R.id.text_client_brithdate_desc, "field 'textClientBrithdateDesc'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    // The description names both the field and onClick because this view serves as both; it is the
    // text reported if the lookup fails.
    view = finder.findRequiredView(source, R.id.relative_client_brithdate, "field 'relativeClientBrithdate' and method 'onClick'");
    target.relativeClientBrithdate = finder.castView(view, R.id.relative_client_brithdate, "field 'relativeClientBrithdate'");
    // The listener is set on the looked-up view rather than the cast field, which is the same
    // object; DebouncingOnClickListener suppresses clicks that arrive before the previous one has
    // been handled, so rapid repeat taps are not each delivered.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself, so target.onClick can tell the three click sources
          // apart by getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_chassis_number, "field 'editChassisNumber'");
    target.editChassisNumber = finder.castView(view, R.id.edit_chassis_number, "field 'editChassisNumber'");
    view = finder.findRequiredView(source, R.id.edit_engine_no, "field 'editEngineNo'");
    target.editEngineNo = finder.castView(view, R.id.edit_engine_no, "field 'editEngineNo'");
    view = finder.findRequiredView(source, R.id.edit_brand_model, "field 'editBrandModel'");
    target.editBrandModel = finder.castView(view, R.id.edit_brand_model, "field 'editBrandModel'");
    view = finder.findRequiredView(source, R.id.linear_car_info, "field 'linearCarInfo'");
    target.linearCarInfo = finder.castView(view, R.id.linear_car_info, "field 'linearCarInfo'");
    view = finder.findRequiredView(source, R.id.edit_intention, "field 'editIntention'");
    target.editIntention = finder.castView(view, R.id.edit_intention, "field 'editIntention'");
    view = finder.findRequiredView(source, R.id.edit_analysis, "field 'editAnalysis'");
    target.editAnalysis = finder.castView(view, R.id.edit_analysis, "field 'editAnalysis'");
    view = finder.findRequiredView(source, R.id.edit_industry, "field 'editIndustry'");
    target.editIndustry = finder.castView(view, R.id.edit_industry, "field 'editIndustry'");
    view = finder.findRequiredView(source, R.id.edit_client_adrr, "field 'editClientAdrr'");
    target.editClientAdrr = finder.castView(view, R.id.edit_client_adrr, "field 'editClientAdrr'");
    view = finder.findRequiredView(source, R.id.edit_hobby, "field 'editHobby'");
    target.editHobby = finder.castView(view, R.id.edit_hobby, "field 'editHobby'");
    // Tapping save goes through the same onClick as the two date rows; the activity chooses the
    // action from the view id.
    view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = finder.castView(view, R.id.button_save, "field 'buttonSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The switch is bound as a plain field with no listener here; AddClientActivity attaches its
    // own checked-change listener to it.
    view = finder.findRequiredView(source, R.id.switchbutton_chassis_number, "field 'switchbuttonChassisNumber'");
    target.switchbuttonChassisNumber = finder.castView(view, R.id.switchbutton_chassis_number, "field 'switchbuttonChassisNumber'");
    view = finder.findRequiredView(source, R.id.edit_licenseNo, "field 'editLicenseNo'");
    target.editLicenseNo = finder.castView(view, R.id.edit_licenseNo, "field 'editLicenseNo'");
    view = finder.findRequiredView(source, R.id.relative_car_first_login_date, "field 'relativeCarFirstLoginDate' and method 'onClick'");
    target.relativeCarFirstLoginDate = finder.castView(view, R.id.relative_car_first_login_date, "field 'relativeCarFirstLoginDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_car_first_login_date, "field 'textCarFirstLoginDate'");
    target.textCarFirstLoginDate = finder.castView(view, R.id.text_car_first_login_date, "field 'textCarFirstLoginDate'");
    view = finder.findRequiredView(source, R.id.text_car_first_login_date_value, "field 'textCarFirstLoginDateValue'");
    target.textCarFirstLoginDateValue = finder.castView(view, R.id.text_car_first_login_date_value, "field 'textCarFirstLoginDateValue'");
  }

  /**
   * Releases the activity's view references by setting each bound field to null; the click
   * listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.editClientName = null;
    target.editClientPhone = null;
    target.textClientID = null;
    target.editClientID = null;
    target.textClientBrithdate = null;
    target.textClientBrithdateDesc = null;
    target.imgArrow = null;
    target.relativeClientBrithdate = null;
    target.editChassisNumber = null;
    target.editEngineNo = null;
    target.editBrandModel = null;
    target.linearCarInfo = null;
    target.editIntention = null;
    target.editAnalysis = null;
    target.editIndustry = null;
    target.editClientAdrr = null;
    target.editHobby = null;
    target.buttonSave = null;
    target.switchbuttonChassisNumber = null;
    target.editLicenseNo = null;
    target.relativeCarFirstLoginDate = null;
    target.textCarFirstLoginDate = null;
    target.textCarFirstLoginDateValue = null;
  }
}
