package com.synono.trtb.baby.activity.advisory;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * Binds the QR image and close text into QrCodeActivity, sends debounced taps on the close text to
 * the activity's no-argument onClick, and nulls both fields in unbind.
 */
public class QrCodeActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.advisory.QrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode'");
    target.imgQrCode = finder.castView(view, R.id.img_qr_code, "field 'imgQrCode'");
    // Because the description names both the field and the method, a missing id reports both.
    view = finder.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onClick'");
    target.textClose = finder.castView(view, R.id.text_close, "field 'textClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgQrCode = null;
    target.textClose = null;
  }
}
