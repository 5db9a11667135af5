/*
 * Submits a withdrawal of an amount to a payee account. withdraw places payee, account and amount
 * into a RequestWithdrawBean.DataBean and sends it with the app token. In the asynchronous reply,
 * a missing body shows the generic service-error toast. Code "000" shows the server-supplied data
 * message and finishes the Activity, and any other code toasts the server's message. The request
 * objects stay in fields until the next call or onDestroy.
 */
package com.synono.trtb.baby.model.imp.me;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestWithdrawBean;
import com.synono.trtb.baby.bean.response.ResponseWithdrawBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IWithdrawActivityModel;
import com.synono.trtb.baby.present.me.inface.IWithdrawActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class WithdrawActivityModelImp extends BaseModelImp implements IWithdrawActivityModel {

    /**
     * These hold the last withdrawal request. They are replaced on every call and cleared by
     * onDestroy.
     */
    RequestWithdrawBean requestWithdrawBean;
    RequestWithdrawBean.DataBean dataBean;


    public WithdrawActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void withdraw(String payee, String account, String amount, final IWithdrawActivityPresent withdrawActivityPresent) {
        requestWithdrawBean = new RequestWithdrawBean();
        dataBean = new RequestWithdrawBean.DataBean();
        dataBean.setPayee(payee);
        dataBean.setAccount(account);
        // The amount string is sent exactly as given, and this method does not parse it.
        dataBean.setAmount(amount);
        requestWithdrawBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).withdraw(requestWithdrawBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseWithdrawBean>(LBApp.getContext()) {

            @Override
            public void onResponse(Response<ResponseWithdrawBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // On success, the toast text comes from the response's data object rather than
                    // a local string.
                    ToastUtils.showToast(response.body().getData().getMessage());
                    ((Activity)mContext).finish();
                }else{
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        requestWithdrawBean = null ;
        dataBean = null ;
    }
}
