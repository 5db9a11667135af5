/*
 * Binds AllowanceDetailActivity's date label, total price label and XListView to its fields when
 * the layout is bound, and nulls the same three fields on unbind. Each view is required, so a
 * layout missing any of these ids fails at bind time.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class AllowanceDetailActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.gold.AllowanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
        target.textDate = (TextView) finder.castView(view, R.id.text_date, "field 'textDate'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = (TextView) finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
        target.xListView = (XListView) finder.castView(view, R.id.xListView, "field 'xListView'");
    }

    @Override public void unbind(T target) {
        target.textDate = null;
        target.textPrice = null;
        target.xListView = null;
    }
}
