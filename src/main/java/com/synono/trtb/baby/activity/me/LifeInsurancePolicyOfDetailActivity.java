/*
 * Shows the details of one life insurance policy. The activity reads a policy number and a
 * commission from its launch intent, displays the commission at once, and asks
 * InsurancePolicyDetailActivityPresentImp to fetch the proposal for that number. When success is
 * called, the screen fills its text fields from the proposal response kept in the LBDataManage
 * singleton. If extra map entries exist, it also lists them through MapObjAdapter. initValues must
 * run before initControl, since initControl uses the commission and the presenter created there;
 * onDestroy releases the presenter.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.InsurancePolicyDetailActivityView;
import com.synono.trtb.baby.adapter.MapObjAdapter;
import com.synono.trtb.baby.present.me.imp.InsurancePolicyDetailActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;

public class LifeInsurancePolicyOfDetailActivity extends BaseActivity implements InsurancePolicyDetailActivityView {
    @Bind(R.id.text_policty_no)
    TextView textPolictyNo;
    @Bind(R.id.text_policy_number)
    TextView textPolicyNumber;
    @Bind(R.id.text_premiums_center)
    TextView textPremiumsCenter;
    @Bind(R.id.text_sumprice)
    TextView textSumprice;
    @Bind(R.id.text_start_date)
    TextView textStartDate;
    @Bind(R.id.text_end_date)
    TextView textEndDate;
    @Bind(R.id.text_appliInfo_name)
    TextView textAppliInfoName;
    @Bind(R.id.text_appliInfo_id)
    TextView textAppliInfoId;
    @Bind(R.id.text_appliInfo_phone)
    TextView textAppliInfoPhone;
    @Bind(R.id.text_insuredInfo_name)
    TextView textInsuredInfoName;
    @Bind(R.id.text_insuredInfo_id)
    TextView textInsuredInfoId;
    @Bind(R.id.text_insuredInfo_phone)
    TextView textInsuredInfoPhone;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Created in initValues with this activity as its view and set back to null in onDestroy, so
     * it exists only between those calls.
     */
    InsurancePolicyDetailActivityPresentImp insurancePolicyDetailActivityPresentImp;
    private String policyNo;
    private double commission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_insurance_policy_of_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_lifeinsurancepolicy_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras() is dereferenced directly, so the activity must be started with extras. A
        // missing policyNo key yields null, and a missing commission key yields 0.0 from
        // Bundle.getDouble.
        policyNo = getIntent().getExtras().getString("policyNo");
        commission = getIntent().getExtras().getDouble("commission");
        insurancePolicyDetailActivityPresentImp = new InsurancePolicyDetailActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The commission is shown from the intent before any proposal data arrives. success never
        // writes this field, so it keeps the caller's value.
        textPremiumsCenter.setText(PandaTools.getPriceFormat(commission));
        // Starts the proposal request; its result comes back through success rather than as a
        // return value.
        insurancePolicyDetailActivityPresentImp.proposal(policyNo);
    }

    @Override
    public Context getContext() {
        // Exposes BaseActivity's context field through the view interface.
        return context;
    }

    @Override
    public void success() {
        // success takes no arguments and reads the proposal response from the LBDataManage
        // singleton, so that bean must be stored before this call; getResponseProposalBean()
        // itself is not null-checked. Main info, applicant, insured and map are each checked
        // separately. A null section leaves its fields with their layout text while the other
        // sections are still filled.
        if (LBDataManage.getInstance().getResponseProposalBean().getData() != null) {
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo() != null) {
                textPolictyNo.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getProposalNo());
                textPolicyNumber.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getPolicyNo());
                // The sum premium goes through the same price formatter as the commission, so both
                // amounts display alike.
                textSumprice.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getSumPremium()));
                //开始时间
                textStartDate.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getStartDate());
                textEndDate.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getEndDate());
            }
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo() != null) {
                textAppliInfoName.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliName());
                textAppliInfoId.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliIDNo());
                textAppliInfoPhone.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliTel());
            }
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo() != null) {
                textInsuredInfoName.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getInsuredName());
                textInsuredInfoId.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getIdentifyNo());
                textInsuredInfoPhone.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getInsuredInfo().getTelephone());
            }
            // The list is shown only for a non-null, non-empty map; otherwise its visibility stays
            // as the layout declares it.
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getMapObj() != null && LBDataManage.getInstance().getResponseProposalBean().getData().getMapObj().size() > 0) {
                listview.setVisibility(View.VISIBLE);
                MapObjAdapter mapObjAdapter = new MapObjAdapter(this, LBDataManage.getInstance().getResponseProposalBean().getData().getMapObj());
                listview.setAdapter(mapObjAdapter);
                // Called after setAdapter so the helper works on the list with the new adapter
                // already in place.
                PandaTools.setListViewHeightBasedOnChildren(listview);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to release its work before the reference is dropped; any use of
        // the presenter after onDestroy would find null.
        insurancePolicyDetailActivityPresentImp.onDestroy();
        insurancePolicyDetailActivityPresentImp = null;
    }
}
