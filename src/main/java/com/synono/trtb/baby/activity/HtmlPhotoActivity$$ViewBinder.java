/*
 * Binds the views of HtmlPhotoActivity to its fields and clicks. bind looks up each view by id in
 * source, casts it into the matching field of target, and routes clicks on the three text views to
 * the target's single onClick. unbind clears the same four fields, so the fields are only usable
 * between bind and unbind.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class HtmlPhotoActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.HtmlPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.text_photograph, "field 'textPhotograph' and method 'onClick'");
    target.textPhotograph = finder.castView(view, R.id.text_photograph, "field 'textPhotograph'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_gallery, "field 'textGallery' and method 'onClick'");
    target.textGallery = finder.castView(view, R.id.text_gallery, "field 'textGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onClick'");
    target.textClose = finder.castView(view, R.id.text_close, "field 'textClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views once binding ends.
    target.textPhotograph = null;
    target.textGallery = null;
    target.textClose = null;
    target.relative = null;
  }
}
