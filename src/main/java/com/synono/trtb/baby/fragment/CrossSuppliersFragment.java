/*
 * Drives a screen of on/off switches, many paired with a checkbox, an amount row and a foldable
 * description, through which the user picks the insurance kinds to include. Setup runs in order:
 * initValues injects the presenter and loads the shared proposal and five default amount beans,
 * then initControl wires the listeners, the start dates and the foldable additional section. Each
 * time the fragment is shown, the switches are filled either from defaults or from the kind list
 * in the stored proposal. Dates and amount choices arrive as event bus posts that replace the
 * labels and beans. Clicks and the final submit go to the injected presenter, and the selections
 * are exposed back through the view interface getters.
 */
package com.synono.trtb.baby.fragment;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.component.home.DaggerCrossSuppliersFragmentComponent;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.CrossSuppliersFragmentView;
import com.synono.trtb.baby.bean.ItemKindValueBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.present.home.imp.CrossSuppliersFragmentPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 交强险
 */
public class CrossSuppliersFragment extends BaseFragment implements CrossSuppliersFragmentView, CompoundButton.OnCheckedChangeListener {


    /**
     * ButterKnife fills these fields from the inflated layout by id. Most kinds use the same set:
     * a SwitchButton, often a CheckBox and an amount row whose visibility onCheckedChanged ties to
     * the switch, and a header row with an ImageView arrow and a description TextView that the
     * matching setImg method folds open or shut.
     */
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.text_high_insurance_start_date)
    TextView textHighInsuranceStartDate;
    @Bind(R.id.relative_high_insurance_start_date)
    PercentRelativeLayout relativeHighInsuranceStartDate;
    @Bind(R.id.switch_high_insurance)
    SwitchButton switchHighInsurance;
    @Bind(R.id.text_premiums_insurance_price)
    TextView textPremiumsInsurancePrice;
    @Bind(R.id.switch_premiums_insurance_deductible)
    SwitchButton switchPremiumsInsuranceDeductible;
    @Bind(R.id.checkbox_premiums_insurance_deductible)
    CheckBox checkboxPremiumsInsuranceDeductible;
    @Bind(R.id.relative_premiums_insurance_deductible)
    RelativeLayout relativePremiumsInsuranceDeductible;
    /**
     * Header row of the deductible item; unlike the other headers, its click listener opens an
     * explanatory dialog through LBApp instead of folding a description.
     */
    @Bind(R.id.linear_premiums_insurance_deductible)
    LinearLayout linearPremiumsDnsuranceDeductible;
    @Bind(R.id.text_business_insurance_start_date)
    TextView textBusinessInsuranceStartDate;
    @Bind(R.id.relative_business_insurance_start_date)
    PercentRelativeLayout relativeBusinessInsuranceStartDate;
    @Bind(R.id.button_premiums_next)
    Button buttonPremiumsNext;
    @Bind(R.id.switch_third_party)
    SwitchButton switchThirdParty;
    @Bind(R.id.checkbox_third_party)
    CheckBox checkboxThirdParty;
    @Bind(R.id.text_third_party)
    TextView textThirdParty;
    /**
     * Header row of the third-party item; tapping it folds textPremiumsInsuranceThirdPartyDesc
     * through setImg3.
     */
    @Bind(R.id.linaer_premiums_insurance_third_party)
    LinearLayout linaerPremiumsInsuranceThirdParty;
    @Bind(R.id.switch_insurance_driver)
    SwitchButton switchInsuranceDriver;
    @Bind(R.id.checkbox_insurance_driver)
    CheckBox checkboxInsuranceDriver;
    @Bind(R.id.text_insurance_driver)
    TextView textInsuranceDriver;
    @Bind(R.id.relative_premiums_insurance_driver)
    RelativeLayout relativePremiumsInsuranceDriver;
    @Bind(R.id.switch_insurance_passenger)
    SwitchButton switchInsurancePassenger;
    @Bind(R.id.checkbox_insurance_passenger)
    CheckBox checkboxInsurancePassenger;
    @Bind(R.id.text_insurance_passenger)
    TextView textInsurancePassenger;
    @Bind(R.id.relative_premiums_insurance_passenger)
    RelativeLayout relativePremiumsInsurancePassenger;
    @Bind(R.id.switch_passenger_glass)
    SwitchButton switchPassengerGlass;
    @Bind(R.id.switch_insurance_passenger_nick)
    SwitchButton switchInsurancePassengerNick;
    @Bind(R.id.checkbox_insurance_passenger_nick)
    CheckBox checkboxInsurancePassengerNick;
    @Bind(R.id.relative_premiums_insurance_nick)
    RelativeLayout relativePremiumsInsuranceNick;
    @Bind(R.id.switch_insurance_passenger_combustion)
    SwitchButton switchInsurancePassengerCombustion;
    @Bind(R.id.checkbox_insurance_passenger_combustion)
    CheckBox checkboxInsurancePassengerCombustion;
    @Bind(R.id.relative_premiums_insurance_combustion)
    RelativeLayout relativePremiumsInsuranceCombustion;
    @Bind(R.id.switch_insurance_spontaneous_wading)
    SwitchButton switchInsuranceSpontaneousWading;
    @Bind(R.id.checkbox_insurance_spontaneous_wading)
    CheckBox checkboxInsuranceSpontaneousWading;
    @Bind(R.id.relative_premiums_insurance_wading)
    RelativeLayout relativePremiumsInsuranceWading;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.text_premiums_insurance_driver)
    TextView textPremiumsInsuranceDriver;
    @Bind(R.id.text_premiums_insurance_passenger)
    TextView textPremiumsInsurancePassenger;
    @Bind(R.id.text_premiums_insurance_pilfer)
    TextView textPremiumsInsurancePilfer;
    @Bind(R.id.text_premiums_insurance_pilfer_price)
    TextView textPremiumsInsurancePilferPrice;
    @Bind(R.id.text_insurance_passenger_glass)
    TextView textInsurancePassengerGlass;
    @Bind(R.id.text_passenger_glass)
    TextView textPassengerGlass;
    @Bind(R.id.text_insurance_passenger_nick)
    TextView textInsurancePassengerNick;
    @Bind(R.id.text_insurance_passenger_nick_price)
    TextView textInsurancePassengerNickPrice;
    @Bind(R.id.text_insurance_spontaneous_wading)
    TextView textInsuranceSpontaneousWading;
    @Bind(R.id.checkbox_insurance_pilfer)
    CheckBox checkboxInsurancePilfer;
    @Bind(R.id.relative_premiums_insurance_pilfer)
    RelativeLayout relativePremiumsInsurancePilfer;
    @Bind(R.id.switch_insurance_pilfer)
    SwitchButton switchInsurancePilfer;
    @Bind(R.id.linear_premiums_insurance_pilfer)
    LinearLayout linearPremiumsInsurancePilfer;
    @Bind(R.id.linear_premiums_insurance_passenger)
    LinearLayout linearPremiumsInsurancePassenger;
    @Bind(R.id.linear_premiums_insurance_driver)
    LinearLayout linearPremiumsInsuranceDriver;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.text_premiums_insurance_third_party)
    TextView textPremiumsInsuranceThirdParty;
    @Bind(R.id.text_premiums_insurance_third_party_desc)
    TextView textPremiumsInsuranceThirdPartyDesc;
    @Bind(R.id.text_premiums_insurance_driver_desc)
    TextView textPremiumsInsuranceDriverDesc;
    @Bind(R.id.text_premiums_insurance_passenger_desc)
    TextView textPremiumsInsurancePassengerDesc;
    @Bind(R.id.text_premiums_insurance_pilfer_desc)
    TextView textPremiumsInsurancePilferDesc;
    @Bind(R.id.linear_insurance_passenger_glass_title)
    LinearLayout linearInsurancePassengerGlassTitle;
    @Bind(R.id.img7)
    ImageView img7;
    @Bind(R.id.text_insurance_passenger_glass_title_desc)
    TextView textInsurancePassengerGlassTitleDesc;
    @Bind(R.id.linear_insurance_passenger_nick_title)
    LinearLayout linearInsurancePassengerNickTitle;
    @Bind(R.id.img8)
    ImageView img8;
    @Bind(R.id.text_insurance_passenger_nick_title_desc)
    TextView textInsurancePassengerNickTitleDesc;
    @Bind(R.id.linear_insurance_passenger_combustion_title)
    LinearLayout linearInsurancePassengerCombustionTitle;
    @Bind(R.id.img9)
    ImageView img9;
    @Bind(R.id.text_insurance_passenger_combustion_title_desc)
    TextView textInsurancePassengerCombustionTitleDesc;
    @Bind(R.id.img10)
    ImageView img10;
    @Bind(R.id.text_premiums_insurance_spontaneous_wading)
    TextView textPremiumsInsuranceSpontaneousWading;
    @Bind(R.id.text_premiums_insurance_spontaneous_wading_desc)
    TextView textPremiumsInsuranceSpontaneousWadingDesc;
    @Bind(R.id.linear_premiums_insurance_spontaneous_wading)
    LinearLayout linearPremiumsInsuranceSpontaneousWading;
    @Bind(R.id.switch_insurance_spontaneous_specialize)
    SwitchButton switchInsuranceSpontaneousSpecialize;
    @Bind(R.id.img11)
    ImageView img11;
    @Bind(R.id.text_premiums_insurance_spontaneous_specialize_desc)
    TextView textPremiumsInsuranceSpontaneousSpecializeDesc;
    @Bind(R.id.linear_premiums_insurance_spontaneous_specialize)
    LinearLayout linearPremiumsInsuranceSpontaneousSpecialize;
    @Bind(R.id.switch_no_third_party)
    SwitchButton switchNoThirdParty;
    @Bind(R.id.img12)
    ImageView img12;
    @Bind(R.id.text_premiums_insurance_spontaneous_no_third_party_desc)
    TextView textPremiumsInsuranceSpontaneousNoThirdPartyDesc;
    @Bind(R.id.linear_premiums_insurance_spontaneous_no_third_party)
    LinearLayout linearPremiumsInsuranceSpontaneousNoThirdParty;
    @Bind(R.id.img_arrow_right1)
    ImageView imgArrowRight1;
    @Bind(R.id.text_premiums_purchase_to_pay_high_insurance)
    TextView textPremiumsPurchaseToPayHighInsurance;
    @Bind(R.id.linear_premiums_purchase_to_pay_high_insurance)
    LinearLayout linearPremiumsPurchaseToPayHighInsurance;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.img6)
    ImageView img6;
    @Bind(R.id.img_arrow_right2)
    ImageView imgArrowRight2;
    @Bind(R.id.text_insurance_loss_of_vehicles)
    TextView textInsuranceLossOfVehicles;
    @Bind(R.id.text_insurance_loss_of_vehicles_desc)
    TextView textInsuranceLossOfVehiclesDesc;
    @Bind(R.id.linear_insurance_loss_of_vehicles)
    LinearLayout linearInsuranceLossOfVehicles;
    @Bind(R.id.text_insurance_passenger_combustion)
    TextView textInsurancePassengerCombustion;
    @Bind(R.id.text_insurance_passenger_combustion_price)
    TextView textInsurancePassengerCombustionPrice;
    /**
     * Free-text remark; next() passes its trimmed text to the presenter as the last argument.
     */
    @Bind(R.id.edit_remark_desc)
    EditText editRemarkDesc;
    @Bind(R.id.img_additional_arrow)
    ImageView imgAdditionalArrow;
    /**
     * Shown and hidden together with switchPremiumsInsuranceDeductible in onCheckedChanged.
     */
    @Bind(R.id.linear_insurance_additional)
    LinearLayout linearInsuranceAdditional;
    @Bind(R.id.linear_insurance_driver_price)
    LinearLayout linearInsuranceDriverPrice;
    @Bind(R.id.linear_insurance_third_party_price)
    LinearLayout linearInsuranceThirdPartyPrice;
    @Bind(R.id.relative_premiums_insurance_third_party_price)
    RelativeLayout relativePremiumsInsuranceThirdPartyPrice;
    @Bind(R.id.linear_insurance_passenger_price)
    LinearLayout linearInsurancePassengerPrice;
    @Bind(R.id.linear_insurance_passenger_glass)
    LinearLayout linearInsurancePassengerGlass;
    @Bind(R.id.linear_insurance_passenger_nick)
    LinearLayout linearInsurancePassengerNick;
    @Bind(R.id.linear_insurance_passenger_combustion)
    LinearLayout linearInsurancePassengerCombustion;
    @Bind(R.id.linear_insurance_passenger_wading)
    LinearLayout linearInsurancePassengerWading;

    @Bind(R.id.linear_premiums_business_insurance_start_date)
    LinearLayout linearPremiumsBusinessInsuranceStartDate;

    /**
     * 投保标题展开内容
     */
    private boolean additionalShow = false;
    /**
     * Proposal taken from LBDataManage once in initValues and kept; setDetfulViewValue reads its
     * quotation type and kind list each time the fragment is shown, and uses the defaults when it
     * is null.
     */
    ResponseProposalBean responseProposalBean;
    /**
     * Current choice for kind code 68, shown in textThirdParty. The key is the label text and the
     * value the amount as a string; initValues seeds it with 100万 / 1000000, setViewValue rewrites
     * it from the proposal, and a tag 68 event replaces the whole object.
     */
    ItemKindValueBean itemKindValueBean1;
    /**
     * Choice for kind code 73, seeded 1万 / 10000 and updated like itemKindValueBean1 under code
     * and tag 73.
     */
    ItemKindValueBean itemKindValueBean2;
    /**
     * Choice for kind code 89, a per-seat amount seeded 1万 / 10000; the default and query paths
     * show it with the /座 suffix.
     */
    ItemKindValueBean itemKindValueBean3;
    /**
     * Choice for kind code 34; value 1 pairs with the key 国产 and value 2 with 进口, as set in
     * setViewValue.
     */
    ItemKindValueBean itemKindValueBean4;
    /**
     * Choice for kind code 75, seeded 2000 / 2000; setViewValue shows the plain number up to 10000
     * and a 万 form above that.
     */
    ItemKindValueBean itemKindValueBean5;
    /**
     * Presenter supplied by the Dagger component built in initValues; onClick and next() both
     * forward to it, so they depend on initValues having run first.
     */
    @Inject
    CrossSuppliersFragmentPresent crossSuppliersFragmentPresent;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        // Supplies the layout the base fragment shows; it is inflated with no parent, using the
        // activity's LayoutInflater rather than the one passed in.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_cross_suppliers, null);
        return view;
    }

    @Override
    public FragmentActivity getActivitys() {
        // Gives the presenter the host activity through the view interface; getActivity() returns
        // null while the fragment is not attached.
        return getActivity();
    }

    /**
     * 当Fragmentd对用户可以见时回调方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh; the switches it touches are then set again
        // from defaults or from the proposal, replacing whatever the user had toggled before the
        // fragment was hidden.
        if (!hidden) {
            setDetfulViewValue();
        }
    }

    @Override
    public void initValues() {
        super.initValues();
        // Builds the Dagger component with a HomeModule holding the context and this view, and
        // injects crossSuppliersFragmentPresent.
        DaggerCrossSuppliersFragmentComponent.builder().
                homeModule(new HomeModule(getContext(), this))
                .build().inject(this);
        // Kept here and read again by setDetfulViewValue on every show.
        responseProposalBean = LBDataManage.getInstance().getResponseProposalBean();
        // Default choices for the five amount beans. Each key is what the label shows and each
        // value the matching amount, e.g. key 100万 with value 1000000, since 100 × 10000 =
        // 1000000; setViewValue builds keys the same way from proposal amounts.
        itemKindValueBean1 = new ItemKindValueBean();
        itemKindValueBean1.setKey("100万");
        itemKindValueBean1.setValue("1000000");
        itemKindValueBean2 = new ItemKindValueBean();
        itemKindValueBean2.setKey("1万");
        itemKindValueBean2.setValue("10000");
        itemKindValueBean3 = new ItemKindValueBean();
        itemKindValueBean3.setKey("1万");
        itemKindValueBean3.setValue("10000");
        itemKindValueBean4 = new ItemKindValueBean();
        itemKindValueBean4.setKey("国产");
        itemKindValueBean4.setValue("1");
        itemKindValueBean5 = new ItemKindValueBean();
        itemKindValueBean5.setKey("2000");
        itemKindValueBean5.setValue("2000");


    }

    @Override
    public void initControl() {
        super.initControl();
        //设置开关选择监听
        switchHighInsurance.setOnCheckedChangeListener(this);
        switchPremiumsInsuranceDeductible.setOnCheckedChangeListener(this);
        switchThirdParty.setOnCheckedChangeListener(this);
        switchInsuranceDriver.setOnCheckedChangeListener(this);
        switchInsurancePassenger.setOnCheckedChangeListener(this);
        switchInsurancePilfer.setOnCheckedChangeListener(this);
        switchPassengerGlass.setOnCheckedChangeListener(this);
        switchInsurancePassengerNick.setOnCheckedChangeListener(this);
        switchInsurancePassengerCombustion.setOnCheckedChangeListener(this);
        switchInsuranceSpontaneousWading.setOnCheckedChangeListener(this);
        switchInsuranceSpontaneousSpecialize.setOnCheckedChangeListener(this);
        switchNoThirdParty.setOnCheckedChangeListener(this);
        // The checkboxes share the same listener, but onCheckedChanged only has cases for switch
        // ids, so checkbox changes reach it and match no case.
        checkboxPremiumsInsuranceDeductible.setOnCheckedChangeListener(this);
        checkboxThirdParty.setOnCheckedChangeListener(this);
        checkboxInsuranceDriver.setOnCheckedChangeListener(this);
        checkboxInsurancePassenger.setOnCheckedChangeListener(this);
        checkboxInsurancePilfer.setOnCheckedChangeListener(this);
        checkboxInsurancePassengerNick.setOnCheckedChangeListener(this);
        checkboxInsurancePassengerCombustion.setOnCheckedChangeListener(this);
        checkboxInsuranceSpontaneousWading.setOnCheckedChangeListener(this);
        //设置说明点击监听
        linearPremiumsPurchaseToPayHighInsurance.setOnClickListener(v -> {
            // Passing the current visibility makes each tap toggle: a visible description is
            // hidden with the up triangle, a hidden one is shown with the down triangle.
            setImg1(textPremiumsPurchaseToPayHighInsurance.getVisibility() == View.VISIBLE);
        });
        linearInsuranceLossOfVehicles.setOnClickListener(v -> {
            setImg2(textInsuranceLossOfVehiclesDesc.getVisibility() == View.VISIBLE);
        });
        linaerPremiumsInsuranceThirdParty.setOnClickListener(v -> {
            setImg3(textPremiumsInsuranceThirdPartyDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsuranceDriver.setOnClickListener(v -> {
            setImg4(textPremiumsInsuranceDriverDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsurancePassenger.setOnClickListener(v -> {
            setImg5(textPremiumsInsurancePassengerDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsurancePilfer.setOnClickListener(v -> {
            setImg6(textPremiumsInsurancePilferDesc.getVisibility() == View.VISIBLE);
        });
        linearInsurancePassengerGlassTitle.setOnClickListener(v -> {
            setImg7(textInsurancePassengerGlassTitleDesc.getVisibility() == View.VISIBLE);
        });
        linearInsurancePassengerNickTitle.setOnClickListener(v -> {
            setImg8(textInsurancePassengerNickTitleDesc.getVisibility() == View.VISIBLE);
        });
        linearInsurancePassengerCombustionTitle.setOnClickListener(v -> {
            setImg9(textInsurancePassengerCombustionTitleDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsuranceSpontaneousWading.setOnClickListener(v -> {
            setImg10(textPremiumsInsuranceSpontaneousWadingDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsuranceSpontaneousSpecialize.setOnClickListener(v -> {
            setImg11(textPremiumsInsuranceSpontaneousSpecializeDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsInsuranceSpontaneousNoThirdParty.setOnClickListener(v -> {
            setImg12(textPremiumsInsuranceSpontaneousNoThirdPartyDesc.getVisibility() == View.VISIBLE);
        });
        linearPremiumsDnsuranceDeductible.setOnClickListener(v -> {
            // Shows a fixed title, message and button text through the app-wide dialog helper,
            // using the context held by the base class.
            LBApp.getInstance().dialog("不计免赔", "当投保各险种不计免赔时，可相应赔偿免赔额部分。", "了解", context);
        });
        // Both start-date labels begin with PandaTools.getDateNext(); the tag 10001 and 10002
        // events later replace them and darken their text colour.
        textHighInsuranceStartDate.setText(PandaTools.getDateNext());
        textBusinessInsuranceStartDate.setText(PandaTools.getDateNext());

        // The additional section starts folded with the right-pointing arrow, matching
        // additionalShow being false.
        imgAdditionalArrow.setBackgroundResource(R.mipmap.arrow_orange_right);
        linearAdditional.setVisibility(View.GONE);
        // The submit label depends on LBDataManage.isModelOnline(): 提交询价 when it returns false, 确认
        // when true. Only the label changes here; the click still goes to the presenter.
        if (!LBDataManage.getInstance().isModelOnline()) {
            buttonPremiumsNext.setText("提交询价");
        } else {
            buttonPremiumsNext.setText("确认");
        }
        // Flips additionalShow and keeps arrow and section in step: false to true shows the
        // section with the downward arrow, true to false hides it with the right arrow.
        linearAdditionalArrow.setOnClickListener(v -> {
            if (additionalShow) {
                additionalShow = false;
                imgAdditionalArrow.setBackgroundResource(R.mipmap.arrow_orange_right);
                linearAdditional.setVisibility(View.GONE);
            } else {
                additionalShow = true;
                imgAdditionalArrow.setBackgroundResource(R.mipmap.arrow_orange_below);
                linearAdditional.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Bound by ButterKnife like the fields above even though declared after initControl, since
     * field position does not affect binding. linearAdditional is the foldable section and
     * linearAdditionalArrow the row that toggles it.
     */
    @Bind(R.id.linear_additional)
    LinearLayout linearAdditional;
    @Bind(R.id.linear_additional_arrow)
    LinearLayout linearAdditionalArrow;

    /**
     * Chooses how to fill the switches. A null proposal, an empty quotation type or type 1 use the
     * defaults; any other type goes to setViewValue. Example: type 3 goes to setViewValue, which
     * turns switchHighInsurance on and then reads the kind list.
     */
    private void setDetfulViewValue() {
        if (responseProposalBean == null) {
            setDetFulViewValue();
        } else if (TextUtils.isEmpty(responseProposalBean.getData().getQuotationType())) {
            setDetFulViewValue();
        } else if (responseProposalBean.getData().getQuotationType().equals("1")) {
            //走默认模式
            setDetFulViewValue();
        } else {
            //走查询模式
            setViewValue();
        }
    }

    /**
     * Default fill: the labels show the current bean keys, which are the seeded ones until an
     * event or setViewValue replaces them, and five switches are turned on.
     */
    private void setDetFulViewValue() {
        //默认模式
        textThirdParty.setText(itemKindValueBean1.getKey());
        textInsuranceDriver.setText(itemKindValueBean2.getKey());
        // Only the passenger amount is per seat, so only its label gets the /座 suffix; key 1万
        // shows as 1万/座.
        textInsurancePassenger.setText(itemKindValueBean3.getKey() + "/座");
        textPassengerGlass.setText(itemKindValueBean4.getKey());
        textInsurancePassengerNickPrice.setText(itemKindValueBean5.getKey());
        // Turning these on lets onCheckedChanged, when the state changes, show each row and tick
        // its paired checkbox; pilfer, glass and the remaining switches keep their current state.
        switchHighInsurance.setChecked(true);
        switchPremiumsInsuranceDeductible.setChecked(true);
        switchThirdParty.setChecked(true);
        switchInsuranceDriver.setChecked(true);
        switchInsurancePassenger.setChecked(true);
        // Folds the additional section without changing additionalShow.
        imgAdditionalArrow.setBackgroundResource(R.mipmap.arrow_orange_right);
        linearAdditional.setVisibility(View.GONE);
    }

    private void setViewValue() {
        //设置询价方式
        if (responseProposalBean.getData().getQuotationType().equals("2")) {
            // Quotation type 2 turns the high-insurance switch off and type 3 turns it on; any
            // other type leaves it as it is. Turning it off also folds its description through
            // onCheckedChanged.
            switchHighInsurance.setChecked(false);
        } else if (responseProposalBean.getData().getQuotationType().equals("3")) {
            switchHighInsurance.setChecked(true);
        }
        // A missing or empty kind list falls back to the defaults, so the switches and amounts are
        // still set.
        if (responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds() == null || responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds().size() <= 0) {
            //默认模式
            setDetFulViewValue();
        } else {
            //查询模式
            for (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean kindsBean : responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds()) {
                //63
                if (kindsBean.getKindCode().equals("63")) {
                    // Base codes without the A prefix turn their switch on and then clear the
                    // paired checkbox. The clear follows the switch because onCheckedChanged, when
                    // the switch changes, ticks the checkbox; the second loop then ticks only the
                    // checkboxes whose A-prefixed code is present.
                    switchPremiumsInsuranceDeductible.setChecked(true);
                    checkboxPremiumsInsuranceDeductible.setChecked(false);
                }
                //68
                if (kindsBean.getKindCode().equals("68")) {
                    switchThirdParty.setChecked(true);
                    checkboxThirdParty.setChecked(false);
                    // The amount is cast to int, dropping any fraction, and shown in units of
                    // 10000 by integer division: 500000 gives 50万 with value 500000, and 15000
                    // gives 1万 while the value stays 15000.
                    int value = (int) kindsBean.getAmount();
                    itemKindValueBean1.setKey(value / 10000 + "万");
                    itemKindValueBean1.setValue(String.valueOf(value));
                    textThirdParty.setText(itemKindValueBean1.getKey());
                }
                //73
                if (kindsBean.getKindCode().equals("73")) {
                    switchInsuranceDriver.setChecked(true);
                    checkboxInsuranceDriver.setChecked(false);
                    // Same conversion as code 68, e.g. amount 20000 gives key 2万 and value 20000.
                    int value = (int) kindsBean.getAmount();
                    itemKindValueBean2.setKey(value / 10000 + "万");
                    itemKindValueBean2.setValue(String.valueOf(value));
                    textInsuranceDriver.setText(itemKindValueBean2.getKey());
                }
                //89
                if (kindsBean.getKindCode().equals("89")) {
                    switchInsurancePassenger.setChecked(true);
                    checkboxInsurancePassenger.setChecked(false);
                    // This code uses the unit amount rather than the total amount, matching the
                    // per-seat label; unit amount 10000 shows as 1万/座.
                    int value = (int) kindsBean.getUnitAmount();
                    itemKindValueBean3.setKey(value / 10000 + "万");
                    itemKindValueBean3.setValue(String.valueOf(value));
                    textInsurancePassenger.setText(itemKindValueBean3.getKey() + "/座");
                }
                //74
                if (kindsBean.getKindCode().equals("74")) {
                    switchInsurancePilfer.setChecked(true);
                    checkboxInsurancePilfer.setChecked(false);
                }
                //34
                if (kindsBean.getKindCode().equals("34")) {
                    switchPassengerGlass.setChecked(true);
                    // A missing, empty or 1 glass type maps to 国产 with value 1; any other
                    // non-empty type maps to 进口 with value 2.
                    if (!TextUtils.isEmpty(kindsBean.getGlassType()) && !kindsBean.getGlassType().equals("1")) {
                        itemKindValueBean4.setKey("进口");
                        itemKindValueBean4.setValue("2");
                    } else {
                        itemKindValueBean4.setKey("国产");
                        itemKindValueBean4.setValue("1");
                    }

                    textPassengerGlass.setText(itemKindValueBean4.getKey());
                }
                //75
                if (kindsBean.getKindCode().equals("75")) {
                    switchInsurancePassengerNick.setChecked(true);
                    checkboxInsurancePassengerNick.setChecked(false);
                    int value = (int) kindsBean.getAmount();
                    // Amounts above 10000 take the 万 form and others show the plain number: 2000
                    // gives 2000, 10000 gives 10000, 20000 gives 2万.
                    if (value > 10000) {
                        itemKindValueBean5.setKey(value / 10000 + "万");
                        itemKindValueBean5.setValue(String.valueOf(value));
                    } else {
                        itemKindValueBean5.setKey(String.valueOf(value));
                        itemKindValueBean5.setValue(String.valueOf(value));
                    }
                    textInsurancePassengerNickPrice.setText(itemKindValueBean5.getKey());

                }
                //36
                if (kindsBean.getKindCode().equals("36")) {
                    switchInsurancePassengerCombustion.setChecked(true);
                    checkboxInsurancePassengerCombustion.setChecked(false);
                }
                //16
                if (kindsBean.getKindCode().equals("16")) {
                    switchInsuranceSpontaneousWading.setChecked(true);
                    checkboxInsuranceSpontaneousWading.setChecked(false);
                }
                //85
                if (kindsBean.getKindCode().equals("85")) {
                    // Codes 85 and 17 have no checkbox, so only the switch is turned on.
                    switchInsuranceSpontaneousSpecialize.setChecked(true);
                }
                //17
                if (kindsBean.getKindCode().equals("17")) {
                    switchNoThirdParty.setChecked(true);
                }

            }
            // Second pass over the same list ticks checkboxes for A-prefixed codes. It must run
            // after the first pass, which clears each paired checkbox and would otherwise undo a
            // tick made earlier in the list, whatever order the codes arrive in. Switches whose A
            // code is absent keep the cleared checkbox.
            for (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean kindsBean : responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds()) {
                //63
                if (kindsBean.getKindCode().equals("A63")) {
                    checkboxPremiumsInsuranceDeductible.setChecked(true);
                }
                //68
                if (kindsBean.getKindCode().equals("A68")) {
                    checkboxThirdParty.setChecked(true);
                }
                //73
                if (kindsBean.getKindCode().equals("A73")) {
                    checkboxInsuranceDriver.setChecked(true);
                }
                //89
                if (kindsBean.getKindCode().equals("A89")) {
                    checkboxInsurancePassenger.setChecked(true);
                }
                //74
                if (kindsBean.getKindCode().equals("A74")) {
                    checkboxInsurancePilfer.setChecked(true);
                }
                //75
                if (kindsBean.getKindCode().equals("A75")) {
                    checkboxInsurancePassengerNick.setChecked(true);
                }
                //36
                if (kindsBean.getKindCode().equals("A36")) {
                    checkboxInsurancePassengerCombustion.setChecked(true);
                }
                //16
                if (kindsBean.getKindCode().equals("A16")) {
                    checkboxInsuranceSpontaneousWading.setChecked(true);
                }
            }


        }
    }

    /**
     * 高份保险中选择起保时间返回
     *
     * @param date
     */
    @Subscriber(tag = "10001")
    private void onEventMainThreadHighInsurance(String date) {
        // Takes the date string posted on the event bus with tag 10001, replaces the initial label
        // and sets the darker text colour; getInsuranceStartDate later returns this text trimmed.
        textHighInsuranceStartDate.setText(date);
        textHighInsuranceStartDate.setTextColor(getResources().getColor(R.color.color_333A40));
    }

    /**
     * 商业险中选择起保时间返回
     *
     * @param date
     */
    @Subscriber(tag = "10002")
    private void onEventMainThreadBusinessInsurance(String date) {
        // Same as the tag 10001 handler, for the business start date returned by
        // getBusinessInsuranceStartDate.
        textBusinessInsuranceStartDate.setText(date);
        textBusinessInsuranceStartDate.setTextColor(getResources().getColor(R.color.color_333A40));
    }

    /**
     * 交强险页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.button_premiums_next, R.id.relative_high_insurance_start_date, R.id.relative_business_insurance_start_date, R.id.relative_premiums_insurance_deductible,
            R.id.relative_premiums_insurance_third_party_price, R.id.relative_premiums_insurance_driver, R.id.relative_premiums_insurance_pilfer,
            R.id.relative_premiums_insurance_passenger, R.id.relative_premiums_insurance_passenger_glass,
            R.id.relative_premiums_insurance_nick, R.id.relative_premiums_insurance_combustion,
            R.id.relative_premiums_insurance_wading})
    public void onClick(View view) {
        // Every listed id, including the submit button, the date rows and the amount rows, goes to
        // the presenter, which receives the view itself and so can tell them apart by its id.
        crossSuppliersFragmentPresent.onClick(view);
    }

    /**
     * 选择开关中
     * isChecked=true时，选中
     * isChecked=false时，未选中
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only switches have cases; each on or off shows or hides its rows and checkbox, and
        // turning one off also folds its description by calling its setImg method with true.
        switch (buttonView.getId()) {
            case R.id.switch_high_insurance:
                setViewVisibility(relativeHighInsuranceStartDate, isChecked);
                if (!isChecked) {
                    setImg1(true);
                }
                break;
            case R.id.switch_premiums_insurance_deductible:
                setViewVisibility(linearInsuranceAdditional, isChecked);
                setViewVisibility(textPremiumsInsurancePrice, isChecked);
                setViewVisibility(checkboxPremiumsInsuranceDeductible, isChecked);
                // The paired checkbox follows the switch: on ticks it and off clears it, so
                // turning a switch off also clears its hidden checkbox.
                checkboxPremiumsInsuranceDeductible.setChecked(isChecked);

                if (!isChecked) {
                    setImg2(true);
                }
                break;
            case R.id.switch_third_party:
                setViewVisibility(linearInsuranceThirdPartyPrice, isChecked);
                setViewVisibility(checkboxThirdParty, isChecked);
                checkboxThirdParty.setChecked(isChecked);
                if (!isChecked) {
                    setImg3(true);
                }
                break;
            case R.id.switch_insurance_driver:
                setViewVisibility(linearInsuranceDriverPrice, isChecked);
                setViewVisibility(checkboxInsuranceDriver, isChecked);
                checkboxInsuranceDriver.setChecked(isChecked);
                if (!isChecked) {
                    setImg4(true);
                }
                break;
            case R.id.switch_insurance_passenger:
                setViewVisibility(linearInsurancePassengerPrice, isChecked);
                setViewVisibility(checkboxInsurancePassenger, isChecked);
                checkboxInsurancePassenger.setChecked(isChecked);
                if (!isChecked) {
                    setImg5(true);
                }
                break;
            case R.id.switch_insurance_pilfer:
                setViewVisibility(textPremiumsInsurancePilferPrice, isChecked);
                setViewVisibility(checkboxInsurancePilfer, isChecked);
                checkboxInsurancePilfer.setChecked(isChecked);
                if (!isChecked) {
                    setImg6(true);
                }
                break;
            case R.id.switch_passenger_glass:
                // Glass has no checkbox; only its option row follows the switch.
                setViewVisibility(linearInsurancePassengerGlass, isChecked);
                if (!isChecked) {
                    setImg7(true);
                }
                break;
            case R.id.switch_insurance_passenger_nick:
                setViewVisibility(linearInsurancePassengerNick, isChecked);
                setViewVisibility(checkboxInsurancePassengerNick, isChecked);
                checkboxInsurancePassengerNick.setChecked(isChecked);
                if (!isChecked) {
                    setImg8(true);
                }
                break;
            case R.id.switch_insurance_passenger_combustion:
            // Combustion has no amount row handled here; only its checkbox follows the switch.
            setViewVisibility(checkboxInsurancePassengerCombustion, isChecked);
            checkboxInsurancePassengerCombustion.setChecked(isChecked);
            if (!isChecked) {
                setImg9(true);
            }
            break;
            case R.id.switch_insurance_spontaneous_wading:
                setViewVisibility(checkboxInsuranceSpontaneousWading, isChecked);
                checkboxInsuranceSpontaneousWading.setChecked(isChecked);
                if (!isChecked) {
                    setImg10(true);
                }
                break;
            case R.id.switch_insurance_spontaneous_specialize:
                // These two switches have no rows or checkboxes to show; turning them off only
                // folds their description.
                if (!isChecked) {
                    setImg11(true);
                }
                break;
            case R.id.switch_no_third_party:
                if (!isChecked) {
                    setImg12(true);
                }
                break;
        }
    }

    /**
     * 设置控件是否显示
     *
     * @param view
     * @param isChecked
     */
    private void setViewVisibility(View view, boolean isChecked) {
        // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
        view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Subscriber(tag = "68")
    private void onEventMainThread(ItemKindValueBean itemKindValueBean) {
        //设置第三者责任险
        this.itemKindValueBean1 = itemKindValueBean;
        // The posted bean replaces the stored one even when null; only the label update is
        // skipped, and getItemKindValueBean1 then returns null.
        if (itemKindValueBean1 != null) {
            textThirdParty.setText(itemKindValueBean.getKey());
        }

    }

    @Subscriber(tag = "73")
    private void onEventMainThread73(ItemKindValueBean itemKindValueBean) {
        //设置司机险
        this.itemKindValueBean2 = itemKindValueBean;
        // Same as the tag 68 handler, for the driver amount label.
        if (itemKindValueBean2 != null) {
            textInsuranceDriver.setText(itemKindValueBean.getKey());
        }

    }

    @Subscriber(tag = "89")
    private void onEventMainThread89(ItemKindValueBean itemKindValueBean) {
        //设置乘客险
        this.itemKindValueBean3 = itemKindValueBean;
        if (itemKindValueBean3 != null) {
            // Shows the key as posted, without the /座 suffix that setDetFulViewValue and
            // setViewValue add.
            textInsurancePassenger.setText(itemKindValueBean.getKey());
        }

    }

    @Subscriber(tag = "34")
    private void onEventMainThread34(ItemKindValueBean itemKindValueBean) {
        //设置玻璃险
        this.itemKindValueBean4 = itemKindValueBean;
        if (itemKindValueBean4 != null) {
            // Updates the glass label and the bean that getItemKindValueBean4 returns.
            textPassengerGlass.setText(itemKindValueBean.getKey());
        }
    }

    @Subscriber(tag = "75")
    private void onEventMainThread75(ItemKindValueBean itemKindValueBean) {
        // Handler for tag 75: replaces itemKindValueBean5 and shows its key in
        // textInsurancePassengerNickPrice.
        this.itemKindValueBean5 = itemKindValueBean;
        if (itemKindValueBean5 != null) {
            textInsurancePassengerNickPrice.setText(itemKindValueBean.getKey());
        }
    }

    /**
     * 选择完成
     */
    @Override
    public void next() {
        // Passes the twelve switch states in a fixed positional order, then the trimmed remark;
        // the presenter's parameters follow this same order. Checkbox states, amounts and dates
        // are not passed here but are available through the getters below.
        crossSuppliersFragmentPresent.next(
                switchHighInsurance.isChecked(),
                switchPremiumsInsuranceDeductible.isChecked(),
                switchThirdParty.isChecked(),
                switchInsuranceDriver.isChecked(),
                switchInsurancePassenger.isChecked(),
                switchInsurancePilfer.isChecked(),
                switchPassengerGlass.isChecked(),
                switchInsurancePassengerNick.isChecked(),
                switchInsurancePassengerCombustion.isChecked(),
                switchInsuranceSpontaneousWading.isChecked(),
                switchInsuranceSpontaneousSpecialize.isChecked(),
                switchNoThirdParty.isChecked(),
                editRemarkDesc.getText().toString().trim());
    }

    @Override
    public String getInsuranceStartDate() {
        // Returns the high-insurance start date label trimmed; it holds the getDateNext value
        // until a tag 10001 event replaces it.
        return textHighInsuranceStartDate.getText().toString().trim();
    }

    @Override
    public String getInsurancePrice() {
        // Returns the text of textPremiumsInsurancePrice, which no method here sets, so its
        // content comes from the layout.
        return textPremiumsInsurancePrice.getText().toString().trim();
    }

    @Override
    public boolean getCheckboxPremiumDeductible() {
        // Checkbox getters report the checked state whether or not the checkbox is currently
        // shown.
        return checkboxPremiumsInsuranceDeductible.isChecked();
    }

    @Override
    public String getBusinessInsuranceStartDate() {
        return textBusinessInsuranceStartDate.getText().toString().trim();
    }

    @Override
    public boolean getCheckboxThirdParty() {
        return checkboxThirdParty.isChecked();
    }

    @Override
    public boolean getCheckboxInsuranceDriver() {
        return checkboxInsuranceDriver.isChecked();
    }

    @Override
    public boolean getCheckboxInsurancePassenger() {
        return checkboxInsurancePassenger.isChecked();
    }

    @Override
    public boolean getCheckboxInsurancePilfer() {
        return checkboxInsurancePilfer.isChecked();
    }

    @Override
    public boolean getCheckboxInsurancePassengerNick() {
        return checkboxInsurancePassengerNick.isChecked();
    }

    @Override
    public boolean getCheckboxInsurancePassengerCombustion() {
        return checkboxInsurancePassengerCombustion.isChecked();
    }

    @Override
    public boolean getCheckboxInsuranceSpontaneousWading() {
        return checkboxInsuranceSpontaneousWading.isChecked();
    }

    @Override
    public String getPremiumsInsurancePilferPrice() {
        // Returns the pilfer price label, which is shown only while switchInsurancePilfer is on.
        return textPremiumsInsurancePilferPrice.getText().toString().trim();
    }

    @Override
    public ItemKindValueBean getItemKindValueBean1() {
        // Bean getters hand out the live objects held in the fields; they reflect the latest
        // defaults, proposal values or event posts, and can be null after a null event.
        return itemKindValueBean1;
    }

    @Override
    public ItemKindValueBean getItemKindValueBean2() {
        return itemKindValueBean2;
    }

    @Override
    public ItemKindValueBean getItemKindValueBean3() {
        return itemKindValueBean3;
    }

    @Override
    public ItemKindValueBean getItemKindValueBean4() {
        return itemKindValueBean4;
    }

    @Override
    public ItemKindValueBean getItemKindValueBean5() {
        return itemKindValueBean5;
    }

    /**
     * Arrow and description toggle, repeated in all twelve setImg methods: true hides the
     * description and shows triangle_gray_up, false shows it with triangle_gray_down. Header
     * clicks pass the current visibility so each tap flips it, and onCheckedChanged passes true to
     * fold when a switch turns off.
     */
    private void setImg1(boolean visebile) {
        if (visebile) {
            textPremiumsPurchaseToPayHighInsurance.setVisibility(View.GONE);
            img1.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsPurchaseToPayHighInsurance.setVisibility(View.VISIBLE);
            img1.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    /**
     * Folds or opens textInsuranceLossOfVehiclesDesc; onCheckedChanged calls this with true when
     * the deductible switch turns off.
     */
    private void setImg2(boolean visebile) {
        if (visebile) {
            textInsuranceLossOfVehiclesDesc.setVisibility(View.GONE);
            img2.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textInsuranceLossOfVehiclesDesc.setVisibility(View.VISIBLE);
            img2.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg3(boolean visebile) {
        if (visebile) {
            textPremiumsInsuranceThirdPartyDesc.setVisibility(View.GONE);
            img3.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsuranceThirdPartyDesc.setVisibility(View.VISIBLE);
            img3.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg4(boolean visebile) {
        if (visebile) {
            textPremiumsInsuranceDriverDesc.setVisibility(View.GONE);
            img4.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsuranceDriverDesc.setVisibility(View.VISIBLE);
            img4.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg5(boolean visebile) {
        if (visebile) {
            textPremiumsInsurancePassengerDesc.setVisibility(View.GONE);
            img5.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsurancePassengerDesc.setVisibility(View.VISIBLE);
            img5.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg6(boolean visebile) {
        if (visebile) {
            textPremiumsInsurancePilferDesc.setVisibility(View.GONE);
            img6.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsurancePilferDesc.setVisibility(View.VISIBLE);
            img6.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg7(boolean visebile) {
        if (visebile) {
            textInsurancePassengerGlassTitleDesc.setVisibility(View.GONE);
            img7.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textInsurancePassengerGlassTitleDesc.setVisibility(View.VISIBLE);
            img7.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg8(boolean visebile) {
        if (visebile) {
            textInsurancePassengerNickTitleDesc.setVisibility(View.GONE);
            img8.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textInsurancePassengerNickTitleDesc.setVisibility(View.VISIBLE);
            img8.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg9(boolean visebile) {
        if (visebile) {
            textInsurancePassengerCombustionTitleDesc.setVisibility(View.GONE);
            img9.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textInsurancePassengerCombustionTitleDesc.setVisibility(View.VISIBLE);
            img9.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    /**
     * Wading description; folded when switchInsuranceSpontaneousWading turns off.
     */
    private void setImg10(boolean visebile) {
        if (visebile) {
            textPremiumsInsuranceSpontaneousWadingDesc.setVisibility(View.GONE);
            img10.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsuranceSpontaneousWadingDesc.setVisibility(View.VISIBLE);
            img10.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    private void setImg11(boolean visebile) {
        if (visebile) {
            textPremiumsInsuranceSpontaneousSpecializeDesc.setVisibility(View.GONE);
            img11.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsuranceSpontaneousSpecializeDesc.setVisibility(View.VISIBLE);
            img11.setImageResource(R.mipmap.triangle_gray_down);
        }
    }

    /**
     * Toggle for the item behind switchNoThirdParty, which code 17 in setViewValue turns on.
     */
    private void setImg12(boolean visebile) {
        if (visebile) {
            textPremiumsInsuranceSpontaneousNoThirdPartyDesc.setVisibility(View.GONE);
            img12.setImageResource(R.mipmap.triangle_gray_up);
        } else {
            textPremiumsInsuranceSpontaneousNoThirdPartyDesc.setVisibility(View.VISIBLE);
            img12.setImageResource(R.mipmap.triangle_gray_down);
        }
    }
}
