/*
 * Copies views out of an inflated team row into the fields of a MyTeamAdapter.ViewHolder, and
 * later clears them. bind looks up each of twelve ids on the source through the finder and stores
 * each result in the matching holder field. unbind sets the same twelve fields back to null.
 * ButterKnife.bind in the holder's constructor runs bind, so the ids and field names here must
 * match the holder's @Bind list.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class MyTeamAdapter$ViewHolder$$ViewBinder<T extends MyTeamAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source and names the field in its message,
   * so a layout missing any of these ids fails here and not later as a null field. castView then
   * converts the View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_profit, "field 'textProfit'");
    target.textProfit = finder.castView(view, R.id.text_profit, "field 'textProfit'");
    view = finder.findRequiredView(source, R.id.img_triangle, "field 'imgTriangle'");
    target.imgTriangle = finder.castView(view, R.id.img_triangle, "field 'imgTriangle'");
    view = finder.findRequiredView(source, R.id.progress_bottom, "field 'progressBottom'");
    target.progressBottom = finder.castView(view, R.id.progress_bottom, "field 'progressBottom'");
    view = finder.findRequiredView(source, R.id.progress_top, "field 'progressTop'");
    target.progressTop = finder.castView(view, R.id.progress_top, "field 'progressTop'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_leve, "field 'textLeve'");
    target.textLeve = finder.castView(view, R.id.text_leve, "field 'textLeve'");
    view = finder.findRequiredView(source, R.id.linear_call, "field 'linearCall'");
    target.linearCall = finder.castView(view, R.id.linear_call, "field 'linearCall'");
    // viewLine and lineTop are declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineTop = view;
    view = finder.findRequiredView(source, R.id.linear_item, "field 'linearItem'");
    target.linearItem = finder.castView(view, R.id.linear_item, "field 'linearItem'");
    view = finder.findRequiredView(source, R.id.linear_triangle, "field 'linearTriangle'");
    target.linearTriangle = finder.castView(view, R.id.linear_triangle, "field 'linearTriangle'");
  }

  /**
   * Clears every reference set in bind, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.textProfit = null;
    target.imgTriangle = null;
    target.progressBottom = null;
    target.progressTop = null;
    target.textDesc = null;
    target.textName = null;
    target.textLeve = null;
    target.linearCall = null;
    target.viewLine = null;
    target.lineTop = null;
    target.linearItem = null;
    target.linearTriangle = null;
  }
}
