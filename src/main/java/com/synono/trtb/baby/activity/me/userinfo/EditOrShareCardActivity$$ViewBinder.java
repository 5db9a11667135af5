/*
 * Binds EditOrShareCardActivity's background layout, its three text actions and its icon image to
 * their layout views. Clicks on the edit, share and close texts all go to the same onClick(View)
 * method. Each lookup fails with the quoted description if the view is missing or of the wrong
 * type, and unbind clears the five fields.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class EditOrShareCardActivity$$ViewBinder<T extends EditOrShareCardActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.relative, "field 'relative'");
        target.relative = (RelativeLayout) finder.castView(view, R.id.relative, "field 'relative'");
        view = (View) finder.findRequiredView(source, R.id.text_edit_card, "field 'textEditCard' and method 'onClick'");
        target.textEditCard = (TextView) finder.castView(view, R.id.text_edit_card, "field 'textEditCard'");
        // Each listener passes the clicked view on, so onClick tells the three actions apart by
        // view id; debouncing ignores a second tap until the view re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_share_card, "field 'textShareCard' and method 'onClick'");
        target.textShareCard = (TextView) finder.castView(view, R.id.text_share_card, "field 'textShareCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onClick'");
        target.textClose = (TextView) finder.castView(view, R.id.text_close, "field 'textClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The icon has no click handler; it is only bound as a field.
        view = (View) finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = (ImageView) finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    }

    public void unbind(T target) {
        target.relative = null;
        target.textEditCard = null;
        target.textShareCard = null;
        target.textClose = null;
        target.imgIcon = null;
    }
}
