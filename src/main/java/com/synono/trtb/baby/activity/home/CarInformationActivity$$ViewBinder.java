/*
 * Connects the views of CarInformationActivity's layout to its fields. bind looks up each resource
 * id in source through the ButterKnife Finder and stores the view in the matching field, and
 * unbind sets the same fields back to null. bind must run after the layout is in place and before
 * any code reads the fields. Once unbind has run, every field it clears is null again. Both
 * methods cover the same set of fields, so a field added to one must be added to the other.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

/**
 * The type bound T lets the same binder serve CarInformationActivity or a subclass of it, since
 * every assignment below writes a field declared there.
 */
public class CarInformationActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.CarInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field takes two steps. findRequiredView searches source for the id and, when nothing is
    // found, throws an error whose message carries the quoted description, so a layout lacking any
    // one of these ids stops binding at that field. castView then returns the view typed as the
    // field. The single local view is reused for every lookup.
    View view;
    // For example, the id edit_car_person_name is found in source and the result lands in
    // editCarPersonName, an EditText; a mismatch between the layout's view class and that field
    // type shows up at this assignment.
    view = finder.findRequiredView(source, R.id.edit_car_person_name, "field 'editCarPersonName'");
    target.editCarPersonName = finder.castView(view, R.id.edit_car_person_name, "field 'editCarPersonName'");
    view = finder.findRequiredView(source, R.id.edit_car_brand_model_number, "field 'editCarBrandModelNumber'");
    target.editCarBrandModelNumber = finder.castView(view, R.id.edit_car_brand_model_number, "field 'editCarBrandModelNumber'");
    view = finder.findRequiredView(source, R.id.edit_car_chassis_number, "field 'editCarChassisNumber'");
    target.editCarChassisNumber = finder.castView(view, R.id.edit_car_chassis_number, "field 'editCarChassisNumber'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_car_engine_no, "field 'editCarEngineNo'");
    target.editCarEngineNo = finder.castView(view, R.id.edit_car_engine_no, "field 'editCarEngineNo'");
    // linearDate and textDate are the clickable date row and the label inside it; the activity
    // listens on the row and writes chosen dates into the label.
    view = finder.findRequiredView(source, R.id.linear_date, "field 'linearDate'");
    target.linearDate = finder.castView(view, R.id.linear_date, "field 'linearDate'");
    view = finder.findRequiredView(source, R.id.edit_car_ID_number, "field 'editCarIDNumber'");
    target.editCarIDNumber = finder.castView(view, R.id.edit_car_ID_number, "field 'editCarIDNumber'");
    view = finder.findRequiredView(source, R.id.text_no_input, "field 'textNoInput'");
    target.textNoInput = finder.castView(view, R.id.text_no_input, "field 'textNoInput'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.relative_no_input, "field 'relativeNoInput'");
    target.relativeNoInput = finder.castView(view, R.id.relative_no_input, "field 'relativeNoInput'");
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    // The five help images are bound one by one, with imgHlpe5 placed after the transfer switch in
    // this sequence; the order of the lookups does not change what ends up in each field.
    view = finder.findRequiredView(source, R.id.img_hlpe1, "field 'imgHlpe1'");
    target.imgHlpe1 = finder.castView(view, R.id.img_hlpe1, "field 'imgHlpe1'");
    view = finder.findRequiredView(source, R.id.img_hlpe2, "field 'imgHlpe2'");
    target.imgHlpe2 = finder.castView(view, R.id.img_hlpe2, "field 'imgHlpe2'");
    view = finder.findRequiredView(source, R.id.img_hlpe3, "field 'imgHlpe3'");
    target.imgHlpe3 = finder.castView(view, R.id.img_hlpe3, "field 'imgHlpe3'");
    view = finder.findRequiredView(source, R.id.img_hlpe4, "field 'imgHlpe4'");
    target.imgHlpe4 = finder.castView(view, R.id.img_hlpe4, "field 'imgHlpe4'");
    // The three SwitchButton fields come from the project's switchbutton package; castView returns
    // them typed as SwitchButton so the activity can register checked-change listeners on them.
    view = finder.findRequiredView(source, R.id.switchbutton_whether_transfer, "field 'switchbuttonWhetherTransfer'");
    target.switchbuttonWhetherTransfer = finder.castView(view, R.id.switchbutton_whether_transfer, "field 'switchbuttonWhetherTransfer'");
    view = finder.findRequiredView(source, R.id.img_hlpe5, "field 'imgHlpe5'");
    target.imgHlpe5 = finder.castView(view, R.id.img_hlpe5, "field 'imgHlpe5'");
    view = finder.findRequiredView(source, R.id.switchbutton_insured_with_owners, "field 'switchbuttonInsuredWithOwners'");
    target.switchbuttonInsuredWithOwners = finder.castView(view, R.id.switchbutton_insured_with_owners, "field 'switchbuttonInsuredWithOwners'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_name, "field 'editInsuredWithOwnersName'");
    target.editInsuredWithOwnersName = finder.castView(view, R.id.edit_insured_with_owners_name, "field 'editInsuredWithOwnersName'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_car_ID_number, "field 'editInsuredWithOwnersCarIDNumber'");
    target.editInsuredWithOwnersCarIDNumber = finder.castView(view, R.id.edit_insured_with_owners_car_ID_number, "field 'editInsuredWithOwnersCarIDNumber'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_phone, "field 'editInsuredWithOwnersPhone'");
    target.editInsuredWithOwnersPhone = finder.castView(view, R.id.edit_insured_with_owners_phone, "field 'editInsuredWithOwnersPhone'");
    // linear1 and linear2 are the containers of the insured and applicant boxes bound just before
    // each; the activity hides or shows them as the matching switch changes.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    view = finder.findRequiredView(source, R.id.switchbutton_insured_with_owners2, "field 'switchbuttonInsuredWithOwners2'");
    target.switchbuttonInsuredWithOwners2 = finder.castView(view, R.id.switchbutton_insured_with_owners2, "field 'switchbuttonInsuredWithOwners2'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_name2, "field 'editInsuredWithOwnersName2'");
    target.editInsuredWithOwnersName2 = finder.castView(view, R.id.edit_insured_with_owners_name2, "field 'editInsuredWithOwnersName2'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_car_ID_number2, "field 'editInsuredWithOwnersCarIDNumber2'");
    target.editInsuredWithOwnersCarIDNumber2 = finder.castView(view, R.id.edit_insured_with_owners_car_ID_number2, "field 'editInsuredWithOwnersCarIDNumber2'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_phone2, "field 'editInsuredWithOwnersPhone2'");
    target.editInsuredWithOwnersPhone2 = finder.castView(view, R.id.edit_insured_with_owners_phone2, "field 'editInsuredWithOwnersPhone2'");
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view = finder.findRequiredView(source, R.id.linear_whether_transfer, "field 'linearWhetherTransfer'");
    target.linearWhetherTransfer = finder.castView(view, R.id.linear_whether_transfer, "field 'linearWhetherTransfer'");
    view = finder.findRequiredView(source, R.id.text_whether_transfer_date, "field 'textWhetherTransferDate'");
    target.textWhetherTransferDate = finder.castView(view, R.id.text_whether_transfer_date, "field 'textWhetherTransferDate'");
    view = finder.findRequiredView(source, R.id.linear_camera_id, "field 'linearCameraId'");
    target.linearCameraId = finder.castView(view, R.id.linear_camera_id, "field 'linearCameraId'");
    view = finder.findRequiredView(source, R.id.linear_camera_branm, "field 'linearCameraBranm'");
    target.linearCameraBranm = finder.castView(view, R.id.linear_camera_branm, "field 'linearCameraBranm'");
    // linear_boardView holds the on-screen keyboard area that the activity checks in onKeyDown; it
    // is bound last and cleared last.
    view = finder.findRequiredView(source, R.id.linear_boardView, "field 'linearBoardView'");
    target.linearBoardView = finder.castView(view, R.id.linear_boardView, "field 'linearBoardView'");
  }

  /**
   * unbind nulls exactly the fields bind filled, in the same order, dropping the activity's
   * references to the views; code reading any of these fields afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.editCarPersonName = null;
    target.editCarBrandModelNumber = null;
    target.editCarChassisNumber = null;
    target.editPhone = null;
    target.editCarEngineNo = null;
    target.linearDate = null;
    target.editCarIDNumber = null;
    target.textNoInput = null;
    target.textDate = null;
    target.relativeNoInput = null;
    target.buttonNext = null;
    target.imgHlpe1 = null;
    target.imgHlpe2 = null;
    target.imgHlpe3 = null;
    target.imgHlpe4 = null;
    target.switchbuttonWhetherTransfer = null;
    target.imgHlpe5 = null;
    target.switchbuttonInsuredWithOwners = null;
    target.editInsuredWithOwnersName = null;
    target.editInsuredWithOwnersCarIDNumber = null;
    target.editInsuredWithOwnersPhone = null;
    target.linear1 = null;
    target.switchbuttonInsuredWithOwners2 = null;
    target.editInsuredWithOwnersName2 = null;
    target.editInsuredWithOwnersCarIDNumber2 = null;
    target.editInsuredWithOwnersPhone2 = null;
    target.linear2 = null;
    target.linearWhetherTransfer = null;
    target.textWhetherTransferDate = null;
    target.linearCameraId = null;
    target.linearCameraBranm = null;
    target.linearBoardView = null;
  }
}
