/*
 * Binds CarInfoListActivity's confirm button and car list view by view id, and clears both fields
 * on unbind.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class CarInfoListActivity$$ViewBinder<T extends CarInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted field name goes
    // into that error.
    view = finder.findRequiredView(source, R.id.button_determine, "field 'buttonDetermine'");
    target.buttonDetermine = finder.castView(view, R.id.button_determine, "field 'buttonDetermine'");
    view = finder.findRequiredView(source, R.id.listView_car_info, "field 'listViewCarInfo'");
    target.listViewCarInfo = finder.castView(view, R.id.listView_car_info, "field 'listViewCarInfo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views.
    target.buttonDetermine = null;
    target.listViewCarInfo = null;
  }
}
