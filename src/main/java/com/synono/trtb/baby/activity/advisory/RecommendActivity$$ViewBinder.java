/*
 * Binds the views of a RecommendActivity to its fields and click handler, then releases them. bind
 * looks up seven ids in the given source through the finder and casts each result into the
 * matching field. It gives five of those views a debouncing click listener that forwards to
 * target.onClick. unbind later nulls all seven fields. The ids and field names used here must
 * match the @Bind fields declared on RecommendActivity.
 */
package com.synono.trtb.baby.activity.advisory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T>  {

   /**
    * findRequiredView throws if an id is absent from the source, so every view listed here must
    * exist in the inflated layout. The description string names the field and method for that
    * error message.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     View view = (View) finder.findRequiredView(source, R.id.img_invite_rule, "field 'imgInviteRule' and method 'onClick'");
    target.imgInviteRule = finder.castView(view, R.id.img_invite_rule, "field 'imgInviteRule'");
    // A DebouncingOnClickListener ignores clicks that follow quickly after one it has delivered,
    // so rapid taps reach onClick once. All five listeners call the same target method, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // imgCode and textRecommendDesc only get their fields filled; no listener is attached to them.
    view = (View) finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    view = (View) finder.findRequiredView(source, R.id.lienar_wechart, "field 'lienarWechart' and method 'onClick'");
    target.lienarWechart = finder.castView(view, R.id.lienar_wechart, "field 'lienarWechart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.liear_friends, "field 'liearFriends' and method 'onClick'");
    target.liearFriends = finder.castView(view, R.id.liear_friends, "field 'liearFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_recommend_desc, "field 'textRecommendDesc'");
    target.textRecommendDesc = finder.castView(view, R.id.text_recommend_desc, "field 'textRecommendDesc'");
    view = (View) finder.findRequiredView(source, R.id.linear_recommend_desc, "field 'linearRecommendDesc' and method 'onClick'");
    target.linearRecommendDesc = finder.castView(view, R.id.linear_recommend_desc, "field 'linearRecommendDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.linear_img_code_download, "field 'linearImgCodeDownload' and method 'onClick'");
    target.linearImgCodeDownload = finder.castView(view, R.id.linear_img_code_download, "field 'linearImgCodeDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });

  }

  /**
   * After these fields are nulled, the activity's network callbacks can detect it, because they
   * check imgCode and textRecommendDesc for null before using them.
   */
  @Override public void unbind(T target) {
    target.imgInviteRule = null;
    target.imgCode = null;
    target.lienarWechart = null;
    target.liearFriends = null;
    target.textRecommendDesc = null;
    target.linearRecommendDesc = null;
    target.linearImgCodeDownload = null;
  }
}
