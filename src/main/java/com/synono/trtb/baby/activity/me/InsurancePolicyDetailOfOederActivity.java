/*
 * Shows the detail of one insurance proposal and, when it is unpaid, lets the user open the
 * payment screen. Intent extras supply the proposal number, pay flag, pay URL and mode.
 * initControl asks the presenter for the proposal and decides which rows and the pay button are
 * visible. success then fills the text fields from the proposal response held by the LBDataManage
 * singleton and hides more rows by quotation type. The pay button and success both read that same
 * shared response rather than a local copy, and a switch shows or hides the per-kind list, whose
 * height is set by hand so every row gets room.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.home.OrderPayActivity;
import com.synono.trtb.baby.activityview.me.InsurancePolicyDetailOfOederActivityView;
import com.synono.trtb.baby.adapter.InsurancePolicyDetailAdapter;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.present.me.imp.InsurancePolicyDetailOfOederActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

/**
 * Acts as the view for the presenter, which is built in initValues with this instance and is
 * driven from initControl and onDestroy.
 */
public class InsurancePolicyDetailOfOederActivity extends BaseActivity implements InsurancePolicyDetailOfOederActivityView {


    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.text_id)
    TextView textId;
    @Bind(R.id.text_car_number)
    TextView textCarNumber;
    @Bind(R.id.text_insurancepolicy_number)
    TextView textInsurancepolicyNumber;
    @Bind(R.id.text_insurancepolicy_underwriting)
    TextView textInsurancepolicyUnderwriting;
    @Bind(R.id.text_insurancepolicy_satrt_date)
    TextView textInsurancepolicySatrtDate;
    @Bind(R.id.text_insurancepolicy_stop_date)
    TextView textInsurancepolicyStopDate;
    @Bind(R.id.text_premiums_center)
    TextView textPremiumsCenter;
    @Bind(R.id.text_insurancepolicy_premiums)
    TextView textInsurancepolicyPremiums;
    @Bind(R.id.text_insurancepolicy_insured)
    TextView textInsurancepolicyInsured;
    @Bind(R.id.switchbutton_insurance_dateil)
    SwitchButton switchbuttonInsuranceDateil;
    @Bind(R.id.relative_insurance_dateil)
    PercentRelativeLayout relativeInsuranceDateil;
    @Bind(R.id.linear_title)
    LinearLayout linearTitle;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.text__buss_no)
    TextView textBussNo;
    @Bind(R.id.text_high_no)
    TextView textHighNo;
    @Bind(R.id.relative1)
    PercentRelativeLayout relative1;
    @Bind(R.id.relative2)
    PercentRelativeLayout relative2;
    @Bind(R.id.relative3)
    PercentRelativeLayout relative3;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.line3)
    View line3;
    @Bind(R.id.button_pay)
    Button buttonPay;

    @Bind(R.id.relative_bussiness_date)
    PercentRelativeLayout relativeBussinessDate;
    @Bind(R.id.relatvie_high)
    PercentRelativeLayout relatvieHigh;
    @Bind(R.id.line_bussiness_high)
    View lineBussinessHigh;
    /**
     * Read once from the extras in initValues. payFlag and model are later compared with equals,
     * so both must be present for initControl to run.
     */
    private String proposalNo;
    private String payFlag;
    private String payUrl;
    private String model;
    /**
     * Only assigned in success, and only when the response has a commercial insurance block.
     */
    InsurancePolicyDetailAdapter insurancePolicyDetailAdapter;
    InsurancePolicyDetailOfOederActivityPresentImp insurancePolicyDetailOfOederActivityPresentImp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_policy_detail_of_oeder;
    }


    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurancepolicy_detail_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // All four values come from the launching Intent, so getExtras() must be non-null and each
        // value must be a String for the casts to hold.
        proposalNo = (String) getIntent().getExtras().get("proposalNo");
        payFlag = (String) getIntent().getExtras().get("payFlag");
        payUrl = (String) getIntent().getExtras().get("payUrl");
        model = (String) getIntent().getExtras().get("model");
        // The presenter is created last, with this activity as its view; initControl calls it, so
        // this must have run before initControl.
        insurancePolicyDetailOfOederActivityPresentImp = new InsurancePolicyDetailOfOederActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The request goes out before the visibility choices below, which depend only on the
        // extras and not on the response.
        insurancePolicyDetailOfOederActivityPresentImp.proposal(proposalNo);
        // A payFlag of "1" or "10" counts as paid: relative1, its line and the pay button are
        // hidden. Any other value, e.g. "0", hides relative2, relative3 and their lines and shows
        // the button.
        if (payFlag.equals("1") || payFlag.equals("10")) {
            //        支付完成
            relative1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            buttonPay.setVisibility(View.GONE);
        } else {
//        未支付，显示支付按钮
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            relative2.setVisibility(View.GONE);
            relative3.setVisibility(View.GONE);
            buttonPay.setVisibility(View.VISIBLE);
        }
