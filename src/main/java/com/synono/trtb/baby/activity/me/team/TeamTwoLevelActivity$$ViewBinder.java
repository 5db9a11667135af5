/*
 * Connects the TeamTwoLevelActivity list, name label, root layout and title bar fields to the
 * views with matching ids in the source. It clears them again on unbind.
 */
package com.synono.trtb.baby.activity.me.team;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class TeamTwoLevelActivity$$ViewBinder<T extends TeamTwoLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every one of these ids must exist in the
    // activity's layout. The quoted description names the field in that failure.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.activity_team_two_level, "field 'activityTeamTwoLevel'");
    target.activityTeamTwoLevel = finder.castView(view, R.id.activity_team_two_level, "field 'activityTeamTwoLevel'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
  }

  /**
   * Nulling the four fields drops the activity's view references once binding ends.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.textName = null;
    target.activityTeamTwoLevel = null;
    target.titleLayout = null;
  }
}
