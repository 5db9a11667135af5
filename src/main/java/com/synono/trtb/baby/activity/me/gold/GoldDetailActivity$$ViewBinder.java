/*
 * Binds GoldDetailActivity's two tab labels, two tab containers, two underline images and two
 * icons to its fields. Clicks on both tab containers go to the activity's onClick through
 * DebouncingOnClickListener, which suppresses repeated clicks in quick succession. unbind nulls
 * all eight fields but leaves the click listeners on the views.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class GoldDetailActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.gold.GoldDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_income, "field 'textIncome'");
        target.textIncome = (TextView) finder.castView(view, R.id.text_income, "field 'textIncome'");
        // The description names both the field and the method, so a missing id is reported against
        // both uses.
        view = finder.findRequiredView(source, R.id.linear_income, "field 'linearIncome' and method 'onClick'");
        target.linearIncome = (LinearLayout) finder.castView(view, R.id.linear_income, "field 'linearIncome'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Passing the clicked view lets onClick tell the two tabs apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_line1, "field 'imgLine1'");
        target.imgLine1 = (ImageView) finder.castView(view, R.id.img_line1, "field 'imgLine1'");
        view = finder.findRequiredView(source, R.id.text_expenditure, "field 'textExpenditure'");
        target.textExpenditure = (TextView) finder.castView(view, R.id.text_expenditure, "field 'textExpenditure'");
        // This repeats the income tab's binding for the expenditure container, with the same
        // shared onClick target.
        view = finder.findRequiredView(source, R.id.linear_expenditure, "field 'linearExpenditure' and method 'onClick'");
        target.linearExpenditure = (LinearLayout) finder.castView(view, R.id.linear_expenditure, "field 'linearExpenditure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_line2, "field 'imgLine2'");
        target.imgLine2 = (ImageView) finder.castView(view, R.id.img_line2, "field 'imgLine2'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = (ImageView) finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
    }

    @Override public void unbind(T target) {
        target.textIncome = null;
        target.linearIncome = null;
        target.imgLine1 = null;
        target.textExpenditure = null;
        target.linearExpenditure = null;
        target.imgLine2 = null;
        target.img1 = null;
        target.img2 = null;
    }
}