//离线状态
        if (model.equals("offline")) {
            buttonPay.setVisibility(View.GONE);
        }
        // b is the new checked state: checked shows the list and its header row, unchecked hides
        // both. Until the first toggle the list keeps whatever visibility the layout gives it.
        switchbuttonInsuranceDateil.setOnCheckedChangeListener(((view, b) -> {
            if (b) {
                listview.setVisibility(View.VISIBLE);
                linearTitle.setVisibility(View.VISIBLE);
            } else {
                listview.setVisibility(View.GONE);
                linearTitle.setVisibility(View.GONE);
            }

        }));

        buttonPay.setOnClickListener((view) -> {
            // Worked example: with proposalNo "A1" the text appended to payUrl is
            // "?proposalNo=A1&insuranceType=1&client=2", where the two ints are joined in as text.
            String url = payUrl + "?proposalNo=" + proposalNo + "&insuranceType=" + 1 + "&client=" + 2;
            Intent intent = new Intent(context, OrderPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("payUrl", url);
            bundle.putBoolean("isHome", false);
            // The provider name and the formatted total premium are read when the button is
            // tapped, from the shared response rather than from this activity's fields.
            bundle.putString("providerName", LBDataManage.getInstance().getResponseProposalBean().getData().getProviderName());
            bundle.putString("sumPremium", PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseProposalBean().getData().getFee().getSumPremium()));

            intent.putExtras(bundle);
            context.startActivity(intent);

        });
    }

    /**
     * Returns the context field inherited from BaseActivity.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void success() {
        // All values are read from the response stored in LBDataManage when this runs. The block
        // below runs only when insured info is present, while the car number, accept date and
        // kinds list are filled whether or not it is.
        if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo() != null) {
            // Only "1" shows the issued policy numbers. Every other flag, including "10", which
            // initControl treats as paid, shows the proposal number instead.
            if (payFlag.equals("1")) {
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                    textBussNo.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getBusPolicyNo());
                }
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null) {
                    textHighNo.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getForcePolicyNo());
                }
            } else {
                textInsurancepolicyNumber.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getProposalNo());

            }
            textName.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getInsuredName());
            textPhone.setText(String.valueOf(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getTelephone()));
            textId.setText(String.valueOf(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getIdentifyNo()));
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                textInsurancepolicySatrtDate.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getStartDate());
            }
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null) {
                textInsurancepolicyStopDate.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getStartDate());
            }
            textInsurancepolicyPremiums.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseProposalBean().getData().getFee().getSumPremium()));
            // The insured total is the sum of every kind's amount. For example, kinds of 100000
            // and 50000 give 150000 before formatting. With no commercial block it stays 0 and 0
            // is shown in price format.
            double amount = 0;
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                for (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean kindsBean : LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds()) {
                    amount += kindsBean.getAmount();
                }
            }
            textInsurancepolicyInsured.setText(PandaTools.getPriceFormat(amount));
            // quotationType "1" hides the business-date row, relative2 and the shared lines. "2"
            // hides the high row, relative3 and the same lines. Any other value leaves all of them
            // as initControl set them.
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("1")) {
                relativeBussinessDate.setVisibility(View.GONE);
                lineBussinessHigh.setVisibility(View.GONE);
                relative2.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            } else if (LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("2")) {
                relatvieHigh.setVisibility(View.GONE);
                lineBussinessHigh.setVisibility(View.GONE);
                relative3.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            }

        }
        if (LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo() != null) {

            // TextUtils.isEmpty is true for null as well as "", so a missing license number falls
            // back to the no-car-number string.
            textCarNumber.setText(!TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getLicenseNo()) ? LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getLicenseNo() : getResources().getString(R.string.string_no_car_number));
        }
        if (LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo() != null) {
            textInsurancepolicyUnderwriting.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getAcceptDate());
        }
        // The adapter is built even when insured info is null; with no commercial block it stays
        // unset.
        if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
            // Sizing runs right after setAdapter because setListViewHeightBasedOnChildren reads
            // the adapter back from the list and returns early when it is null.
            insurancePolicyDetailAdapter = new InsurancePolicyDetailAdapter(this, LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds());
            listview.setAdapter(insurancePolicyDetailAdapter);
            setListViewHeightBasedOnChildren(listview);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the superclass teardown and the reference is dropped, so
        // nothing may call it after this point.
        insurancePolicyDetailOfOederActivityPresentImp.onDestroy();
        insurancePolicyDetailOfOederActivityPresentImp = null;
    }

    /**
     * Fixes the list's height so it covers all of its rows. Each row counts as 50dp converted to
     * pixels by Dp2Px, whatever its measured size. For example, 3 kinds give 150dp worth of
     * pixels, and an empty adapter gives 0.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A list that has no adapter yet keeps its current layout params.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // No recycled view is passed, so the adapter is asked for a new row view on each pass.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += LBApp.getInstance().Dp2Px(context, 50);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = listView.getDividerHeight() * (listAdapter.getCount() - 1) + totalHeight;
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        params.height = totalHeight;
        // The params end up holding totalHeight alone, and setLayoutParams applies them so the
        // list is laid out again at that height.
        listView.setLayoutParams(params);
    }

}
