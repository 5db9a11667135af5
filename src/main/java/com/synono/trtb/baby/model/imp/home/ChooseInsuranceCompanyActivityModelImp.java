/*
 * Fetches the insurance-company list, saves the chosen company and requests a proposal for the
 * current policy, each through an asynchronous authenticated API call. Requests that need a policy
 * are keyed on the pno id held by the LBDataManage singleton, and the token comes from LBApp. On
 * code "000", list and proposal responses are cached in LBDataManage, and the presenter passed in
 * is told through refreshData or saveToServerSucess. A null body shows a generic server-error
 * toast, and a non-"000" code shows the server's message, except in proposal.
 */
package com.synono.trtb.baby.model.imp.home;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestInsuranceCompanyBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.request.RequestSaveInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseSaveInsuranceCompanyBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.home.IChooseInsuranceCompanyActivityModel;
import com.synono.trtb.baby.present.home.imp.ChooseInsuranceCompanyActivityPresentImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class ChooseInsuranceCompanyActivityModelImp extends BaseModelImp implements IChooseInsuranceCompanyActivityModel {
    /**
     * Request objects are rebuilt on every getDataBean call; they are kept as fields, but
     * onDestroy does not clear them.
     */
    private RequestInsuranceCompanyBean requestInsuranceCompanyBean;
    private RequestInsuranceCompanyBean.DataBean dateBean;

    public ChooseInsuranceCompanyActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getDataBean(final ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresentImp) {
        requestInsuranceCompanyBean = new RequestInsuranceCompanyBean();
        dateBean = new RequestInsuranceCompanyBean.DataBean();
        dateBean.setId(LBDataManage.getInstance().getPnoId());
        requestInsuranceCompanyBean.setData(dateBean);
        // enqueue returns at once and the callback below runs later, so the list is not yet
        // available when this method returns.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).getInsurancecompany(requestInsuranceCompanyBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseInsuranceCompanyBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseInsuranceCompanyBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                // A null body ends here with a toast; the presenter is not notified, so the screen
                // keeps whatever data it had.
                if(response.body() == null){
                    ToastUtils.showToast(ChooseInsuranceCompanyActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                }else if(response.body() != null ) {
                    if(response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setResponseInsuranceCompanyBean(response.body());
                        chooseInsuranceCompanyActivityPresentImp.refreshData();
                    }else {
                        ToastUtils.showToast(ChooseInsuranceCompanyActivityModelImp.this.mContext,response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void saveICInfoToServer(RequestSaveInsuranceCompanyBean requestSaveInsuranceCompanyBean, final ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresentImp) {
        LBApp.getInstance().getPandaApiAUTO(mContext, true).saveICInfoToServer(requestSaveInsuranceCompanyBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSaveInsuranceCompanyBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseSaveInsuranceCompanyBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if(response.body() == null){
                    ToastUtils.showToast(ChooseInsuranceCompanyActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                }else if(response.body() != null ) {
                    if(response.body().getCode().equals("000")){
                        chooseInsuranceCompanyActivityPresentImp.saveToServerSucess();
                    }else {
                        ToastUtils.showToast(ChooseInsuranceCompanyActivityModelImp.this.mContext,response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void proposal( ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresentImp) {
        RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyNoBean = new RequestProposalOfPolicyOfIdNoBean();
        RequestProposalOfPolicyOfIdNoBean.DataBean dataBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        requestProposalOfPolicyNoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).proposalOfId(requestProposalOfPolicyNoBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if(response.body() == null){
                    ToastUtils.showToast(ChooseInsuranceCompanyActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                }else if(response.body() != null ) {
                    // A non-"000" code falls through with no toast, leaving any earlier proposal
                    // in LBDataManage unchanged.
                    if(response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setResponseProposalBean(response.body());
                    }
                }
            }
        });
    }
}
