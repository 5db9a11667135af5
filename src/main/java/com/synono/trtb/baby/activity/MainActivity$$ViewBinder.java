/*
 * Binds the fourteen views that MainActivity marks with @Bind. bind looks up each required view by
 * its resource id in the source and casts it to the field's declared type. unbind sets every one
 * of those fields back to null. Both methods touch the same fourteen fields in the same order, so
 * a field added to or removed from the activity must be changed in both.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MainActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source. The quoted field name is passed
   * so that such a failure, or a bad cast, names the field involved. castView then turns the found
   * View into the field's type, so a layout element of the wrong class stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, because each value is stored into a target field
    // straight after it is found.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab_bt_home, "field 'tabBt_home'");
    target.tabBt_home = (ImageView) finder.castView(view, R.id.tab_bt_home, "field 'tabBt_home'");
    view = (View) finder.findRequiredView(source, R.id.tab_bt_wealth, "field 'tabBt_wealth'");
    target.tabBt_wealth = (ImageView) finder.castView(view, R.id.tab_bt_wealth, "field 'tabBt_wealth'");
    view = (View) finder.findRequiredView(source, R.id.tab_bt_share, "field 'tabBt_share'");
    target.tabBt_share = (ImageView) finder.castView(view, R.id.tab_bt_share, "field 'tabBt_share'");
    view = (View) finder.findRequiredView(source, R.id.tab_bt_me, "field 'tabBt_me'");
    target.tabBt_me = (ImageView) finder.castView(view, R.id.tab_bt_me, "field 'tabBt_me'");
    view = (View) finder.findRequiredView(source, R.id.linear_home, "field 'linearHome'");
    target.linearHome = (LinearLayout) finder.castView(view, R.id.linear_home, "field 'linearHome'");
    view = (View) finder.findRequiredView(source, R.id.linear_wealth, "field 'linearWealth'");
    target.linearWealth = (LinearLayout) finder.castView(view, R.id.linear_wealth, "field 'linearWealth'");
    view = (View) finder.findRequiredView(source, R.id.linear_share, "field 'linearShare'");
    target.linearShare = (LinearLayout) finder.castView(view, R.id.linear_share, "field 'linearShare'");
    view = (View) finder.findRequiredView(source, R.id.linear_me, "field 'linearMe'");
    target.linearMe = (LinearLayout) finder.castView(view, R.id.linear_me, "field 'linearMe'");
    view = (View) finder.findRequiredView(source, R.id.text_home, "field 'textHome'");
    target.textHome = (TextView) finder.castView(view, R.id.text_home, "field 'textHome'");
    view = (View) finder.findRequiredView(source, R.id.text_wealth, "field 'textWealth'");
    target.textWealth = (TextView) finder.castView(view, R.id.text_wealth, "field 'textWealth'");
    view = (View) finder.findRequiredView(source, R.id.text_share, "field 'textShare'");
    target.textShare = (TextView) finder.castView(view, R.id.text_share, "field 'textShare'");
    view = (View) finder.findRequiredView(source, R.id.text_me, "field 'textMe'");
    target.textMe = (TextView) finder.castView(view, R.id.text_me, "field 'textMe'");
    view = (View) finder.findRequiredView(source, R.id.main_include_bt, "field 'mainIncludeBt'");
    target.mainIncludeBt = (LinearLayout) finder.castView(view, R.id.main_include_bt, "field 'mainIncludeBt'");
    // title is cast to RelativeLayout, not LinearLayout like the other containers, so the layout's
    // title element must be a RelativeLayout.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * After this runs, the activity's fourteen view fields are null, so no code may use them until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.tabBt_home = null;
    target.tabBt_wealth = null;
    target.tabBt_share = null;
    target.tabBt_me = null;
    target.linearHome = null;
    target.linearWealth = null;
    target.linearShare = null;
    target.linearMe = null;
    target.textHome = null;
    target.textWealth = null;
    target.textShare = null;
    target.textMe = null;
    target.mainIncludeBt = null;
    target.title = null;
  }
}
