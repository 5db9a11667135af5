/*
 * Attaches MyClientActivity's search icon, search box, list and export button to their layout
 * views. Clicks on the search icon, the export button and the text_right view are routed to the
 * activity's single onClick, which switches on the view id. unbind clears the four fields but does
 * not remove the listeners.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class MyClientActivity$$ViewBinder<T extends MyClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_serach, "field 'imgSerach' and method 'onClick'");
    target.imgSerach = finder.castView(view, R.id.img_serach, "field 'imgSerach'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_serach, "field 'editSerach'");
    target.editSerach = finder.castView(view, R.id.edit_serach, "field 'editSerach'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.button_deriving, "field 'buttonDeriving' and method 'onClick'");
    target.buttonDeriving = finder.castView(view, R.id.button_deriving, "field 'buttonDeriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_right is not kept in a field here; only its click is routed to onClick.
    view = finder.findRequiredView(source, R.id.text_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgSerach = null;
    target.editSerach = null;
    target.xListView = null;
    target.buttonDeriving = null;
  }
}
