/*
 * Loads one insurance policy by its policy number for the policy detail screen. proposal builds a
 * RequestProposalOfPolicyNoBean and posts it to the policy endpoint with the app token. On code
 * "000" it stores the reply in LBDataManage before calling the presenter's success. onDestroy
 * drops the request fields.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyNoBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IInsurancePolicyDetailActivityModel;
import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 保单详情实现类
 */

public class InsurancePolicyDetailActivityModelImp extends BaseModelImp implements IInsurancePolicyDetailActivityModel {
    public InsurancePolicyDetailActivityModelImp(Context context) {
        super(context);
    }

    /**
     * Both fields are held and replaced on each proposal call, and onDestroy nulls them.
     */
    RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean;
    RequestProposalOfPolicyNoBean.DataBean dataBean;

    @Override
    public void proposal(String policyNo, final IInsurancePolicyDetailActivityPresent iInsurancePolicyDetailActivityPresent) {
        requestProposalOfPolicyNoBean = new RequestProposalOfPolicyNoBean();
        dataBean = new RequestProposalOfPolicyNoBean.DataBean();
        dataBean.setPolicyNo(policyNo);
        requestProposalOfPolicyNoBean.setData(dataBean);
        // The callback gets mContext here, whereas several models in this package pass the
        // application context from LBApp.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).policy(requestProposalOfPolicyNoBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // This writes the same LBDataManage slot as the order-based detail model, so
                    // the presenter sees whichever of the two replies was stored last.
                    LBDataManage.getInstance().setResponseProposalBean(response.body());
                    iInsurancePolicyDetailActivityPresent.success();
                } else {
                    // Failures use the ToastUtils overload that takes mContext, while the
                    // null-body case above uses the single-argument form.
                    ToastUtils.showToast(mContext,response.body().getMsg());
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        dataBean = null;
        requestProposalOfPolicyNoBean = null;
    }
}
