/*
 * Binds the six views of a plan-book row layout into the fields of MyPlanBookAdapter.ViewHolder
 * and releases them again. ButterKnife.bind in the holder's constructor reaches this binder. bind
 * looks up each id under the source view with findRequiredView, which fails if the layout lacks
 * that id, then castView converts the view to the field's declared type; unbind sets the same six
 * fields back to null.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyPlanBookAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.MyPlanBookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field 'textDate'
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    // Field 'textPrice'
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // Field 'textName'
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    // Field 'textProductAbbr'
    view = finder.findRequiredView(source, R.id.text_productAbbr, "field 'textProductAbbr'");
    target.textProductAbbr = finder.castView(view, R.id.text_productAbbr, "field 'textProductAbbr'");
    // Field 'textReadCount'
    view = finder.findRequiredView(source, R.id.text_readCount, "field 'textReadCount'");
    target.textReadCount = finder.castView(view, R.id.text_readCount, "field 'textReadCount'");
    // Field 'companyLogo'
    view = finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo'");
    // companyLogo is an ImageView in the holder, so castView yields an ImageView here while the
    // five other fields receive TextView.
    target.companyLogo = finder.castView(view, R.id.company_logo, "field 'companyLogo'");
  }

  @Override
  public void unbind(T target) {
    target.textDate = null;
    target.textPrice = null;
    target.textName = null;
    target.textProductAbbr = null;
    target.textReadCount = null;
    target.companyLogo = null;
  }
}
