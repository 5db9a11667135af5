/*
 * Binds CheckBankActivity's listview field to R.id.listview, failing if that view is missing or is
 * not a ListView, and sets the field to null on unbind.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class CheckBankActivity$$ViewBinder<T extends CheckBankActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    }

    public void unbind(T target) {
        target.listview = null;
    }
}
