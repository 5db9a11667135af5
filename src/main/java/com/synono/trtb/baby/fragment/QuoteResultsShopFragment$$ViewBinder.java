/*
 * Connects the two view fields of QuoteResultsShopFragment to their layout views: bind looks up
 * each required id in the source and casts it into the field, and unbind sets both fields back to
 * null.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class QuoteResultsShopFragment$$ViewBinder<T extends QuoteResultsShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so a renamed id shows up as soon as binding runs.
    view = finder.findRequiredView(source, R.id.text_city, "field 'textCity'");
    target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
    view = finder.findRequiredView(source, R.id.list_qutlets, "field 'listQutlets'");
    target.listQutlets = finder.castView(view, R.id.list_qutlets, "field 'listQutlets'");
  }

  @Override public void unbind(T target) {
    target.textCity = null;
    target.listQutlets = null;
  }
}
