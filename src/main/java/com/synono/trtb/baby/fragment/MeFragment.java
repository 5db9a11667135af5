/*
 * Shows the signed-in user's profile page: avatar, name, balance, monthly amount, position,
 * certification and bank badges, and a level bar. The fragment creates a MeFragmentPresent in
 * initValues and asks it for user info when the fragment is resumed or shown again. Taps on the
 * bound rows go straight to the presenter. getUserInfoSuccess, the MeFragmentView callback, reads
 * the response cached in LBDataManage and fills the views. The two money figures are masked with
 * asterisks unless the eye setting in LBApp is on, and an "EYEOPEN" event refreshes only those two
 * texts.
 */
package com.synono.trtb.baby.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activityview.me.MeFragmentView;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.present.me.imp.MeFragmentPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.percent.PercentFrameLayout;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

import org.simple.eventbus.Subscriber;

/**
 * 个人信息
 */
public class MeFragment extends BaseFragment implements MeFragmentView{

    /**
     * The fields are package-private so that MeFragment$$ViewBinder in this package can assign
     * them. They are null before binding and again after unbind.
     */
    @Bind(R.id.img_head_portrait)
    CircularImage imgHeadPortrait;
    @Bind(R.id.text_userName)
    TextView textUserName;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_integral)
    TextView textIntegral;
    @Bind(R.id.percentLinerar_order)
    LinearLayout percentLinerarOrder;
    @Bind(R.id.percentLinerar_client_manager)
    LinearLayout percentLinerarClientManager;
    @Bind(R.id.percentLinerar_price)
    LinearLayout percentLinerarPrice;
    @Bind(R.id.percentLinerar_team)
    LinearLayout percentLinerarTeam;
    @Bind(R.id.text_level)
    TextView textLevel;
    @Bind(R.id.img_vip)
    CircularImage imgVip;
    @Bind(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @Bind(R.id.linear_price)
    LinearLayout linearPrice;
    @Bind(R.id.linear_userinfo)
    PercentLinearLayout linearUserinfo;
    @Bind(R.id.linear_integral)
    LinearLayout linearIntegral;
    @Bind(R.id.percentLinerar_about)
    LinearLayout percentLinerarAbout;
    @Bind(R.id.percentLinerar_plan)
    LinearLayout percentLinerarPlan;
    @Bind(R.id.percentLinerar_reservation)
    LinearLayout percentLinerarReservation;
    @Bind(R.id.img_team_manager)
    ImageView imgTeamManager;
    @Bind(R.id.scrollview_body)
    ScrollView scrollviewBody;
    @Bind(R.id.percent_linear_top)
    PercentLinearLayout percentLinearTop;
    @Bind(R.id.linear_level)
    LinearLayout linearLevel;
    @Bind(R.id.text_yue_desc)
    TextView textYueDesc;
    @Bind(R.id.text_integral_desc)
    TextView textIntegralDesc;
    @Bind(R.id.img_yue)
    ImageView imgYue;
    @Bind(R.id.img_integral)
    ImageView imgIntegral;
    @Bind(R.id.linear_content)
    LinearLayout linearContent;
    @Bind(R.id.img_bank)
    ImageView imgBank;
    @Bind(R.id.img_qrcode)
    ImageView imgQrcode;
    @Bind(R.id.img_start_three)
    ImageView imgStartThree;
    @Bind(R.id.img_start_six)
    ImageView imgStartSix;
    @Bind(R.id.img_start_nine)
    ImageView imgStartNine;
    @Bind(R.id.img_start_eighteen)
    ImageView imgStartEighteen;
    @Bind(R.id.img_start_twenty_seven)
    ImageView imgStartTwentySeven;
    @Bind(R.id.linear_level_start)
    LinearLayout linearLevelStart;
    @Bind(R.id.text_level_start)
    TextView textLevelStart;
    @Bind(R.id.img_lelvel_no_start)
    ImageView imgLelvelNoStart;
    @Bind(R.id.fragme_level_start)
    PercentFrameLayout fragmeLevelStart;
    @Bind(R.id.view_line_horizontal)
    View viewLineHorizontal;
    @Bind(R.id.percentLinerar_invite)
    LinearLayout percentLinerarInvite;
    @Bind(R.id.linear_place_order)
    LinearLayout linearPlaceOrder;
    @Bind(R.id.percentLinerar_tutorial)
    LinearLayout percentLinerarTutorial;
    /**
     * Created in initValues. onHiddenChanged, onResume and onClick all dereference it, so they
     * rely on initValues having run first.
     */
    MeFragmentPresent meFragmentPresent;

    /**
     * Inflates with a null parent, so the layout_ attributes on fragment_me's root element are not
     * applied against a container. The inflater argument is not used.
     */
    @Override
    protected View getContentView(LayoutInflater inflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_me, null);
    }

    @Override
    public void initValues() {
        super.initValues();
        meFragmentPresent = new MeFragmentPresent(this);
    }

    /**
     * Each time the fragment becomes visible again, it requests user info with true; hiding it
     * requests nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            meFragmentPresent.getUserInfo(true);
        }
    }

    /**
     * Any open loading dialog is dismissed first. User info is then fetched with false only when
     * this fragment is visible and a token exists, so a signed-out user triggers no request.
     */
    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.getDialogUtil().dismissLoadingprogress();
        if (!isHidden() && !TextUtils.isEmpty(LBApp.getInstance().getToken())){
            meFragmentPresent.getUserInfo(false);
        }
    }

    @Override
    public void initControl() {
        super.initControl();
    }

    /**
     * These fifteen ids match the listeners that MeFragment$$ViewBinder installs. Any id added
     * here must exist in fragment_me, because bind treats it as required.
     */
    @OnClick({R.id.percentLinerar_about,
            R.id.percentLinerar_order,
            R.id.percentLinerar_team,
            R.id.percentLinerar_invite,
            R.id.percentLinerar_pandamap_collection,
            R.id.percentLinerar_client_manager,
            R.id.percentLinerar_reservation,
            R.id.percentLinerar_plan,
            R.id.percentLinerar_price,
            R.id.percentLinerar_tutorial,
            R.id.linear_place_order,
            R.id.linear_userinfo,
            R.id.linear_price,
            R.id.linear_integral,
            R.id.img_qrcode})
    public void onClick(View view) {
        meFragmentPresent.onClick(view);
    }

    /**
     * Returns the context field inherited from BaseFragment instead of the framework's own
     * getContext result.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Stops without touching any view when no phone number is stored or no response is cached, so
     * the previous values stay on screen.
     */
    @Override
    public void getUserInfoSuccess() {
        ResponseUserInfoBean responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
        if (TextUtils.isEmpty(LBApp.getInstance().getPhone()) || responseUserInfoBean == null) {
            return;
        }
        // The icon URL and the nickname are written to shared preferences with commit, which
        // writes synchronously on the calling thread, before any view is updated.
        LBApp.getSharedPreferences().edit().putString("userIcon", responseUserInfoBean.getData().getHeadImageUrl()).commit();
        LBApp.getSharedPreferences().edit().putString("nickName", responseUserInfoBean.getData().getNickName()).commit();
        // The avatar is replaced only when a URL is present; an empty URL keeps whatever image the
        // view already shows.
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getHeadImageUrl())){
            PandaTools.setImgValue(responseUserInfoBean.getData().getHeadImageUrl(), imgHeadPortrait);
        }
        setViewDefat(responseUserInfoBean);
        //账户余额
        textPrice.setText(LBApp.getInstance().getEyeValue() ? PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseUserInfoBean().getData().getGold()) : "******");
        // Both figures show ****** while the eye value is off. When it is on, the monthly amount
        // is turned into a string and given separators by addComma.
        textIntegral.setText(LBApp.getInstance().getEyeValue() ? PandaTools.addComma(String.valueOf(LBDataManage.getInstance().getResponseUserInfoBean().getData().getThisMonthAmount())) : "******");
        // Uses the stored phone number when the nickname is empty.
        textUserName.setText(TextUtils.isEmpty(LBDataManage.getInstance().getResponseUserInfoBean().getData().getNickName()) ? LBApp.getInstance().getPhone() : LBDataManage.getInstance().getResponseUserInfoBean().getData().getNickName());
        textLevel.setText(String.valueOf(LBDataManage.getInstance().getResponseUserInfoBean().getData().getPositionName()));

        // 认证状态
        imgVip.setBackgroundResource(LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification() != null &&
                LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification().equals("true") ? R.mipmap.vip_orange : R.mipmap.vip_gray) ;
        // The bar's maximum is allLevel parsed as an integer, or 10 when allLevel is null. For
        // allLevel "5" and level 3, the bar is three fifths full. A non-numeric allLevel makes
        // parseInt throw. setViewDefat has already hidden the bar, so these values only show once
        // something makes it visible.
        pbProgressbar.setMax(LBDataManage.getInstance().getResponseUserInfoBean().getData().getAllLevel() != null ?  Integer.parseInt(LBDataManage.getInstance().getResponseUserInfoBean().getData().getAllLevel()) : 10);
        pbProgressbar.setProgress(LBDataManage.getInstance().getResponseUserInfoBean().getData().getLevel());
    }


    /**
     * Puts the badges and level views back to their default state on every update: star row and
     * frame hidden, empty-star image shown, progress bar hidden, balance and points icons reset,
     * content background white. It expects a non-null response that carries data.
     */
    private void setViewDefat(ResponseUserInfoBean responseUserInfoBean) {
        linearLevelStart.setVisibility(View.GONE);
        imgLelvelNoStart.setVisibility(View.VISIBLE);
        fragmeLevelStart.setVisibility(View.GONE);
        pbProgressbar.setVisibility(View.GONE);

        imgYue.setBackgroundResource(R.mipmap.price_icon);
        imgIntegral.setBackgroundResource(R.mipmap.integral_icon);
        linearContent.setBackgroundColor(getResources().getColor(R.color.white_color));
        // 经理
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getIsManager()) && responseUserInfoBean.getData().getIsManager().equals("M")){
            // The team badge shows only when isManager is exactly "M"; an empty or any other value
            // hides it.
            imgTeamManager.setImageResource(R.mipmap.team_manager);
            imgTeamManager.setVisibility(View.VISIBLE);
        }else {
            imgTeamManager.setVisibility(View.GONE);
        }

        // Only the exact string "true" turns the bank badge orange; an empty value, "false" and
        // any other value all give the gray badge.
        if (TextUtils.isEmpty(responseUserInfoBean.getData().getAbcuthentication())
                || responseUserInfoBean.getData().getAbcuthentication().equals("false")){
            imgBank.setImageResource(R.mipmap.bank_gray);
        }else if (responseUserInfoBean.getData().getAbcuthentication().equals("true")) {
            imgBank.setImageResource(R.mipmap.bank_orange);
        }else {
            imgBank.setImageResource(R.mipmap.bank_gray);
        }
    }


    /**
     * The event bus calls this for posts tagged "EYEOPEN". The string payload is ignored and the
     * eye value is read again, so this relies on a user-info response already being cached in
     * LBDataManage.
     */
    @Subscriber(tag = "EYEOPEN")
    private void onEventMainEye(String eye){
        textPrice.setText(LBApp.getInstance().getEyeValue() ? PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseUserInfoBean().getData().getGold()) : "******");
        textIntegral.setText(LBApp.getInstance().getEyeValue() ? PandaTools.addComma(String.valueOf(LBDataManage.getInstance().getResponseUserInfoBean().getData().getThisMonthAmount())) : "******");
    }

    /**
     * Sets the six-, nine-, eighteen- and twenty-seven-star images to their gray versions; the
     * three-star image is left as it is.
     */
    private void startDefaut() {
        imgStartSix.setImageResource(R.mipmap.start_gray_six);
        imgStartNine.setImageResource(R.mipmap.start_gray_nine);
        imgStartEighteen.setImageResource(R.mipmap.start_gray_eighteen);
        imgStartTwentySeven.setImageResource(R.mipmap.start_gray_twenty_seven);
    }
}
