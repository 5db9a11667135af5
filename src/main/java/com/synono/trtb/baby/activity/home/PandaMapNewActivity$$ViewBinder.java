/*
 * Connects the map screen's views to its fields and click handling in bind, and clears those
 * fields again in unbind. Eleven views are looked up by id in source through the finder and cast
 * into fields of the target. Nine of them also get a click listener that forwards to the target's
 * single onClick method, where the view id decides what happens. The other two, imgDesc and
 * activityPandaMap, are bound as fields only.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

/**
 * Typed on the activity class so bind and unbind can write its package-visible fields directly.
 */
public class PandaMapNewActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.PandaMapNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the given description in its message, when source has no view
    // with this id, so every id used below must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.img_desc, "field 'imgDesc'");
    target.imgDesc = finder.castView(view, R.id.img_desc, "field 'imgDesc'");
    // The description names both the field and the handler, because this one view serves the field
    // and the click binding.
    view = finder.findRequiredView(source, R.id.img_verify, "field 'imgVerify' and method 'onClick'");
    target.imgVerify = finder.castView(view, R.id.img_verify, "field 'imgVerify'");
    // DebouncingOnClickListener ignores further clicks until the reset it posts after a click has
    // run, so a fast double tap triggers onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the tapped view itself, and the target's onClick uses its id to
        // tell the nine images apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bank, "field 'imgBank' and method 'onClick'");
    target.imgBank = finder.castView(view, R.id.img_bank, "field 'imgBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_come_out, "field 'imgComeOut' and method 'onClick'");
    target.imgComeOut = finder.castView(view, R.id.img_come_out, "field 'imgComeOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plan_book, "field 'imgPlanBook' and method 'onClick'");
    target.imgPlanBook = finder.castView(view, R.id.img_plan_book, "field 'imgPlanBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_commission, "field 'imgCommission' and method 'onClick'");
    target.imgCommission = finder.castView(view, R.id.img_commission, "field 'imgCommission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_learn, "field 'imgLearn' and method 'onClick'");
    target.imgLearn = finder.castView(view, R.id.img_learn, "field 'imgLearn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_checkin, "field 'imgCheckin' and method 'onClick'");
    target.imgCheckin = finder.castView(view, R.id.img_checkin, "field 'imgCheckin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onClick'");
    target.imgWx = finder.castView(view, R.id.img_wx, "field 'imgWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_insurance, "field 'imgInsurance' and method 'onClick'");
    target.imgInsurance = finder.castView(view, R.id.img_insurance, "field 'imgInsurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is bound as a field only, with no handler attached.
    view = finder.findRequiredView(source, R.id.activity_panda_map, "field 'activityPandaMap'");
    target.activityPandaMap = finder.castView(view, R.id.activity_panda_map, "field 'activityPandaMap'");
  }

  /**
   * Sets all eleven fields that bind filled back to null so the target no longer holds the views;
   * the fields must not be used after this.
   */
  @Override
  public void unbind(T target) {
    target.imgDesc = null;
    target.imgVerify = null;
    target.imgBank = null;
    target.imgComeOut = null;
    target.imgPlanBook = null;
    target.imgCommission = null;
    target.imgLearn = null;
    target.imgCheckin = null;
    target.imgWx = null;
    target.imgInsurance = null;
    target.activityPandaMap = null;
  }
}
