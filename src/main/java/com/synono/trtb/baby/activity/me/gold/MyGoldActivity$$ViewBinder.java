/*
 * Connects MyGoldActivity's annotated fields to views in its layout and sends clicks to the
 * activity's single onClick handler. bind looks up each id through the Finder, which fails with
 * the given description when a required view is absent. It then casts the view to the field's type
 * and stores it on the target. Four of the views also get a DebouncingOnClickListener, which
 * filters rapid repeated taps before they reach onClick; onClick tells the views apart by id.
 * unbind clears all six fields, so code that runs later must not assume they are non-null.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class MyGoldActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.gold.MyGoldActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view's error points at
    // both bindings.
    view = finder.findRequiredView(source, R.id.linear_qa, "field 'linearQa' and method 'onClick'");
    target.linearQa = finder.castView(view, R.id.linear_qa, "field 'linearQa'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This view and textPriceDesc only display values, so no click listener is attached to them.
    view = finder.findRequiredView(source, R.id.text_gold_price, "field 'textGoldPrice'");
    target.textGoldPrice = finder.castView(view, R.id.text_gold_price, "field 'textGoldPrice'");
    view = finder.findRequiredView(source, R.id.linear_gold_detil, "field 'linearGoldDetil' and method 'onClick'");
    target.linearGoldDetil = finder.castView(view, R.id.linear_gold_detil, "field 'linearGoldDetil'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_price_desc, "field 'textPriceDesc'");
    target.textPriceDesc = finder.castView(view, R.id.text_price_desc, "field 'textPriceDesc'");
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_authenticate, "field 'textAuthenticate' and method 'onClick'");
    target.textAuthenticate = finder.castView(view, R.id.text_authenticate, "field 'textAuthenticate'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // textGoldPrice and textPriceDesc being null after this is what MyGoldActivity's income
    // callback checks for.
    target.linearQa = null;
    target.textGoldPrice = null;
    target.linearGoldDetil = null;
    target.textPriceDesc = null;
    target.buttonNext = null;
    target.textAuthenticate = null;
  }
}
