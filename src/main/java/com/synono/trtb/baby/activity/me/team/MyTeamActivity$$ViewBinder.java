/*
 * Connects MyTeamActivity's view fields to the views found in the bound source, and routes clicks
 * on the year and month rows to its onClick. bind looks up each view by id, casts it into the
 * matching field and attaches debounced click listeners. unbind nulls the same seven fields so the
 * activity no longer holds the views.
 */
package com.synono.trtb.baby.activity.me.team;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class MyTeamActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.team.MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.img_seal, "field 'imgSeal'");
    target.imgSeal = finder.castView(view, R.id.img_seal, "field 'imgSeal'");
    view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
    target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
    view = finder.findRequiredView(source, R.id.linear_year, "field 'linearYear' and method 'onClick'");
    target.linearYear = finder.castView(view, R.id.linear_year, "field 'linearYear'");
    // Both row listeners forward the clicked view to target.onClick, which tells them apart by id;
    // the debouncing base class filters rapid repeat clicks.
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
    view = finder.findRequiredView(source, R.id.listview_level, "field 'listviewLevel'");
    target.listviewLevel = finder.castView(view, R.id.listview_level, "field 'listviewLevel'");
    view = finder.findRequiredView(source, R.id.listview_month, "field 'listviewMonth'");
    target.listviewMonth = finder.castView(view, R.id.listview_month, "field 'listviewMonth'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so a field added to bind must also be nulled
    // here.
    target.imgSeal = null;
    target.textYear = null;
    target.linearYear = null;
    target.textMonth = null;
    target.linearMonth = null;
    target.listviewLevel = null;
    target.listviewMonth = null;
  }
}
