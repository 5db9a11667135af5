/*
 * Binds PremiumsActivity's two tab labels and two underline images by id with ButterKnife after
 * inflation, failing if any is missing, and clears those four fields in unbind. No click handlers
 * are bound here; the activity attaches its own listeners to the labels.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import com.synono.trtb.R;

public class PremiumsActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.home.PremiumsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks that each view matches its field's type, TextView or ImageView.
    view = finder.findRequiredView(source, R.id.text_premiums_cross_suppliers, "field 'textPremiumsCrossSuppliers'");
    target.textPremiumsCrossSuppliers = finder.castView(view, R.id.text_premiums_cross_suppliers, "field 'textPremiumsCrossSuppliers'");
    view = finder.findRequiredView(source, R.id.text_premiums_singles_paul, "field 'textPremiumsSinglesPaul'");
    target.textPremiumsSinglesPaul = finder.castView(view, R.id.text_premiums_singles_paul, "field 'textPremiumsSinglesPaul'");
    view = finder.findRequiredView(source, R.id.img_line1, "field 'imgLine1'");
    target.imgLine1 = finder.castView(view, R.id.img_line1, "field 'imgLine1'");
    view = finder.findRequiredView(source, R.id.img_line2, "field 'imgLine2'");
    target.imgLine2 = finder.castView(view, R.id.img_line2, "field 'imgLine2'");
  }

  @Override public void unbind(T target) {
    target.textPremiumsCrossSuppliers = null;
    target.textPremiumsSinglesPaul = null;
    target.imgLine1 = null;
    target.imgLine2 = null;
  }
}
