/*
 * Binds SubmitUnderwritingInfoActivity's annotated fields to the views of its layout through
 * ButterKnife, and routes clicks back to the activity. bind looks up each id in source, casts the
 * view to the field's declared type and stores it on target. For ids that also carry a click
 * binding, bind attaches a DebouncingOnClickListener that passes the clicked view to
 * target.onClick, where a switch on the view id picks the action. unbind clears the same fields so
 * the activity no longer holds the views. bind must run after the layout is set, because every
 * lookup is required.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * The type bound lets bind and unbind assign the activity's package-visible fields directly, for
 * the activity or any subclass of it.
 */
public class SubmitUnderwritingInfoActivity$$ViewBinder<T extends SubmitUnderwritingInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides where views are looked up, so the same steps work whatever source is. Each pair
   * of calls follows one pattern. findRequiredView throws if the id is absent, and its message
   * names the field and method. castView throws if the found view is not of the field's type. The
   * local view is reused, so each listener must be attached before view is reassigned to the next
   * lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two horizontal lists get no click binding here. Their behaviour comes from the adapters
    // the activity attaches in initControl.
    view = finder.findRequiredView(source, R.id.horizontal_listView, "field 'horizontalListView'");
    target.horizontalListView = finder.castView(view, R.id.horizontal_listView, "field 'horizontalListView'");
    view = finder.findRequiredView(source, R.id.horizontal_listView_other, "field 'horizontalListViewOther'");
    target.horizontalListViewOther = finder.castView(view, R.id.horizontal_listView_other, "field 'horizontalListViewOther'");
    view = finder.findRequiredView(source, R.id.img_view1, "field 'imgView1' and method 'onClick'");
    target.imgView1 = finder.castView(view, R.id.img_view1, "field 'imgView1'");
    // target is final because the anonymous listener captures it. The debouncing base class drops
    // further clicks until the main thread runs again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view2, "field 'imgView2' and method 'onClick'");
    target.imgView2 = finder.castView(view, R.id.img_view2, "field 'imgView2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view3, "field 'imgView3' and method 'onClick'");
    target.imgView3 = finder.castView(view, R.id.img_view3, "field 'imgView3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view4, "field 'imgView4' and method 'onClick'");
    target.imgView4 = finder.castView(view, R.id.img_view4, "field 'imgView4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view7, "field 'imgView7' and method 'onClick'");
    target.imgView7 = finder.castView(view, R.id.img_view7, "field 'imgView7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view8, "field 'imgView8' and method 'onClick'");
    target.imgView8 = finder.castView(view, R.id.img_view8, "field 'imgView8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The next-step button shares onClick with the images, and the activity tells them apart only
    // by view id. A new clickable view therefore needs a listener here and a matching case in the
    // activity's switch.
    view = finder.findRequiredView(source, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep' and method 'onClick'");
    target.buttonChooseInsuranceNextstep = finder.castView(view, R.id.button_choose_insurance_nextstep, "field 'buttonChooseInsuranceNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg1, "field 'linearEg1' and method 'onClick'");
    target.linearEg1 = finder.castView(view, R.id.linear_eg1, "field 'linearEg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg2, "field 'linearEg2' and method 'onClick'");
    target.linearEg2 = finder.castView(view, R.id.linear_eg2, "field 'linearEg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg3, "field 'linearEg3' and method 'onClick'");
    target.linearEg3 = finder.castView(view, R.id.linear_eg3, "field 'linearEg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg4, "field 'linearEg4' and method 'onClick'");
    target.linearEg4 = finder.castView(view, R.id.linear_eg4, "field 'linearEg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg5, "field 'linearEg5' and method 'onClick'");
    target.linearEg5 = finder.castView(view, R.id.linear_eg5, "field 'linearEg5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // linear_eg6 is bound as a field only, with no listener. This matches its absence from the
    // activity's OnClick id list.
    view = finder.findRequiredView(source, R.id.linear_eg6, "field 'linearEg6'");
    target.linearEg6 = finder.castView(view, R.id.linear_eg6, "field 'linearEg6'");
    view = finder.findRequiredView(source, R.id.linear_eg7, "field 'linearEg7' and method 'onClick'");
    target.linearEg7 = finder.castView(view, R.id.linear_eg7, "field 'linearEg7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_eg8, "field 'linearEg8' and method 'onClick'");
    target.linearEg8 = finder.castView(view, R.id.linear_eg8, "field 'linearEg8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The eight title/value layout pairs are plain fields. initControl sets their visibility from
    // underwrite items 0 to 7, so pair n must stay tied to item n-1.
    view = finder.findRequiredView(source, R.id.linear_tetle1, "field 'linearTetle1'");
    target.linearTetle1 = finder.castView(view, R.id.linear_tetle1, "field 'linearTetle1'");
    view = finder.findRequiredView(source, R.id.linear_value1, "field 'linearValue1'");
    target.linearValue1 = finder.castView(view, R.id.linear_value1, "field 'linearValue1'");
    view = finder.findRequiredView(source, R.id.linear_tetle2, "field 'linearTetle2'");
    target.linearTetle2 = finder.castView(view, R.id.linear_tetle2, "field 'linearTetle2'");
    view = finder.findRequiredView(source, R.id.linear_value2, "field 'linearValue2'");
    target.linearValue2 = finder.castView(view, R.id.linear_value2, "field 'linearValue2'");
    view = finder.findRequiredView(source, R.id.linear_tetle3, "field 'linearTetle3'");
    target.linearTetle3 = finder.castView(view, R.id.linear_tetle3, "field 'linearTetle3'");
    view = finder.findRequiredView(source, R.id.linear_value3, "field 'linearValue3'");
    target.linearValue3 = finder.castView(view, R.id.linear_value3, "field 'linearValue3'");
    view = finder.findRequiredView(source, R.id.linear_tetle4, "field 'linearTetle4'");
    target.linearTetle4 = finder.castView(view, R.id.linear_tetle4, "field 'linearTetle4'");
    view = finder.findRequiredView(source, R.id.linear_value4, "field 'linearValue4'");
    target.linearValue4 = finder.castView(view, R.id.linear_value4, "field 'linearValue4'");
    view = finder.findRequiredView(source, R.id.linear_tetle5, "field 'linearTetle5'");
    target.linearTetle5 = finder.castView(view, R.id.linear_tetle5, "field 'linearTetle5'");
    view = finder.findRequiredView(source, R.id.linear_value5, "field 'linearValue5'");
    target.linearValue5 = finder.castView(view, R.id.linear_value5, "field 'linearValue5'");
    view = finder.findRequiredView(source, R.id.linear_tetle6, "field 'linearTetle6'");
    target.linearTetle6 = finder.castView(view, R.id.linear_tetle6, "field 'linearTetle6'");
    view = finder.findRequiredView(source, R.id.linear_value6, "field 'linearValue6'");
    target.linearValue6 = finder.castView(view, R.id.linear_value6, "field 'linearValue6'");
    view = finder.findRequiredView(source, R.id.linear_tetle7, "field 'linearTetle7'");
    target.linearTetle7 = finder.castView(view, R.id.linear_tetle7, "field 'linearTetle7'");
    view = finder.findRequiredView(source, R.id.linear_value7, "field 'linearValue7'");
    target.linearValue7 = finder.castView(view, R.id.linear_value7, "field 'linearValue7'");
    view = finder.findRequiredView(source, R.id.linear_tetle8, "field 'linearTetle8'");
    target.linearTetle8 = finder.castView(view, R.id.linear_tetle8, "field 'linearTetle8'");
    view = finder.findRequiredView(source, R.id.linear_value8, "field 'linearValue8'");
    target.linearValue8 = finder.castView(view, R.id.linear_value8, "field 'linearValue8'");
    view = finder.findRequiredView(source, R.id.lienar_fail_desc, "field 'lienarFailDesc'");
    target.lienarFailDesc = finder.castView(view, R.id.lienar_fail_desc, "field 'lienarFailDesc'");
    view = finder.findRequiredView(source, R.id.scrollView_body, "field 'scrollViewBody'");
    target.scrollViewBody = finder.castView(view, R.id.scrollView_body, "field 'scrollViewBody'");
    // This is the last click binding. Its id reaches the failSubmit case in the activity's
    // onClick.
    view = finder.findRequiredView(source, R.id.button_fail_submit, "field 'buttonFailSubmit' and method 'onClick'");
    target.buttonFailSubmit = finder.castView(view, R.id.button_fail_submit, "field 'buttonFailSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity cannot reach stale views afterwards. The
   * click listeners stay on the views and are not removed here. Any field added to bind must also
   * be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.horizontalListView = null;
    target.horizontalListViewOther = null;
    target.imgView1 = null;
    target.imgView2 = null;
    target.imgView3 = null;
    target.imgView4 = null;
    target.imgView7 = null;
    target.imgView8 = null;
    target.buttonChooseInsuranceNextstep = null;
    target.linearEg1 = null;
    target.linearEg2 = null;
    target.linearEg3 = null;
    target.linearEg4 = null;
    target.linearEg5 = null;
    target.linearEg6 = null;
    target.linearEg7 = null;
    target.linearEg8 = null;
    target.linearTetle1 = null;
    target.linearValue1 = null;
    target.linearTetle2 = null;
    target.linearValue2 = null;
    target.linearTetle3 = null;
    target.linearValue3 = null;
    target.linearTetle4 = null;
    target.linearValue4 = null;
    target.linearTetle5 = null;
    target.linearValue5 = null;
    target.linearTetle6 = null;
    target.linearValue6 = null;
    target.linearTetle7 = null;
    target.linearValue7 = null;
    target.linearTetle8 = null;
    target.linearValue8 = null;
    target.lienarFailDesc = null;
    target.scrollViewBody = null;
    target.buttonFailSubmit = null;
  }
}
