/*
 * Looks up the one required frame view in the given source and casts it into the activity's
 * frameLayout field on bind. On unbind it clears that field again.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class BigImgActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.BigImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
  }

  @Override public void unbind(T target) {
    target.frameLayout = null;
  }
}
