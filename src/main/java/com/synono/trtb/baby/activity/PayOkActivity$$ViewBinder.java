/*
 * Binds the eight PayOkActivity view fields to views looked up by id, and sends clicks on four of
 * them to the activity's single onClick method. bind needs the inflated layout, because every
 * lookup is required and ButterKnife fails with the given description when an id is missing.
 * unbind clears the same fields afterwards.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class PayOkActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.PayOkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView finds the view under source, then castView
    // converts it to the field's declared type and names the field in any failure message.
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_order_detail, "field 'textOrderDetail' and method 'onClick'");
    target.textOrderDetail = finder.castView(view, R.id.text_order_detail, "field 'textOrderDetail'");
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so one
    // quick double tap cannot open the order detail screen twice. The clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_charm, "field 'textCharm'");
    target.textCharm = finder.castView(view, R.id.text_charm, "field 'textCharm'");
    view = finder.findRequiredView(source, R.id.text_ranking, "field 'textRanking'");
    target.textRanking = finder.castView(view, R.id.text_ranking, "field 'textRanking'");
    view = finder.findRequiredView(source, R.id.text_beyond_number, "field 'textBeyondNumber'");
    target.textBeyondNumber = finder.castView(view, R.id.text_beyond_number, "field 'textBeyondNumber'");
    view = finder.findRequiredView(source, R.id.img_order_agrin, "field 'imgOrderAgrin' and method 'onClick'");
    target.imgOrderAgrin = finder.castView(view, R.id.img_order_agrin, "field 'imgOrderAgrin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling every bound field lets the views be released while the activity object still exists.
    // Any use of these fields after unbind sees null.
    target.textPrice = null;
    target.textOrderDetail = null;
    target.textCharm = null;
    target.textRanking = null;
    target.textBeyondNumber = null;
    target.imgOrderAgrin = null;
    target.imgShare = null;
    target.imgClose = null;
  }
}
