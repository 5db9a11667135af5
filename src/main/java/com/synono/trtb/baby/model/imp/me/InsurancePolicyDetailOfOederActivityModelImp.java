/*
 * Loads a policy by proposal number instead of policy number. proposal wraps the number in a
 * RequestProposalOfOrderBean and posts it to the order proposal endpoint with the app token. On
 * code "000" it stores the reply in LBDataManage before calling the presenter's success. Other
 * codes show the server message through the toast overload that takes a context.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalOfOrderBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.InsurancePolicyDetailOfOederActivityModel;
import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailOfOederActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class InsurancePolicyDetailOfOederActivityModelImp extends BaseModelImp implements InsurancePolicyDetailOfOederActivityModel {
    public InsurancePolicyDetailOfOederActivityModelImp(Context context) {
        super(context);
    }

    /**
     * Releases nothing, so the request fields below keep the last request after destruction.
     */
    @Override
    public void onDestroy() {

    }
    RequestProposalOfOrderBean requestProposalOfOrderBean;
    RequestProposalOfOrderBean.DataBean dataBean;

    @Override
    public void proposal(String proposalNo, final IInsurancePolicyDetailOfOederActivityPresent iInsurancePolicyDetailOfOederActivityPresent) {
        // Each call replaces both request fields, so only the latest request stays referenced.
        requestProposalOfOrderBean = new RequestProposalOfOrderBean();
        dataBean = new RequestProposalOfOrderBean.DataBean();
        dataBean.setProposalNo(proposalNo);
        requestProposalOfOrderBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).proposalOfOrder(requestProposalOfOrderBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // This shares the ResponseProposalBean slot with the policy-number detail
                    // model. Since success() passes no data, the presenter reads this slot, and
                    // the reply stored last wins.
                    LBDataManage.getInstance().setResponseProposalBean(response.body());
                    iInsurancePolicyDetailOfOederActivityPresent.success();
                } else {
                    ToastUtils.showToast(mContext,response.body().getMsg());
                }
            }
        });
    }
}
