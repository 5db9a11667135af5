/*
 * Runs the three policy-delivery calls of the delivery details screen, each keyed by one policy
 * number. Every method wraps the number in a new RequestProposalOfPolicyNoBean and posts it with
 * the app token. Up to the "000" check all three handle the reply alike: a null body shows the
 * generic service-error toast and other codes show the server message. On success they differ:
 * dispatchDetail caches the reply in LBDataManage and then notifies the presenter, reminder only
 * shows the server's message, and signFor shows the message and then notifies the presenter.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyNoBean;
import com.synono.trtb.baby.bean.response.ResponseDispatchDetailBean;
import com.synono.trtb.baby.bean.response.ResponseReminderBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IDeliveryDetailsActivityModel;
import com.synono.trtb.baby.present.me.inface.IDeliveryDetailsActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class DeliveryDetailsActivityModelImp extends BaseModelImp implements IDeliveryDetailsActivityModel {
    public DeliveryDetailsActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void dispatchDetail(String policyNo, final IDeliveryDetailsActivityPresent deliveryDetailsActivityPresent) {
        // The request objects are local to each call, so overlapping calls never share or
        // overwrite them, unlike the field-held requests in sibling models.
        RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean = new RequestProposalOfPolicyNoBean();
        RequestProposalOfPolicyNoBean.DataBean dataBean = new RequestProposalOfPolicyNoBean.DataBean();
        dataBean.setPolicyNo(policyNo);
        requestProposalOfPolicyNoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).dispatchDetail(requestProposalOfPolicyNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDispatchDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseDispatchDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The reply is cached before dispatchDetailSuccess() because that callback
                    // passes no data, and the presenter picks up the detail from LBDataManage.
                    LBDataManage.getInstance().setResponseDispatchDetailBean(response.body());
                    deliveryDetailsActivityPresent.dispatchDetailSuccess();

                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }

    @Override
    public void reminder(String policyNo, final IDeliveryDetailsActivityPresent deliveryDetailsActivityPresent) {
        // Builds the same request shape as dispatchDetail; only the endpoint and the success
        // handling differ.
        RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean = new RequestProposalOfPolicyNoBean();
        RequestProposalOfPolicyNoBean.DataBean dataBean = new RequestProposalOfPolicyNoBean.DataBean();
        dataBean.setPolicyNo(policyNo);
        requestProposalOfPolicyNoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).reminder(requestProposalOfPolicyNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseReminderBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseReminderBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // On success the text shown comes from the reply's data message; the msg field
                    // is used only for failures.
                    ToastUtils.showToast(response.body().getData().getMessage());

                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });

    }

    @Override
    public void signFor(String policyNo, final IDeliveryDetailsActivityPresent deliveryDetailsActivityPresent) {
        RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean = new RequestProposalOfPolicyNoBean();
        RequestProposalOfPolicyNoBean.DataBean dataBean = new RequestProposalOfPolicyNoBean.DataBean();
        dataBean.setPolicyNo(policyNo);
        requestProposalOfPolicyNoBean.setData(dataBean);
        // signFor reuses ResponseReminderBean as its reply type, so its success text comes from
        // the same data message field as in reminder.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).signFor(requestProposalOfPolicyNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseReminderBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseReminderBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast(response.body().getData().getMessage());
                    // Runs only on the success branch and after the toast, so failures never reach
                    // the presenter.
                    deliveryDetailsActivityPresent.signForSuccess();

                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }
}
