/*
 * Binds the six views that SetPassWordActivity uses to its fields by resource id: the title bar's
 * left image and its centre and right texts, the password and confirmation fields, and the
 * completion button. Each lookup is required, so ButterKnife throws if the layout lacks one of
 * these ids, and castView throws if a view is not of the field's type. unbind nulls every field
 * that bind set, so the activity keeps no view references after unbinding.
 */
package com.synono.trtb.baby.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class SetPassWordActivity$$ViewBinder<T extends SetPassWordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error reported when the id is missing or
        // the cast fails.
        view = (View) finder.findRequiredView(source, R.id.text_left, "field 'textLeft'");
        target.textLeft = (ImageView) finder.castView(view, R.id.text_left, "field 'textLeft'");

        view = (View) finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
        target.textCenter = (TextView) finder.castView(view, R.id.text_center, "field 'textCenter'");

        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");

        view = (View) finder.findRequiredView(source, R.id.edit_login_password_description, "field 'editLoginPasswordDescription'");
        target.editLoginPasswordDescription = (EditText) finder.castView(view, R.id.edit_login_password_description, "field 'editLoginPasswordDescription'");

        view = (View) finder.findRequiredView(source, R.id.edit_password_description, "field 'editPasswordDescription'");
        target.editPasswordDescription = (EditText) finder.castView(view, R.id.edit_password_description, "field 'editPasswordDescription'");

        view = (View) finder.findRequiredView(source, R.id.button_set_pass_complete, "field 'buttonSetPassComplete'");
        target.buttonSetPassComplete = (Button) finder.castView(view, R.id.button_set_pass_complete, "field 'buttonSetPassComplete'");
    }

    @Override
    public void unbind(T target) {
        target.textLeft = null;
        target.textCenter = null;
        target.textRight = null;
        target.editLoginPasswordDescription = null;
        target.editPasswordDescription = null;
        target.buttonSetPassComplete = null;
    }

}
