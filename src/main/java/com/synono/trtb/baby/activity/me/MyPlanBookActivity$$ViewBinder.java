/*
 * Binds MyPlanBookActivity's list field to the view with id xListView, throwing if that view is
 * missing or of the wrong type. On unbind it nulls the field so the activity no longer holds the
 * view.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class MyPlanBookActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.MyPlanBookActivity> implements ButterKnife.ViewBinder<T> {
  
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
        target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
    }

    @Override
    public void unbind(T target) {

        target.xListView = null;
    }
}
