/*
 * Shows the result screen after a payment. On start it requests the proposal for the pnoId stored
 * in LBDataManage. When the reply's code is "000", it stores the bean back in LBDataManage and
 * fills the insurer, policy-number and delivery fields. The loaded proposal is kept in a field so
 * the detail button can pass its numbers on, and until a successful reply arrives that button does
 * nothing. The Next button, text_left and the back key all go through next(), which opens
 * MainActivity.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.order.OrderDetailOfWebViewActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {

    @Bind(R.id.text_compent)
    TextView textCompent;
    @Bind(R.id.text_high_insurance_number)
    TextView textHighInsuranceNumber;
    @Bind(R.id.text_business_insurance_number)
    TextView textBusinessInsuranceNumber;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.text_adrr)
    TextView textAdrr;
    @Bind(R.id.button_detail)
    Button buttonDetail;
    @Bind(R.id.button_next)
    Button buttonNext;
    @Bind(R.id.linear_high_insurance)
    PercentLinearLayout linearHighInsurance;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.linear_business_insurance)
    PercentLinearLayout linearBusinessInsurance;
    /**
     * getProposal builds a fresh request wrapper and payload on each call and stores them here.
     */
    RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean;
    RequestProposalOfPolicyOfIdNoBean.DataBean dataBean;
    //本页按 pnoId 加载的投保单
    ResponseProposalBean proposal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_order_pay_success);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The load starts once the controls are set up, so the fields fill in asynchronously after
        // the layout is shown. The pnoId must already be set in LBDataManage.
        getProposal(LBDataManage.getInstance().getPnoId());
        text_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }


    private void getProposal(String pandaId) {
        requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        dataBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        dataBean.setId(pandaId);
        requestProposalOfPolicyOfIdNoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).proposalOfId(requestProposalOfPolicyOfIdNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(context) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                // The base CommonCallBack handling runs first. Then the reply is handled in one of
                // three ways: a null body shows the generic service-error toast, code "000" counts
                // as success, and any other code shows the server's msg.
                super.onResponse(response, retrofit);

                if (response.body() == null) {
                    ToastUtils.showToast(context.getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        // PremiumsActivity reads this cached bean to choose its starting tab.
                        LBDataManage.getInstance().setResponseProposalBean(response.body());
                        setValue(response.body());
                    } else {
                        ToastUtils.showToast(context, response.body().getMsg());
                    }
                }

            }
        });
    }


    /**
     * Assumes that getData, getInsuranceInfo and getDeliveryInfo are non-null; only the two policy
     * sub-objects are null-checked.
     */
    private void setValue(ResponseProposalBean responseProposalBean) {
        proposal = responseProposalBean;
        textCompent.setText(responseProposalBean.getData().getProviderName());

        // The compulsory-policy row and its divider are made visible only when JQXInfo exists and
        // has a non-empty force policy number. With an empty number, both keep whatever visibility
        // they already had.
        if (responseProposalBean.getData().getInsuranceInfo().getJQXInfo() != null && !TextUtils.isEmpty(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getForcePolicyNo())) {
            if (!TextUtils.isEmpty(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getForcePolicyNo())) {
                viewLine.setVisibility(View.VISIBLE);
            }
            linearHighInsurance.setVisibility(View.VISIBLE);
            textHighInsuranceNumber.setText(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getForcePolicyNo());
        }
        // The commercial-policy row follows the same rule and shows only when getBusPolicyNo is
        // non-empty.
        if (responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo() != null && !TextUtils.isEmpty(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getBusPolicyNo())) {
            linearBusinessInsurance.setVisibility(View.VISIBLE);
            textBusinessInsuranceNumber.setText(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getBusPolicyNo());
        }
        textName.setText(responseProposalBean.getData().getDeliveryInfo().getAcceptName());
        textPhone.setText(responseProposalBean.getData().getDeliveryInfo().getAcceptTelephone());
        textAdrr.setText(responseProposalBean.getData().getDeliveryInfo().getAcceptAddress());
    }

    /**
     * Branches on the id of the view passed in by the binder's debounced listeners.
     */
    @OnClick({R.id.button_next, R.id.button_detail, R.id.text_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                next();
                break;
            case R.id.button_detail:
                // Before a successful proposal reply arrives, proposal is null and a tap on the
                // detail button is ignored.
                if (proposal == null) {
                    break;
                }
                Intent intentDetail = new Intent(context, OrderDetailOfWebViewActivity.class);
                intentDetail.putExtra("carPay", "1");
                intentDetail.putExtra("orderId", LBDataManage.getInstance().getPnoId());
                intentDetail.putExtra("proposalNo", proposal.getData().getMainInfo().getProposalNo());
                intentDetail.putExtra("providerName", proposal.getData().getProviderName());
                // The premium is formatted with PandaTools.getPriceFormat before it is passed, so
                // the detail screen receives display text rather than the raw value.
                intentDetail.putExtra("sumPremium", PandaTools.getPriceFormat(proposal.getData().getFee().getSumPremium()));
                intentDetail.putExtra("payFlag", "1");
                intentDetail.putExtra("isToMain", true);
                startActivity(intentDetail);
                break;
            case R.id.text_left:
                next();
                break;
        }
    }

    /**
     * Back does not run the superclass handler. It opens MainActivity and returns false instead.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            next();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts MainActivity with a plain intent, without finishing this screen or adding flags.
     */
    private void next() {
        Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
        startActivity(intent);
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
