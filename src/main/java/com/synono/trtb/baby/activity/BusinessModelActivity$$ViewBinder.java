/*
 * Binds the business-model picker's three views: the close and OK text views and the wheel. Both
 * text views get a listener that forwards to the activity's one onClick, which tells them apart by
 * view id. unbind nulls all three fields so the activity no longer holds the views.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.wheel.WheelView;

public class BusinessModelActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.BusinessModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_business_model_close, "field 'textBusinessModelClose' and method 'onClick'");
    target.textBusinessModelClose = finder.castView(view, R.id.text_business_model_close, "field 'textBusinessModelClose'");
    // ButterKnife's debouncing listener ignores further clicks on bound views until the main
    // thread has run again, so a fast double tap does not post or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_business_model_ok, "field 'textBusinessModelOk' and method 'onClick'");
    target.textBusinessModelOk = finder.castView(view, R.id.text_business_model_ok, "field 'textBusinessModelOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wheel gets no listener; the activity reads its selected position only when OK is
    // pressed.
    view = finder.findRequiredView(source, R.id.wheel_business_model, "field 'wheelBusinessModel'");
    target.wheelBusinessModel = finder.castView(view, R.id.wheel_business_model, "field 'wheelBusinessModel'");
  }

  @Override public void unbind(T target) {
    target.textBusinessModelClose = null;
    target.textBusinessModelOk = null;
    target.wheelBusinessModel = null;
  }
}
