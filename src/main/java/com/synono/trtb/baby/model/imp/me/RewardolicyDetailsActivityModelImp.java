/*
 * Requests income details for a date and insurance type. incomeDetail wraps goDate and
 * insuranceType in a RequestIncomeDetailBean.DataBean and sends it with the app token. In the
 * asynchronous callback, a missing body shows the generic service-error toast. Code "000" stores
 * the body in LBDataManage and calls the presenter's success(), and any other code toasts the
 * server message. The request objects stay in fields until the next call or onDestroy.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestIncomeDetailBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeDetailBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IRewardolicyDetailsActivityModel;
import com.synono.trtb.baby.present.me.inface.IRewardolicyDetailsActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class RewardolicyDetailsActivityModelImp extends BaseModelImp implements IRewardolicyDetailsActivityModel {

    /**
     * These hold the most recent request. They are replaced on every incomeDetail call and set to
     * null by onDestroy, and the callback never reads them.
     */
    RequestIncomeDetailBean requestIncomeDetailBean;
    RequestIncomeDetailBean.DataBean dataBean;

    public RewardolicyDetailsActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void incomeDetail(String goDate, String insuranceType, final IRewardolicyDetailsActivityPresent rewardolicyDetailsActivityPresent) {
        requestIncomeDetailBean = new RequestIncomeDetailBean();
        dataBean = new RequestIncomeDetailBean.DataBean();
        // goDate is passed through unchanged, so any formatting is up to the caller.
        dataBean.setGoDate(goDate);
        dataBean.setInsuranceType(insuranceType);
        requestIncomeDetailBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).incomeDetail( requestIncomeDetailBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseIncomeDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseIncomeDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The body is saved first so that the presenter, whose success() takes no
                    // arguments, finds the fresh result in LBDataManage.
                    LBDataManage.getInstance().setResponseIncomeDetailBean(response.body());
                    rewardolicyDetailsActivityPresent.success();
                }else{
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        dataBean = null ;
        requestIncomeDetailBean = null ;
    }
}
