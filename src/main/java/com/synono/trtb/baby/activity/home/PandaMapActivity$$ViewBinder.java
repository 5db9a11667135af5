/*
 * Wires the panda map screen's views into a PandaMapActivity. bind looks up fourteen views by id
 * in the source and stores each in the matching field of the target. Thirteen of those views also
 * get a debounced click listener that forwards to target.onClick, so a single handler tells the
 * rows apart by view id. The root layout is only stored. unbind later clears the same fourteen
 * fields, so bind must run once the layout exists and unbind runs when the views are released.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

/**
 * The type bound lets bind and unbind write straight into the activity's fields and call its
 * onClick, so none of those members can be private in PandaMapActivity.
 */
public class PandaMapActivity$$ViewBinder<T extends PandaMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each block reuses the local view. findRequiredView fails with an error built from its
   * description string when the id is absent from the layout, and castView checks the view against
   * the field's type before it is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing linear_notify reports
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.linear_notify, "field 'linearNotify' and method 'onClick'");
    target.linearNotify = finder.castView(view, R.id.linear_notify, "field 'linearNotify'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap does not start the same screen twice. doClick passes the clicked view
    // through, and onClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder' and method 'onClick'");
    target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice' and method 'onClick'");
    target.linearPrice = finder.castView(view, R.id.linear_price, "field 'linearPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_product, "field 'linearProduct' and method 'onClick'");
    target.linearProduct = finder.castView(view, R.id.linear_product, "field 'linearProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_client, "field 'linearClient' and method 'onClick'");
    target.linearClient = finder.castView(view, R.id.linear_client, "field 'linearClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_plan_book, "field 'linearPlanBook' and method 'onClick'");
    target.linearPlanBook = finder.castView(view, R.id.linear_plan_book, "field 'linearPlanBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_addr, "field 'linearAddr' and method 'onClick'");
    target.linearAddr = finder.castView(view, R.id.linear_addr, "field 'linearAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_userinfo, "field 'linearUserinfo' and method 'onClick'");
    target.linearUserinfo = finder.castView(view, R.id.linear_userinfo, "field 'linearUserinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_my_account, "field 'linearMyAccount' and method 'onClick'");
    target.linearMyAccount = finder.castView(view, R.id.linear_my_account, "field 'linearMyAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_share, "field 'linearShare' and method 'onClick'");
    target.linearShare = finder.castView(view, R.id.linear_share, "field 'linearShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_team, "field 'linearTeam' and method 'onClick'");
    target.linearTeam = finder.castView(view, R.id.linear_team, "field 'linearTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_name_binding, "field 'linearNameBinding' and method 'onClick'");
    target.linearNameBinding = finder.castView(view, R.id.linear_name_binding, "field 'linearNameBinding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_about, "field 'linearAbout' and method 'onClick'");
    target.linearAbout = finder.castView(view, R.id.linear_about, "field 'linearAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout gets no listener, so its description mentions only the field.
    view = finder.findRequiredView(source, R.id.activity_panda_map, "field 'activityPandaMap'");
    target.activityPandaMap = finder.castView(view, R.id.activity_panda_map, "field 'activityPandaMap'");
  }

  /**
   * Only the fields are nulled here. The listeners set in bind stay attached to the views and
   * still hold their reference to the target.
   */
  @Override public void unbind(T target) {
    target.linearNotify = null;
    target.linearOrder = null;
    target.linearPrice = null;
    target.linearProduct = null;
    target.linearClient = null;
    target.linearPlanBook = null;
    target.linearAddr = null;
    target.linearUserinfo = null;
    target.linearMyAccount = null;
    target.linearShare = null;
    target.linearTeam = null;
    target.linearNameBinding = null;
    target.linearAbout = null;
    target.activityPandaMap = null;
  }
}
