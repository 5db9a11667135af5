/*
 * Shows one insurance policy. The policy number and commission come from the launching Intent, a
 * presenter is asked to load the proposal, and the views are filled when the presenter calls
 * success(). success takes its data from the response stored in the LBDataManage singleton rather
 * than from a parameter, so it depends on that store being filled before the callback runs.
 * initControl needs initValues to have run first, because it uses the commission and the presenter
 * set up there. A switch shows or hides the commercial coverage list together with its header row.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.InsurancePolicyDetailActivityView;
import com.synono.trtb.baby.adapter.InsurancePolicyDetailAdapter;
import com.synono.trtb.baby.present.me.imp.InsurancePolicyDetailActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

/**
 * 保单详情
 */
public class InsurancePolicyDetailActivity extends BaseActivity implements InsurancePolicyDetailActivityView {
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
    @Bind(R.id.text_premiums_center)
    TextView textPremiumsCenter;
    @Bind(R.id.text_insurancepolicy_premiums)
    TextView textInsurancepolicyPremiums;
    @Bind(R.id.switchbutton_insurance_dateil)
    SwitchButton switchbuttonInsuranceDateil;
    @Bind(R.id.relative_insurance_dateil)
    PercentRelativeLayout relativeInsuranceDateil;
    @Bind(R.id.linear_title)
    LinearLayout linearTitle;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Read from the "policyNo" extra and passed to the presenter's proposal call to pick which
     * policy to load.
     */
    private String policyNo;
    /**
     * Read from the "commission" extra; Bundle.getDouble returns 0.0 when the key is absent. It is
     * shown formatted before any response arrives.
     */
    private double commission;
    @Bind(R.id.relative_bussiness)
    PercentRelativeLayout relativeBussiness;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.text_insurancehigh_number)
    TextView textInsurancehighNumber;
    @Bind(R.id.relative_high)
    PercentRelativeLayout relativeHigh;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.relative_bussiness_date)
    PercentRelativeLayout relativeBussinessDate;
    @Bind(R.id.view_line3)
    View viewLine3;
    @Bind(R.id.relative_high_date)
    PercentRelativeLayout relativeHighDate;
    @Bind(R.id.view_line4)
    View viewLine4;
    /**
     * Created in success() only when commercial insurance info is present; otherwise the list has
     * no adapter.
     */
    InsurancePolicyDetailAdapter insurancePolicyDetailAdapter;

    /**
     * The layout inflated for this screen; its ids are the ones the view binder resolves.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_policy_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurancepolicy_detail_title);
    }

    /**
     * Sets policyNo, commission and the presenter, all of which initControl reads, and gives the
     * presenter this activity as its view.
     */
    @Override
    public void initValues() {
        super.initValues();
        policyNo = getIntent().getExtras().getString("policyNo");
        commission=getIntent().getExtras().getDouble("commission");
        insurancePolicyDetailActivityPresentImp = new InsurancePolicyDetailActivityPresentImp(this);
    }

    //添加p层
    InsurancePolicyDetailActivityPresentImp insurancePolicyDetailActivityPresentImp;

    @Override
    public void initControl() {
        super.initControl();
        // Commission comes from the Intent, so it is displayed at once rather than waiting for the
        // proposal response.
        textPremiumsCenter.setText(PandaTools.getPriceFormat(commission));
        // Starts loading the proposal; the results reach the views only through the presenter's
        // later call to success().
        insurancePolicyDetailActivityPresentImp.proposal(policyNo);
        // When checked, the list and its header become VISIBLE; when unchecked they are GONE and
        // take no space. Their starting visibility comes from the layout, not from here.
        switchbuttonInsuranceDateil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                listview.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                linearTitle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Reads the shared proposal response again on every access. If its data is null nothing is
     * filled, and the views keep their layout defaults.
     */
    @Override
    public void success() {
        if (LBDataManage.getInstance().getResponseProposalBean().getData() != null) {
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo() != null) {
                // The applicant name, phone and ID come from AppliInfo but are only set inside the
                // insurance-info branch, so they stay empty when that info is absent.
                textName.setText(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliName());
                textPhone.setText(String.valueOf(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliTel()));
                textId.setText(String.valueOf(LBDataManage.getInstance().getResponseProposalBean().getData().getAppliInfo().getAppliIDNo()));
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                    // The commercial and JQX sections are each optional, so every field drawn from
                    // one of them is guarded by its own null check, and a missing section leaves
                    // its views untouched.
                    textInsurancepolicyNumber.setText((LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getBusPolicyNo()));
                }
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null) {
                    textInsurancehighNumber.setText((LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getForcePolicyNo()));
                }
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                    textInsurancepolicyUnderwriting.setText((LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getStartDate()));
                }
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null) {
                    textInsurancepolicySatrtDate.setText((LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getStartDate()));
                }
                // The isEmpty check comes before equals so that a null quotation type is not
                // dereferenced. Type "1" hides the commercial rows and their dividers (viewLine1,
                // viewLine3), type "2" hides the high rows and their dividers (viewLine2,
                // viewLine4), and any other value leaves every row visible.
                if (!TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType()) && LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("1")) {
                    //1 仅交强险
                    relativeBussiness.setVisibility(View.GONE);
                    viewLine1.setVisibility(View.GONE);
                    relativeBussinessDate.setVisibility(View.GONE);
                    viewLine3.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType()) && LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("2")) {
                    //2 仅商业险
                    relativeHigh.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                    relativeHighDate.setVisibility(View.GONE);
                    viewLine4.setVisibility(View.GONE);
                }
                // The total premium is the commercial sum premium plus the JQX sum premium plus
                // the JQX car and ship tax, and each missing part adds nothing. For example,
                // 1000.00 + 950.00 + 300.00 gives 2250.00, which is then formatted for display.
                double premites = 0.00;
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                    premites = premites + LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium();
                }
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null) {
                    premites = premites + LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getSumPremium();

                }
                // The JQX null check comes first, so the tax is read only when both JQX info and
                // its CarShipTax exist.
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo() != null && LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getCarShipTax() != null) {
                    premites = premites + LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getJQXInfo().getCarShipTax().getSumTax();
                }
                textInsurancepolicyPremiums.setText(PandaTools.getPriceFormat(premites));
                if (LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo() != null) {
                    // The coverage rows are the commercial section's kinds; the adapter is rebuilt
                    // each time success runs with commercial data.
                    insurancePolicyDetailAdapter = new InsurancePolicyDetailAdapter(InsurancePolicyDetailActivity.this, LBDataManage.getInstance().getResponseProposalBean().getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds());
                    listview.setAdapter(insurancePolicyDetailAdapter);
                    // Called after setAdapter so that it works on the newly attached adapter's
                    // items.
                    PandaTools.setListViewHeightBasedOnChildren(listview);
                }
            }
            // The car info check sits outside the insurance-info branch, so the plate is shown
            // even when insurance info is missing. A null or empty license number falls back to
            // the no-plate string.
            if (LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo() != null) {
                textCarNumber.setText(!TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getLicenseNo()) ? LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getLicenseNo() : getResources().getString(R.string.string_no_car_number));
            }
        }
    }

    /**
     * super.onDestroy runs first, then the presenter is told to clean up and the reference to it
     * is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        insurancePolicyDetailActivityPresentImp.onDestroy();
        insurancePolicyDetailActivityPresentImp = null;
    }
}
