/*
 * Puts the quote detail screen's views into the activity's fields and sends their clicks to its
 * single onClick handler. bind finds each required view by id and casts it into the matching
 * field. It also attaches a debouncing click listener to the three tab labels and to the next
 * button, which gets a listener but no field. unbind clears the same eight fields, so the activity
 * no longer holds those views.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class QuoteResultsDetailActivity$$ViewBinder<T extends QuoteResultsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so a
    // renamed id shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.text_premiums_price, "field 'textPremiumsPrice' and method 'onClick'");
    target.textPremiumsPrice = finder.castView(view, R.id.text_premiums_price, "field 'textPremiumsPrice'");
    // Each listener forwards to target.onClick, which tells the views apart by id; the debouncing
    // base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_line1, "field 'imgLine1'");
    target.imgLine1 = finder.castView(view, R.id.img_line1, "field 'imgLine1'");
    view = finder.findRequiredView(source, R.id.text_quote_service, "field 'textQuoteService' and method 'onClick'");
    target.textQuoteService = finder.castView(view, R.id.text_quote_service, "field 'textQuoteService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_line2, "field 'imgLine2'");
    target.imgLine2 = finder.castView(view, R.id.img_line2, "field 'imgLine2'");
    view = finder.findRequiredView(source, R.id.text_shop, "field 'textShop' and method 'onClick'");
    target.textShop = finder.castView(view, R.id.text_shop, "field 'textShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_line3, "field 'imgLine3'");
    target.imgLine3 = finder.castView(view, R.id.img_line3, "field 'imgLine3'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
    target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
    // Only a listener is needed here, since the activity declares no field for the next button.
    view = finder.findRequiredView(source, R.id.button_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.textPremiumsPrice = null;
    target.imgLine1 = null;
    target.textQuoteService = null;
    target.imgLine2 = null;
    target.textShop = null;
    target.imgLine3 = null;
    target.imgIcon = null;
    target.linearTab = null;
  }
}
