/*
 * Binds the seven ShareActivity view fields by id and sends clicks on the two share rows, the
 * face-to-face row and the close text to the activity's onClick. The name-visibility row gets no
 * click binding here, because ShareActivity sets that listener itself. bind needs the inflated
 * layout, and unbind clears all the fields.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class ShareActivity$$ViewBinder<T extends com.synono.trtb.baby.activity.ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent. Every listed id must
    // therefore exist in the layout, including the name-visibility views that may stay hidden.
    view = finder.findRequiredView(source, R.id.lienar_wechart, "field 'lienarWechart' and method 'onClick'");
    target.lienarWechart = finder.castView(view, R.id.lienar_wechart, "field 'lienarWechart'");
    // The debouncing listener drops a repeat click that comes before its reset, which keeps a
    // quick double tap from sharing twice. Each click reaches onClick with its view so the method
    // can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liear_friends, "field 'liearFriends' and method 'onClick'");
    target.liearFriends = finder.castView(view, R.id.liear_friends, "field 'liearFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liear_face_face, "field 'liearFaceFace' and method 'onClick'");
    target.liearFaceFace = finder.castView(view, R.id.liear_face_face, "field 'liearFaceFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_name_visible, "field 'linearNameVisible'");
    target.linearNameVisible = finder.castView(view, R.id.linear_name_visible, "field 'linearNameVisible'");
    view = finder.findRequiredView(source, R.id.text_name_visible, "field 'textNameVisible'");
    target.textNameVisible = finder.castView(view, R.id.text_name_visible, "field 'textNameVisible'");
    view = finder.findRequiredView(source, R.id.img_name_visible, "field 'imgNameVisible'");
    target.imgNameVisible = finder.castView(view, R.id.img_name_visible, "field 'imgNameVisible'");
    view = finder.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onClick'");
    target.textClose = finder.castView(view, R.id.text_close, "field 'textClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be released after unbind; reading them afterwards gives
    // null.
    target.lienarWechart = null;
    target.liearFriends = null;
    target.liearFaceFace = null;
    target.linearNameVisible = null;
    target.textNameVisible = null;
    target.imgNameVisible = null;
    target.textClose = null;
  }
}
