/*
 * Connects DeliveryDetailsActivity's view fields to the views in its layout and wires its two
 * click targets. bind looks up each id in source through the ButterKnife Finder and stores the
 * view on the target. Where the field is narrower than View, the view is first cast to the field's
 * declared type. It also attaches debounced click listeners to the reminder and receipt texts, and
 * these forward to target.onClick. unbind clears every field bind set, so bind must run before the
 * activity reads any of them.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * The bound on T lets one binder serve DeliveryDetailsActivity and any subclass, writing its
 * package-private fields directly.
 */
public class DeliveryDetailsActivity$$ViewBinder<T extends DeliveryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, quoting the field description in its
   * message. Every one of these 24 views must therefore exist in the layout, since none of the
   * bindings here is optional.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_type1, "field 'imgType1'");
    target.imgType1 = finder.castView(view, R.id.img_type1, "field 'imgType1'");
    view = finder.findRequiredView(source, R.id.view_type1_right, "field 'viewType1Right'");
    // Fields declared as plain View need no castView, so the found view is stored as is.
    target.viewType1Right = view;
    view = finder.findRequiredView(source, R.id.text_date1, "field 'textDate1'");
    target.textDate1 = finder.castView(view, R.id.text_date1, "field 'textDate1'");
    view = finder.findRequiredView(source, R.id.view_type2_left, "field 'viewType2Left'");
    target.viewType2Left = view;
    view = finder.findRequiredView(source, R.id.img_type2, "field 'imgType2'");
    target.imgType2 = finder.castView(view, R.id.img_type2, "field 'imgType2'");
    view = finder.findRequiredView(source, R.id.view_type2_right, "field 'viewType2Right'");
    target.viewType2Right = view;
    view = finder.findRequiredView(source, R.id.text_date2, "field 'textDate2'");
    target.textDate2 = finder.castView(view, R.id.text_date2, "field 'textDate2'");
    view = finder.findRequiredView(source, R.id.view_type3_left, "field 'viewType3Left'");
    target.viewType3Left = view;
    view = finder.findRequiredView(source, R.id.img_type3, "field 'imgType3'");
    target.imgType3 = finder.castView(view, R.id.img_type3, "field 'imgType3'");
    view = finder.findRequiredView(source, R.id.view_type3_right, "field 'viewType3Right'");
    target.viewType3Right = view;
    view = finder.findRequiredView(source, R.id.text_date3, "field 'textDate3'");
    target.textDate3 = finder.castView(view, R.id.text_date3, "field 'textDate3'");
    view = finder.findRequiredView(source, R.id.view_type4_left, "field 'viewType4Left'");
    target.viewType4Left = view;
    view = finder.findRequiredView(source, R.id.img_type4, "field 'imgType4'");
    target.imgType4 = finder.castView(view, R.id.img_type4, "field 'imgType4'");
    view = finder.findRequiredView(source, R.id.text_date4, "field 'textDate4'");
    target.textDate4 = finder.castView(view, R.id.text_date4, "field 'textDate4'");
    view = finder.findRequiredView(source, R.id.listview_accepts, "field 'listviewAccepts'");
    target.listviewAccepts = finder.castView(view, R.id.listview_accepts, "field 'listviewAccepts'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_policyno, "field 'textPolicyno'");
    target.textPolicyno = finder.castView(view, R.id.text_policyno, "field 'textPolicyno'");
    view = finder.findRequiredView(source, R.id.text_carnumber, "field 'textCarnumber'");
    target.textCarnumber = finder.castView(view, R.id.text_carnumber, "field 'textCarnumber'");
    view = finder.findRequiredView(source, R.id.text_start_date, "field 'textStartDate'");
    target.textStartDate = finder.castView(view, R.id.text_start_date, "field 'textStartDate'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // The description names both the field and onClick because this one view feeds both the field
    // and the click handler below.
    view = finder.findRequiredView(source, R.id.text_reminders, "field 'textReminders' and method 'onClick'");
    target.textReminders = finder.castView(view, R.id.text_reminders, "field 'textReminders'");
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself, so
    // a fast double tap opens one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_receipt, "field 'textReceipt' and method 'onClick'");
    target.textReceipt = finder.castView(view, R.id.text_receipt, "field 'textReceipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_reminders_receipt, "field 'viewRemindersReceipt'");
    target.viewRemindersReceipt = view;
    view = finder.findRequiredView(source, R.id.relative_reminders_receipt, "field 'relativeRemindersReceipt'");
    target.relativeRemindersReceipt = finder.castView(view, R.id.relative_reminders_receipt, "field 'relativeRemindersReceipt'");
  }

  /**
   * Nulls the same 24 fields bind assigned, in the same order, releasing the activity's view
   * references. Any of these fields read after this is null.
   */
  @Override public void unbind(T target) {
    target.imgType1 = null;
    target.viewType1Right = null;
    target.textDate1 = null;
    target.viewType2Left = null;
    target.imgType2 = null;
    target.viewType2Right = null;
    target.textDate2 = null;
    target.viewType3Left = null;
    target.imgType3 = null;
    target.viewType3Right = null;
    target.textDate3 = null;
    target.viewType4Left = null;
    target.imgType4 = null;
    target.textDate4 = null;
    target.listviewAccepts = null;
    target.textName = null;
    target.textPolicyno = null;
    target.textCarnumber = null;
    target.textStartDate = null;
    target.textPrice = null;
    target.textReminders = null;
    target.textReceipt = null;
    target.viewRemindersReceipt = null;
    target.relativeRemindersReceipt = null;
  }
}
