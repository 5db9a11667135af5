/*
 * Drives identity verification: it loads stored certification info, sends an uploaded ID image to
 * OCR, and submits the confirmed identity details. Each method makes one asynchronous
 * authenticated call and reports back through the IIDRecognitionActivityPresent passed in, or by a
 * toast. certInfo caches its result in LBDataManage before calling success, esbOcr forwards any
 * non-null body, and certification, on success, closes the screen by finishing mContext as an
 * Activity. Failure paths in certification call buttonEnabledTrue so the user can submit again.
 */
package com.synono.trtb.baby.model.imp.home;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesCertificationBean;
import com.synono.trtb.baby.bean.request.RequestEsbOcrBean;
import com.synono.trtb.baby.bean.response.ResponseCertInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCertificationBean;
import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.home.IIDRecognitionActivityModel;
import com.synono.trtb.baby.present.home.imp.inface.IIDRecognitionActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class IDRecognitionActivityModelImp extends BaseModelImp implements IIDRecognitionActivityModel {
    /**
     * Certification request beans, rebuilt by each certification call; onDestroy leaves these
     * three untouched.
     */
    RequesCertificationBean.DataBean.IdentityInfoBean identityInfoBean;
    RequesCertificationBean.DataBean mDataBean;
    RequesCertificationBean requesCertificationBean;

    /**
     * OCR request beans, rebuilt on each esbOcr call and cleared in onDestroy.
     */
    RequestEsbOcrBean requestEsbOcrBean;
    RequestEsbOcrBean.DataBean dataBean;

    public IDRecognitionActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        dataBean = null;
        requestEsbOcrBean = null;
    }

    @Override
    public void certInfo(final IIDRecognitionActivityPresent iIDRecognitionActivityPresent) {
        LBApp.getInstance().getPandaApiAUTO(mContext, true).certInfo(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCertInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCertInfoBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if(response.body() == null){
                    ToastUtils.showToast(IDRecognitionActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                }else if(response.body() != null ) {
                    if(response.body().getCode().equals("000")){
                        // Writing the store before success() lets the presenter read the fresh
                        // info inside that callback.
                        LBDataManage.getInstance().setResponseCertInfoBean(response.body());
                        iIDRecognitionActivityPresent.success();
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void esbOcr(CallBackBean callBackBean, final IIDRecognitionActivityPresent iDRecognitionActivityPresent) {
        requestEsbOcrBean = new RequestEsbOcrBean();
        dataBean = new RequestEsbOcrBean.DataBean();

        // Swap the storage bucket host for the OCR-reachable domain
        String url = callBackBean.getData().getUrl().replace("main-bucket.storage.example","oss.insurer.example");

        dataBean.setUrl(url);
        dataBean.setType("2");
        requestEsbOcrBean.setData(dataBean);
        LBApp.getInstance().getPandaApiOCR(mContext,false).esbOcr(requestEsbOcrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseEbsOcrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseEbsOcrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null){
                    ToastUtils.showToast(IDRecognitionActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                }else {
                    iDRecognitionActivityPresent.succes(response.body());
                }
            }
        });
    }

    @Override
    public void certification(String name, String IDNO, String city, String cityName, String idOsskey, String idImageUrl, final IIDRecognitionActivityPresent iDRecognitionActivityPresent) {
        identityInfoBean = new RequesCertificationBean.DataBean.IdentityInfoBean();
        mDataBean = new RequesCertificationBean.DataBean();
        requesCertificationBean = new RequesCertificationBean();
        identityInfoBean.setName(name);
        identityInfoBean.setIDNO(IDNO);
        identityInfoBean.setCity(city);
        identityInfoBean.setCityName(cityName);
        identityInfoBean.setIdOsskey(idOsskey);
        identityInfoBean.setIdImageUrl(idImageUrl);
        mDataBean.setIdentityInfo(identityInfoBean);
        requesCertificationBean.setData(mDataBean);

        // The built bean goes out with the token from LBApp; the callback holds the application
        // context, while toasts read their strings through mContext.
        LBApp.getInstance().getPandaApiAUTO(mContext, false).certification(requesCertificationBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCertificationBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCertificationBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                // Both failure paths, null body and non-"000" code, end with buttonEnabledTrue;
                // the success path does not, because the screen is finished instead.
                if (response.body() == null) {
                    ToastUtils.showToast(IDRecognitionActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                    iDRecognitionActivityPresent.buttonEnabledTrue();
                } else if (response.body() != null) {
                    // Finishing requires mContext to be an Activity; any other Context would make
                    // the cast throw ClassCastException.
                    if (response.body().getCode().equals("000")) {
                        ToastUtils.showToast(IDRecognitionActivityModelImp.this.mContext.getResources().getString(R.string.string_verify_submit_ok));
                        ((Activity)IDRecognitionActivityModelImp.this.mContext).finish();
                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                        iDRecognitionActivityPresent.buttonEnabledTrue();
                    }
                }
            }
        });
    }
}
