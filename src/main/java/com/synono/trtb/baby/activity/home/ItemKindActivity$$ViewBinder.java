/*
 * Binds the single required list view of ItemKindActivity by id and clears it again on unbind;
 * bind fails if the layout lacks that id.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class ItemKindActivity$$ViewBinder<T extends ItemKindActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
		target.listView = finder.castView(view, R.id.listView, "field 'listView'");
	}

	@Override public void unbind(T target) {
		target.listView = null;
	}
}
