/*
 * Handles identity verification: loading the stored certification info and submitting a new one.
 * certInfo sends only the token; on code "000" it stores the body in LBDataManage and calls the
 * presenter's success(). certification nests name, ID number, city, city name, image key and image
 * URL into IdentityInfoBean, then DataBean, then RequesCertificationBean, and submits the result.
 * Success shows a confirmation toast and finishes the Activity. A missing body or a non-"000" code
 * toasts an error and calls buttonEnabledTrue on the presenter. onDestroy clears the three request
 * fields.
 */
package com.synono.trtb.baby.model.imp.me;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesCertificationBean;
import com.synono.trtb.baby.bean.response.ResponseCertInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCertificationBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IVerifyActivityModel;
import com.synono.trtb.baby.present.me.inface.IVerifyActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class VerifyActivityModelImp extends BaseModelImp implements IVerifyActivityModel {

    /**
     * These hold the three levels of the last certification request. They are rebuilt on each
     * certification call and nulled in onDestroy, and the callback does not read them.
     */
    RequesCertificationBean.DataBean.IdentityInfoBean identityInfoBean;
    RequesCertificationBean.DataBean dataBean;
    RequesCertificationBean requesCertificationBean;
    public VerifyActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void certInfo(final IVerifyActivityPresent verifyActivityPresent) {
        // This call has no request body, only the token.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).certInfo(LBApp.getInstance().getToken()).
                enqueue(new CommonCallBack<ResponseCertInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCertInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The body is stored ahead of success(), which carries no data, so the
                    // presenter reads it from LBDataManage.
                    LBDataManage.getInstance().setResponseCertInfoBean(response.body());
                    verifyActivityPresent.success();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void certification(String name, String IDNO, String city, String cityName, String idOsskey, String idImageUrl, final IVerifyActivityPresent verifyActivityPresent) {
        // The request is built from the inside out: IdentityInfoBean goes into DataBean, and
        // DataBean goes into the request, matching how the types nest.
        identityInfoBean = new RequesCertificationBean.DataBean.IdentityInfoBean();
        dataBean = new RequesCertificationBean.DataBean();
        requesCertificationBean = new RequesCertificationBean();
        identityInfoBean.setName(name);
        identityInfoBean.setIDNO(IDNO);
        identityInfoBean.setCity(city);
        identityInfoBean.setCityName(cityName);
        identityInfoBean.setIdOsskey(idOsskey);
        identityInfoBean.setIdImageUrl(idImageUrl);
        dataBean.setIdentityInfo(identityInfoBean);
        requesCertificationBean.setData(dataBean);
        // Unlike the other calls in this class, this one passes false as the second argument to
        // getPandaApiAUTO.
        LBApp.getInstance().getPandaApiAUTO(mContext, false).certification(requesCertificationBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCertificationBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCertificationBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    // Both failure paths call buttonEnabledTrue so the submit control can be used
                    // again. The success path skips it because the Activity finishes.
                    verifyActivityPresent.buttonEnabledTrue();
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_verify_submit_ok));
                    ((Activity)mContext).finish();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                    verifyActivityPresent.buttonEnabledTrue();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        identityInfoBean = null ;
        dataBean = null ;
        requesCertificationBean = null ;
    }
}
