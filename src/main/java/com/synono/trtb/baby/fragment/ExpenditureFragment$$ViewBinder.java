/*
 * ButterKnife binder for ExpenditureFragment. It looks up seven views in the source by resource
 * id, casts them, and stores them in the fragment's fields. The year and month rows are wired to
 * the fragment's single onClick method. unbind clears those fields again.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class ExpenditureFragment$$ViewBinder<T extends ExpenditureFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is absent, and castView
        // fails if the view has the wrong type. So a layout missing any of these ids cannot be
        // bound.
        View view = (View) finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
        target.textYear = (TextView) finder.castView(view, R.id.text_year, "field 'textYear'");
        view = (View) finder.findRequiredView(source, R.id.linear_year, "field 'linearYear' and method 'onClick'");
        target.linearYear = (LinearLayout) finder.castView(view, R.id.linear_year, "field 'linearYear'");
        // The debouncing listener drops clicks that come too close together, so a double tap opens
        // the picker only once. The year row and month row both call the same onClick, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
        target.textMonth = (TextView) finder.castView(view, R.id.text_month, "field 'textMonth'");
        view = (View) finder.findRequiredView(source, R.id.linear_month, "field 'linearMonth' and method 'onClick'");
        target.linearMonth = (LinearLayout) finder.castView(view, R.id.linear_month, "field 'linearMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = (TextView) finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = (View) finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
        target.xListView = (XListView) finder.castView(view, R.id.xListView, "field 'xListView'");
        view = (View) finder.findRequiredView(source, R.id.text_sum_price, "field 'textSumPrice'");
        target.textSumPrice = (TextView) finder.castView(view, R.id.text_sum_price, "field 'textSumPrice'");
    }

    /**
     * Only the field references are cleared here. The click listeners set in bind stay attached to
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.textYear = null;
        target.linearYear = null;
        target.textMonth = null;
        target.linearMonth = null;
        target.textPrice = null;
        target.xListView = null;
        target.textSumPrice = null;
    }
}
