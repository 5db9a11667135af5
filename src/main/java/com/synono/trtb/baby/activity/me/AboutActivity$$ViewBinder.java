/*
 * Connects the about screen's layout views to the fields of an AboutActivity and wires its
 * clickable rows back to the activity. bind looks up each view by id in the source and casts it
 * into the matching target field. For eight row containers it also installs a listener that
 * forwards the clicked view to the target's single onClick method, which then dispatches by id.
 * unbind clears every field bound here so the activity stops holding views after teardown. bind
 * must run before any code reads these fields.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class AboutActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view must be stored in its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in that failure message. A layout missing any of these ids therefore stops
    // binding at that point rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.text_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.linear_features, "field 'linearFeatures' and method 'onClick'");
    target.linearFeatures = finder.castView(view, R.id.linear_features, "field 'linearFeatures'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread's
    // next posted task runs, so a fast double tap opens one screen, not two. Every row below uses
    // the same forwarding pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_arrow_desc, "field 'imgArrowDesc'");
    target.imgArrowDesc = finder.castView(view, R.id.img_arrow_desc, "field 'imgArrowDesc'");
    view = finder.findRequiredView(source, R.id.linear_desc, "field 'linearDesc' and method 'onClick'");
    target.linearDesc = finder.castView(view, R.id.linear_desc, "field 'linearDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_arrow_join, "field 'imgArrowJoin'");
    target.imgArrowJoin = finder.castView(view, R.id.img_arrow_join, "field 'imgArrowJoin'");
    view = finder.findRequiredView(source, R.id.linear_join, "field 'linearJoin' and method 'onClick'");
    target.linearJoin = finder.castView(view, R.id.linear_join, "field 'linearJoin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_arrow_contact, "field 'imgArrowContact'");
    target.imgArrowContact = finder.castView(view, R.id.img_arrow_contact, "field 'imgArrowContact'");
    // textContact gets no listener of its own; its visibility is toggled when the linear_contact
    // row is clicked.
    view = finder.findRequiredView(source, R.id.text_contact, "field 'textContact'");
    target.textContact = finder.castView(view, R.id.text_contact, "field 'textContact'");
    view = finder.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onClick'");
    target.linearContact = finder.castView(view, R.id.linear_contact, "field 'linearContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_version_update, "field 'linearVersionUpdate' and method 'onClick'");
    target.linearVersionUpdate = finder.castView(view, R.id.linear_version_update, "field 'linearVersionUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_qualification, "field 'linearQualification' and method 'onClick'");
    target.linearQualification = finder.castView(view, R.id.linear_qualification, "field 'linearQualification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_qpinions_feedback, "field 'linearQpinionsFeedback' and method 'onClick'");
    target.linearQpinionsFeedback = finder.castView(view, R.id.linear_qpinions_feedback, "field 'linearQpinionsFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_clean_ceshi, "field 'linearCleanCeshi' and method 'onClick'");
    target.linearCleanCeshi = finder.castView(view, R.id.linear_clean_ceshi, "field 'linearCleanCeshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same thirteen fields that bind set, releasing the activity's references to the view
   * hierarchy. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.textVersion = null;
    target.linearFeatures = null;
    target.imgArrowDesc = null;
    target.linearDesc = null;
    target.imgArrowJoin = null;
    target.linearJoin = null;
    target.imgArrowContact = null;
    target.textContact = null;
    target.linearContact = null;
    target.linearVersionUpdate = null;
    target.linearQualification = null;
    target.linearQpinionsFeedback = null;
    target.linearCleanCeshi = null;
  }
}
