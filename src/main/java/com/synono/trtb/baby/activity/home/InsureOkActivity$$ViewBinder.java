/*
 * Wires the views of the InsureOkActivity layout into the activity's fields and routes their
 * clicks. bind looks up each view by id, casts it into its field, and attaches a
 * DebouncingOnClickListener that forwards the tap to the activity's one onClick method, which
 * tells the views apart by id. unbind clears the same fields again.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class InsureOkActivity$$ViewBinder<T extends InsureOkActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails, quoting the given description, if the id is absent from the
		// inflated layout, so every id used here must exist in that layout.
		view = finder.findRequiredView(source, R.id.button_go_home, "field 'buttonGoHome' and method 'onClick'");
		target.buttonGoHome = finder.castView(view, R.id.button_go_home, "field 'buttonGoHome'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
		target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone' and method 'onClick'");
		target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.linear_left, "field 'linearLeft' and method 'onClick'");
		target.linearLeft = finder.castView(view, R.id.linear_left, "field 'linearLeft'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// text_left only receives the click listener; no field is assigned for it, which is why
		// unbind leaves it alone.
		view = finder.findRequiredView(source, R.id.text_left, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears exactly the four fields that bind assigned, so the activity no longer holds those
	 * views after unbinding.
	 */
	@Override public void unbind(T target) {
		target.buttonGoHome = null;
		target.imgPhone = null;
		target.textPhone = null;
		target.linearLeft = null;
	}
}
