/*
 * Connects the activity's layout to its fields and clicks. bind looks up each view by id in
 * source, casts it to the field's type and stores it on target. For the four example rows, the
 * four image views and the next-step button, it also installs a click listener that forwards to
 * target.onClick. Every lookup is required, so a layout lacking any of these ids fails during bind
 * rather than later. unbind reverses only the field assignments, setting each one back to null.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * The type bound lets bind write the target's fields directly. This works because those fields are
 * package-private and this class sits in the same package as the activity.
 */
public class VdleInfoActivity$$ViewBinder<T extends VdleInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field assignment must come right after its own
    // findRequiredView call, before the next lookup overwrites view.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. castView likewise fails if the found view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.text_carinfo_desc1, "field 'textCarinfoDesc1'");
    target.textCarinfoDesc1 = finder.castView(view, R.id.text_carinfo_desc1, "field 'textCarinfoDesc1'");
    // The description mentions both the field and onClick because this one view serves both. The
    // listener below is attached to the same view that was just cast into linearEg1.
    view = finder.findRequiredView(source, R.id.linear_eg1, "field 'linearEg1' and method 'onClick'");
    target.linearEg1 = finder.castView(view, R.id.linear_eg1, "field 'linearEg1'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, so rapid double taps across any of these views reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by the listener. Every bound click ends in the
        // same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view1, "field 'imgView1' and method 'onClick'");
    target.imgView1 = finder.castView(view, R.id.img_view1, "field 'imgView1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_carinfo_desc2, "field 'textCarinfoDesc2'");
    target.textCarinfoDesc2 = finder.castView(view, R.id.text_carinfo_desc2, "field 'textCarinfoDesc2'");
    view = finder.findRequiredView(source, R.id.linear_eg2, "field 'linearEg2' and method 'onClick'");
    target.linearEg2 = finder.castView(view, R.id.linear_eg2, "field 'linearEg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view2, "field 'imgView2' and method 'onClick'");
    target.imgView2 = finder.castView(view, R.id.img_view2, "field 'imgView2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_carinfo_desc3, "field 'textCarinfoDesc3'");
    target.textCarinfoDesc3 = finder.castView(view, R.id.text_carinfo_desc3, "field 'textCarinfoDesc3'");
    view = finder.findRequiredView(source, R.id.linear_eg3, "field 'linearEg3' and method 'onClick'");
    target.linearEg3 = finder.castView(view, R.id.linear_eg3, "field 'linearEg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view3, "field 'imgView3' and method 'onClick'");
    target.imgView3 = finder.castView(view, R.id.img_view3, "field 'imgView3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_carinfo_desc4, "field 'textCarinfoDesc4'");
    target.textCarinfoDesc4 = finder.castView(view, R.id.text_carinfo_desc4, "field 'textCarinfoDesc4'");
    view = finder.findRequiredView(source, R.id.linear_eg4, "field 'linearEg4' and method 'onClick'");
    target.linearEg4 = finder.castView(view, R.id.linear_eg4, "field 'linearEg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view4, "field 'imgView4' and method 'onClick'");
    target.imgView4 = finder.castView(view, R.id.img_view4, "field 'imgView4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches, text inputs and the two linear groups get fields only. Their checked-change
    // listeners are registered by the activity itself in initControl, not here.
    view = finder.findRequiredView(source, R.id.switchbutton_insured_with_owners, "field 'switchbuttonInsuredWithOwners'");
    target.switchbuttonInsuredWithOwners = finder.castView(view, R.id.switchbutton_insured_with_owners, "field 'switchbuttonInsuredWithOwners'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_name, "field 'editInsuredWithOwnersName'");
    target.editInsuredWithOwnersName = finder.castView(view, R.id.edit_insured_with_owners_name, "field 'editInsuredWithOwnersName'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_car_ID_number, "field 'editInsuredWithOwnersCarIDNumber'");
    target.editInsuredWithOwnersCarIDNumber = finder.castView(view, R.id.edit_insured_with_owners_car_ID_number, "field 'editInsuredWithOwnersCarIDNumber'");
    view = finder.findRequiredView(source, R.id.edit_insured_with_owners_phone, "field 'editInsuredWithOwnersPhone'");
    target.editInsuredWithOwnersPhone = finder.castView(view, R.id.edit_insured_with_owners_phone, "field 'editInsuredWithOwnersPhone'");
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
    // The next-step button is the last clickable view. Its click also goes to onClick, where its
    // id triggers the form submission.
    view = finder.findRequiredView(source, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep' and method 'onClick'");
    target.buttonChooseInsuranceNextstep = finder.castView(view, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linear4Title and linear4Body are bound so the activity can hide the fourth photo slot when
    // only three documents apply.
    view = finder.findRequiredView(source, R.id.linear4_title, "field 'linear4Title'");
    target.linear4Title = finder.castView(view, R.id.linear4_title, "field 'linear4Title'");
    view = finder.findRequiredView(source, R.id.linear4_body, "field 'linear4Body'");
    target.linear4Body = finder.castView(view, R.id.linear4_body, "field 'linear4Body'");
  }

  /**
   * unbind only clears the fields. The click listeners set in bind stay on the views and still
   * point at target.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order bind assigned them. After this, any read of them on
    // target yields null until bind runs again.
    target.textCarinfoDesc1 = null;
    target.linearEg1 = null;
    target.imgView1 = null;
    target.textCarinfoDesc2 = null;
    target.linearEg2 = null;
    target.imgView2 = null;
    target.textCarinfoDesc3 = null;
    target.linearEg3 = null;
    target.imgView3 = null;
    target.textCarinfoDesc4 = null;
    target.linearEg4 = null;
    target.imgView4 = null;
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
    target.buttonChooseInsuranceNextstep = null;
    target.linear4Title = null;
    target.linear4Body = null;
  }
}
