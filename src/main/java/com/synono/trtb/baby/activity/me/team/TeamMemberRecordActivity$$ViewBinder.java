/*
 * Binds the views of TeamMemberRecordActivity for ButterKnife. For each resource id, bind looks up
 * the view in source through the finder and casts it into the matching field of target. For the
 * six clickable views it also attaches a listener that forwards to target.onClick. bind must run
 * before the activity touches these fields. unbind clears the same fourteen fields afterwards.
 */
package com.synono.trtb.baby.activity.me.team;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * The generic bound lets one binder serve this activity and any subclass, since it only writes
 * fields and calls onClick declared on it.
 */
public class TeamMemberRecordActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.me.team.TeamMemberRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView/castView pair overwrites it
    // before the listener, if any, is attached.
    View view;
    // findRequiredView fails with this description if the id is absent from the layout. The text
    // names both the field and the method because this view also receives the click listener.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon' and method 'onClick'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    // DebouncingOnClickListener swallows clicks that repeat in quick succession, so a double tap
    // reaches target.onClick once. The activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this one get a field but no listener.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.img_edit_name, "field 'imgEditName' and method 'onClick'");
    target.imgEditName = finder.castView(view, R.id.img_edit_name, "field 'imgEditName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.linear_phone, "field 'linearPhone' and method 'onClick'");
    target.linearPhone = finder.castView(view, R.id.linear_phone, "field 'linearPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_verified, "field 'imgVerified' and method 'onClick'");
    target.imgVerified = finder.castView(view, R.id.img_verified, "field 'imgVerified'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_month_fyc, "field 'textMonthFyc'");
    target.textMonthFyc = finder.castView(view, R.id.text_month_fyc, "field 'textMonthFyc'");
    view = finder.findRequiredView(source, R.id.text_aims_fyc, "field 'textAimsFyc'");
    target.textAimsFyc = finder.castView(view, R.id.text_aims_fyc, "field 'textAimsFyc'");
    view = finder.findRequiredView(source, R.id.img_aims_fyc, "field 'imgAimsFyc' and method 'onClick'");
    target.imgAimsFyc = finder.castView(view, R.id.img_aims_fyc, "field 'imgAimsFyc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container and the list below are never clicked; the activity only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.linear_interactiv_desc, "field 'linearInteractivDesc'");
    target.linearInteractivDesc = finder.castView(view, R.id.linear_interactiv_desc, "field 'linearInteractivDesc'");
    view = finder.findRequiredView(source, R.id.listview_interactiv, "field 'listviewInteractiv'");
    target.listviewInteractiv = finder.castView(view, R.id.listview_interactiv, "field 'listviewInteractiv'");
    // The layout's root view is also bound as a field.
    view = finder.findRequiredView(source, R.id.activity_team_member_record, "field 'activityTeamMemberRecord'");
    target.activityTeamMemberRecord = finder.castView(view, R.id.activity_team_member_record, "field 'activityTeamMemberRecord'");
    view = finder.findRequiredView(source, R.id.scrollw_body, "field 'scrollwBody'");
    target.scrollwBody = finder.castView(view, R.id.scrollw_body, "field 'scrollwBody'");
    // The last clickable view; together with the five above, it matches the ids in the activity's
    // @OnClick annotation.
    view = finder.findRequiredView(source, R.id.img_go_top, "field 'imgGoTop' and method 'onClick'");
    target.imgGoTop = finder.castView(view, R.id.img_go_top, "field 'imgGoTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the fields bind set, so the activity stops referencing views. Fields it
    // did not bind, such as userInfo and the adapter, are left alone.
    target.imgIcon = null;
    target.textName = null;
    target.imgEditName = null;
    target.textPhone = null;
    target.linearPhone = null;
    target.imgVerified = null;
    target.textMonthFyc = null;
    target.textAimsFyc = null;
    target.imgAimsFyc = null;
    target.linearInteractivDesc = null;
    target.listviewInteractiv = null;
    target.activityTeamMemberRecord = null;
    target.scrollwBody = null;
    target.imgGoTop = null;
  }
}
