/*
 * Wires the views of an inflated MeFragment layout into the fragment's fields and routes taps to
 * its onClick. bind looks up each id in the source through the Finder, casts the view to the
 * field's declared type and stores it on the target. For clickable ids it also installs a
 * debouncing listener that passes the tapped view to target.onClick. unbind clears the same fields
 * afterwards, so the fragment stops holding views of a layout it no longer shows. bind must run
 * after the layout exists, because every lookup is required.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentFrameLayout;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

/**
 * The type parameter lets one binder serve MeFragment or any subclass of it. The field writes
 * reach MeFragment's package-private fields, which works only because the binder sits in the same
 * package.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any listed id is missing from the source the call
   * fails part-way and the later fields stay unset. The string argument is only the description
   * used in that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener setup must come right after its own
    // findRequiredView and before the next reassignment.
    View view;
    // castView converts the view to the field's declared type, here CircularImage. If the layout
    // declares a different view class under this id, the cast fails with the same description.
    view = finder.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    target.imgHeadPortrait = finder.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'");
    view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_integral, "field 'textIntegral'");
    target.textIntegral = finder.castView(view, R.id.text_integral, "field 'textIntegral'");
    // The description names both the field and onClick because this view is used twice: it is
    // stored in percentLinerarOrder and it also gets a click listener.
    view = finder.findRequiredView(source, R.id.percentLinerar_order, "field 'percentLinerarOrder' and method 'onClick'");
    target.percentLinerarOrder = finder.castView(view, R.id.percentLinerar_order, "field 'percentLinerarOrder'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on a
    // later main-thread pass, so a quick double tap gives one onClick rather than two. doClick
    // receives the tapped view, which lets MeFragment.onClick tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable id shares this one handler; the fragment passes the view on to its
        // presenter, which decides what each id does.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_client_manager, "field 'percentLinerarClientManager' and method 'onClick'");
    target.percentLinerarClientManager = finder.castView(view, R.id.percentLinerar_client_manager, "field 'percentLinerarClientManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_price, "field 'percentLinerarPrice' and method 'onClick'");
    target.percentLinerarPrice = finder.castView(view, R.id.percentLinerar_price, "field 'percentLinerarPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_team, "field 'percentLinerarTeam' and method 'onClick'");
    target.percentLinerarTeam = finder.castView(view, R.id.percentLinerar_team, "field 'percentLinerarTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are only looked up and cast.
    view = finder.findRequiredView(source, R.id.text_level, "field 'textLevel'");
    target.textLevel = finder.castView(view, R.id.text_level, "field 'textLevel'");
    view = finder.findRequiredView(source, R.id.img_vip, "field 'imgVip'");
    target.imgVip = finder.castView(view, R.id.img_vip, "field 'imgVip'");
    view = finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'");
    target.pbProgressbar = finder.castView(view, R.id.pb_progressbar, "field 'pbProgressbar'");
    view = finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice' and method 'onClick'");
    target.linearPrice = finder.castView(view, R.id.linear_price, "field 'linearPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linear_userinfo is cast to PercentLinearLayout, which matches its field. Most of the other
    // clickable rows are cast to LinearLayout, so the layout must declare each id with a
    // compatible class.
    view = finder.findRequiredView(source, R.id.linear_userinfo, "field 'linearUserinfo' and method 'onClick'");
    target.linearUserinfo = finder.castView(view, R.id.linear_userinfo, "field 'linearUserinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_integral, "field 'linearIntegral' and method 'onClick'");
    target.linearIntegral = finder.castView(view, R.id.linear_integral, "field 'linearIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_about, "field 'percentLinerarAbout' and method 'onClick'");
    target.percentLinerarAbout = finder.castView(view, R.id.percentLinerar_about, "field 'percentLinerarAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_plan, "field 'percentLinerarPlan' and method 'onClick'");
    target.percentLinerarPlan = finder.castView(view, R.id.percentLinerar_plan, "field 'percentLinerarPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_reservation, "field 'percentLinerarReservation' and method 'onClick'");
    target.percentLinerarReservation = finder.castView(view, R.id.percentLinerar_reservation, "field 'percentLinerarReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_team_manager, "field 'imgTeamManager'");
    target.imgTeamManager = finder.castView(view, R.id.img_team_manager, "field 'imgTeamManager'");
    view = finder.findRequiredView(source, R.id.scrollview_body, "field 'scrollviewBody'");
    target.scrollviewBody = finder.castView(view, R.id.scrollview_body, "field 'scrollviewBody'");
    view = finder.findRequiredView(source, R.id.percent_linear_top, "field 'percentLinearTop'");
    target.percentLinearTop = finder.castView(view, R.id.percent_linear_top, "field 'percentLinearTop'");
    view = finder.findRequiredView(source, R.id.linear_level, "field 'linearLevel'");
    target.linearLevel = finder.castView(view, R.id.linear_level, "field 'linearLevel'");
    view = finder.findRequiredView(source, R.id.text_yue_desc, "field 'textYueDesc'");
    target.textYueDesc = finder.castView(view, R.id.text_yue_desc, "field 'textYueDesc'");
    view = finder.findRequiredView(source, R.id.text_integral_desc, "field 'textIntegralDesc'");
    target.textIntegralDesc = finder.castView(view, R.id.text_integral_desc, "field 'textIntegralDesc'");
    view = finder.findRequiredView(source, R.id.img_yue, "field 'imgYue'");
    target.imgYue = finder.castView(view, R.id.img_yue, "field 'imgYue'");
    view = finder.findRequiredView(source, R.id.img_integral, "field 'imgIntegral'");
    target.imgIntegral = finder.castView(view, R.id.img_integral, "field 'imgIntegral'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
    target.linearContent = finder.castView(view, R.id.linear_content, "field 'linearContent'");
    view = finder.findRequiredView(source, R.id.img_bank, "field 'imgBank'");
    target.imgBank = finder.castView(view, R.id.img_bank, "field 'imgBank'");
    // The QR image is the only ImageView in this binder that also takes clicks.
    view = finder.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode' and method 'onClick'");
    target.imgQrcode = finder.castView(view, R.id.img_qrcode, "field 'imgQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five star images, the level row, the level text, the empty-star image and the frame make
    // up the level display that MeFragment switches in setViewDefat and startDefaut.
    view = finder.findRequiredView(source, R.id.img_start_three, "field 'imgStartThree'");
    target.imgStartThree = finder.castView(view, R.id.img_start_three, "field 'imgStartThree'");
    view = finder.findRequiredView(source, R.id.img_start_six, "field 'imgStartSix'");
    target.imgStartSix = finder.castView(view, R.id.img_start_six, "field 'imgStartSix'");
    view = finder.findRequiredView(source, R.id.img_start_nine, "field 'imgStartNine'");
    target.imgStartNine = finder.castView(view, R.id.img_start_nine, "field 'imgStartNine'");
    view = finder.findRequiredView(source, R.id.img_start_eighteen, "field 'imgStartEighteen'");
    target.imgStartEighteen = finder.castView(view, R.id.img_start_eighteen, "field 'imgStartEighteen'");
    view = finder.findRequiredView(source, R.id.img_start_twenty_seven, "field 'imgStartTwentySeven'");
    target.imgStartTwentySeven = finder.castView(view, R.id.img_start_twenty_seven, "field 'imgStartTwentySeven'");
    view = finder.findRequiredView(source, R.id.linear_level_start, "field 'linearLevelStart'");
    target.linearLevelStart = finder.castView(view, R.id.linear_level_start, "field 'linearLevelStart'");
    view = finder.findRequiredView(source, R.id.text_level_start, "field 'textLevelStart'");
    target.textLevelStart = finder.castView(view, R.id.text_level_start, "field 'textLevelStart'");
    view = finder.findRequiredView(source, R.id.img_lelvel_no_start, "field 'imgLelvelNoStart'");
    target.imgLelvelNoStart = finder.castView(view, R.id.img_lelvel_no_start, "field 'imgLelvelNoStart'");
    view = finder.findRequiredView(source, R.id.fragme_level_start, "field 'fragmeLevelStart'");
    target.fragmeLevelStart = finder.castView(view, R.id.fragme_level_start, "field 'fragmeLevelStart'");
    // castView is not needed here because the field type is plain View, which findRequiredView
    // already returns.
    view = finder.findRequiredView(source, R.id.view_line_horizontal, "field 'viewLineHorizontal'");
    target.viewLineHorizontal = view;
    view = finder.findRequiredView(source, R.id.percentLinerar_invite, "field 'percentLinerarInvite' and method 'onClick'");
    target.percentLinerarInvite = finder.castView(view, R.id.percentLinerar_invite, "field 'percentLinerarInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_place_order, "field 'linearPlaceOrder' and method 'onClick'");
    target.linearPlaceOrder = finder.castView(view, R.id.linear_place_order, "field 'linearPlaceOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.percentLinerar_tutorial, "field 'percentLinerarTutorial' and method 'onClick'");
    target.percentLinerarTutorial = finder.castView(view, R.id.percentLinerar_tutorial, "field 'percentLinerarTutorial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id gets a click listener but no field. unbind has nothing to clear for it, and the
    // fragment sees it only as the view passed to onClick.
    view = finder.findRequiredView(source, R.id.percentLinerar_pandamap_collection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, in the same order. The click listeners stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After this, any MeFragment code that touches these fields before the next bind sees null.
    target.imgHeadPortrait = null;
    target.textUserName = null;
    target.textPrice = null;
    target.textIntegral = null;
    target.percentLinerarOrder = null;
    target.percentLinerarClientManager = null;
    target.percentLinerarPrice = null;
    target.percentLinerarTeam = null;
    target.textLevel = null;
    target.imgVip = null;
    target.pbProgressbar = null;
    target.linearPrice = null;
    target.linearUserinfo = null;
    target.linearIntegral = null;
    target.percentLinerarAbout = null;
    target.percentLinerarPlan = null;
    target.percentLinerarReservation = null;
    target.imgTeamManager = null;
    target.scrollviewBody = null;
    target.percentLinearTop = null;
    target.linearLevel = null;
    target.textYueDesc = null;
    target.textIntegralDesc = null;
    target.imgYue = null;
    target.imgIntegral = null;
    target.linearContent = null;
    target.imgBank = null;
    target.imgQrcode = null;
    target.imgStartThree = null;
    target.imgStartSix = null;
    target.imgStartNine = null;
    target.imgStartEighteen = null;
    target.imgStartTwentySeven = null;
    target.linearLevelStart = null;
    target.textLevelStart = null;
    target.imgLelvelNoStart = null;
    target.fragmeLevelStart = null;
    target.viewLineHorizontal = null;
    target.percentLinerarInvite = null;
    target.linearPlaceOrder = null;
    target.percentLinerarTutorial = null;
  }
}
