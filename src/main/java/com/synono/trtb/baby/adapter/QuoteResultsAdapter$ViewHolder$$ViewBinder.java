/*
 * Copies the eight views of a quote-result row into a QuoteResultsAdapter.ViewHolder and clears
 * them again. bind resolves each id on the source, and unbind nulls the same fields, so both must
 * stay in step with the holder's @Bind list.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class QuoteResultsAdapter$ViewHolder$$ViewBinder<T extends QuoteResultsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the field name in its message if the layout lacks the
   * id. castView converts the result to the field's type, so a view of the wrong class also fails
   * here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.text_discount, "field 'textDiscount'");
    target.textDiscount = finder.castView(view, R.id.text_discount, "field 'textDiscount'");
    view = finder.findRequiredView(source, R.id.text_price1, "field 'textPrice1'");
    target.textPrice1 = finder.castView(view, R.id.text_price1, "field 'textPrice1'");
    view = finder.findRequiredView(source, R.id.text_price2, "field 'textPrice2'");
    target.textPrice2 = finder.castView(view, R.id.text_price2, "field 'textPrice2'");
    view = finder.findRequiredView(source, R.id.text_error, "field 'textError'");
    target.textError = finder.castView(view, R.id.text_error, "field 'textError'");
    view = finder.findRequiredView(source, R.id.img_buy_status, "field 'imgBuyStatus'");
    target.imgBuyStatus = finder.castView(view, R.id.img_buy_status, "field 'imgBuyStatus'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
  }

  /**
   * Drops every view reference taken in bind.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.textDiscount = null;
    target.textPrice1 = null;
    target.textPrice2 = null;
    target.textError = null;
    target.imgBuyStatus = null;
    target.linear = null;
    target.linearLayout = null;
  }
}
