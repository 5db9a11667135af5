/*
 * Binds EditCardActivity's five text fields and its save button to their layout views, and routes
 * save-button clicks to onClick. Each lookup fails with the quoted field description when the view
 * is missing or has the wrong type. unbind nulls the same six fields so the activity no longer
 * holds the views.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class EditCardActivity$$ViewBinder<T extends EditCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because the click listener created below captures it.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.edit_job_title, "field 'editJobTitle'");
        target.editJobTitle = (EditText) finder.castView(view, R.id.edit_job_title, "field 'editJobTitle'");
        view = (View) finder.findRequiredView(source, R.id.edit_service_address, "field 'editServiceAddress'");
        target.editServiceAddress = (EditText) finder.castView(view, R.id.edit_service_address, "field 'editServiceAddress'");
        view = (View) finder.findRequiredView(source, R.id.edit_service_company, "field 'editServiceCompany'");
        target.editServiceCompany = (EditText) finder.castView(view, R.id.edit_service_company, "field 'editServiceCompany'");
        view = (View) finder.findRequiredView(source, R.id.edit_service_field, "field 'editServiceField'");
        target.editServiceField = (EditText) finder.castView(view, R.id.edit_service_field, "field 'editServiceField'");
        view = (View) finder.findRequiredView(source, R.id.edit_service_idea, "field 'editServiceIdea'");
        target.editServiceIdea = (EditText) finder.castView(view, R.id.edit_service_idea, "field 'editServiceIdea'");
        view = (View) finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
        target.buttonSave = (Button) finder.castView(view, R.id.button_save, "field 'buttonSave'");
        // DebouncingOnClickListener ignores taps that arrive before the view re-enables it on its
        // next posted message, so a fast double tap sends one save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listener set in bind stays on the button.
     */
    public void unbind(T target) {
        target.editJobTitle = null;
        target.editServiceAddress = null;
        target.editServiceCompany = null;
        target.editServiceField = null;
        target.editServiceIdea = null;
        target.buttonSave = null;
    }
}
