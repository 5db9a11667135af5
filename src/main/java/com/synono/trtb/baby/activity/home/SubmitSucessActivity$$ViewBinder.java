/*
 * Connects the success screen's layout views to its activity through ButterKnife. bind looks up
 * each view by id, stores it in the matching field of the target, and gives the clickable ones a
 * listener that sends the click to the activity's single onClick. unbind clears the stored fields.
 * A view missing from the layout makes bind fail instead of leaving a null field.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class SubmitSucessActivity$$ViewBinder<T extends SubmitSucessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message when the id is not found. It names
    // both the field and the method, since this view fills a field and also takes clicks.
    view = finder.findRequiredView(source, R.id.text_my_price, "field 'textMyPrice' and method 'onClick'");
    target.textMyPrice = finder.castView(view, R.id.text_my_price, "field 'textMyPrice'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not start two
    // activities from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_go_home, "field 'buttonGoHome' and method 'onClick'");
    target.buttonGoHome = finder.castView(view, R.id.button_go_home, "field 'buttonGoHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone' and method 'onClick'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are stored but get no listener; initControl toggles their visibility.
    view = finder.findRequiredView(source, R.id.text_work_desc, "field 'textWorkDesc'");
    target.textWorkDesc = finder.castView(view, R.id.text_work_desc, "field 'textWorkDesc'");
    view = finder.findRequiredView(source, R.id.text_work_time, "field 'textWorkTime'");
    target.textWorkTime = finder.castView(view, R.id.text_work_time, "field 'textWorkTime'");
    view = finder.findRequiredView(source, R.id.linear_work, "field 'linearWork'");
    target.linearWork = finder.castView(view, R.id.linear_work, "field 'linearWork'");
    // linear_left and text_left only take clicks and have no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.linear_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.textMyPrice = null;
    target.buttonGoHome = null;
    target.imgPhone = null;
    target.textPhone = null;
    target.textWorkDesc = null;
    target.textWorkTime = null;
    target.linearWork = null;
  }
}
