/*
 * Connects ImgriverLicenseHelpActivity's two fields, relative and imgDesc, to their layout views
 * in bind and clears them in unbind. findRequiredView fails with the quoted field name if either
 * id is missing from source.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class ImgriverLicenseHelpActivity$$ViewBinder<T extends ImgriverLicenseHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.img_desc, "field 'imgDesc'");
    target.imgDesc = finder.castView(view, R.id.img_desc, "field 'imgDesc'");
  }

  @Override
  public void unbind(T target) {
    target.relative = null;
    target.imgDesc = null;
  }
}
