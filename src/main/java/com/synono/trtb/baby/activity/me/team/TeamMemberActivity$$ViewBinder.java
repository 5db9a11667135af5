/*
 * Connects TeamMemberActivity to its layout with ButterKnife. bind looks up each view by id,
 * stores it in the matching activity field, and sends clicks on the year, month and FYC rows to
 * the activity's one onClick method. unbind later clears those fields so the activity stops
 * holding the views.
 */
package com.synono.trtb.baby.activity.me.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

/**
 * The type bound lets one binder serve TeamMemberActivity or a subclass, writing straight into its
 * package-visible fields.
 */
public class TeamMemberActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.team.TeamMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup must run before the cast and listener
    // that use it.
    View view;
    // findRequiredView fails with the quoted description when the id is not under source, so every
    // id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
    target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
    view = finder.findRequiredView(source, R.id.linear_year, "field 'linearYear' and method 'onClick'");
    target.linearYear = finder.castView(view, R.id.linear_year, "field 'linearYear'");
    // The debouncing listener drops a click that comes before the previous accepted click has
    // finished, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
    target.textMonth = finder.castView(view, R.id.text_month, "field 'textMonth'");
    view = finder.findRequiredView(source, R.id.linear_month, "field 'linearMonth' and method 'onClick'");
    target.linearMonth = finder.castView(view, R.id.linear_month, "field 'linearMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_fyc, "field 'textFyc'");
    target.textFyc = finder.castView(view, R.id.text_fyc, "field 'textFyc'");
    view = finder.findRequiredView(source, R.id.text_standard_premium, "field 'textStandardPremium'");
    target.textStandardPremium = finder.castView(view, R.id.text_standard_premium, "field 'textStandardPremium'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.img_fyc_top, "field 'imgFycTop'");
    target.imgFycTop = finder.castView(view, R.id.img_fyc_top, "field 'imgFycTop'");
    view = finder.findRequiredView(source, R.id.img_fyc_bottom, "field 'imgFycBottom'");
    target.imgFycBottom = finder.castView(view, R.id.img_fyc_bottom, "field 'imgFycBottom'");
    // The FYC row has no field; it is looked up only so its clicks reach onClick, where they
    // change the sort.
    view = finder.findRequiredView(source, R.id.linear_fyc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textYear = null;
    target.linearYear = null;
    target.textMonth = null;
    target.linearMonth = null;
    target.textName = null;
    target.textFyc = null;
    target.textStandardPremium = null;
    target.listview = null;
    target.imgFycTop = null;
    target.imgFycBottom = null;
  }
}
