/*
 * Connects VerifyActivity's views to its fields, sends clicks to its onClick, and clears those
 * fields again. bind finds each view by resource id in the source, casts it to the field's type
 * and stores it. Four of them (linear_verfiy, img_verify, button_submit, button_verfiy) also get a
 * click listener that forwards to target.onClick. unbind nulls the same eight fields so the
 * activity no longer holds its views.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class VerifyActivity$$ViewBinder<T extends VerifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when no view with this id exists in the source; the quoted text
        // names the field in that error message.
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_verify_number, "field 'editVerifyNumber'");
        target.editVerifyNumber = finder.castView(view, R.id.edit_verify_number, "field 'editVerifyNumber'");
        view = finder.findRequiredView(source, R.id.text_verfiy, "field 'textVerfiy'");
        target.textVerfiy = finder.castView(view, R.id.text_verfiy, "field 'textVerfiy'");
        // The description names both the field and the method because this one view feeds both the
        // field and the click handler.
        view = finder.findRequiredView(source, R.id.linear_verfiy, "field 'linearVerfiy' and method 'onClick'");
        target.linearVerfiy = finder.castView(view, R.id.linear_verfiy, "field 'linearVerfiy'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // settled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_verify, "field 'imgVerify' and method 'onClick'");
        target.imgVerify = finder.castView(view, R.id.img_verify, "field 'imgVerify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_arrow_adrr, "field 'imgArrowAdrr'");
        target.imgArrowAdrr = finder.castView(view, R.id.img_arrow_adrr, "field 'imgArrowAdrr'");
        view = finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
        target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_verfiy, "field 'buttonVerfiy' and method 'onClick'");
        target.buttonVerfiy = finder.castView(view, R.id.button_verfiy, "field 'buttonVerfiy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind set; a field added to bind but not here would keep
        // its view referenced after unbind.
        target.editName = null;
        target.editVerifyNumber = null;
        target.textVerfiy = null;
        target.linearVerfiy = null;
        target.imgVerify = null;
        target.imgArrowAdrr = null;
        target.buttonSubmit = null;
        target.buttonVerfiy = null;
    }
}
