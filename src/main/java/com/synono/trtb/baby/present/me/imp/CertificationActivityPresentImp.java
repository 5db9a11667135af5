/*
 * Uploads a certification photo and submits it as the user's first qualification record, using the
 * same steps as the bank card binding. submit requires a chosen photo, then asks
 * LBDataManage.getOssSTS to fetch credentials and upload the file, with this presenter receiving
 * both callbacks. A successful upload is passed on to the view, and aptitude posts the resulting
 * object key and image URL. Failures show a toast and re-enable the view's button. onDestroy
 * clears nothing, so the callbacks use the view reference set in the constructor.
 */
package com.synono.trtb.baby.present.me.imp;

import android.app.Activity;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.CertificationActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestAptitudeBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseCardBankBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.ICertificationActivityPresent;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 首次认证
 */
public class CertificationActivityPresentImp extends BasePresenterImpl implements ICertificationActivityPresent,OssSTSCallBack,PostFileCallBack {

    /**
     * Cast from the constructor argument, so the activity must implement
     * CertificationActivityView. Nothing ever resets it.
     */
    CertificationActivityView certificationActivityView;

    public CertificationActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        this.certificationActivityView = (CertificationActivityView) baseActivityView;
    }

    public void submit() {
        // The photo is the only input checked. Without it nothing is uploaded, and the button is
        // re-enabled so the user can pick one.
        if (certificationActivityView.getUri() == null) {
            ToastUtils.showToast(certificationActivityView.getContext().getResources().getString(R.string.string_certification_photograph_toast));
            certificationActivityView.buttonEnabledTrue();
        } else {
            RequestOssBean requestOssBean = new RequestOssBean();
            RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
            // Tags the upload as a qualification JPEG.
            dataBean.setResource("qualification");
            dataBean.setFiletype("jpg");
            requestOssBean.setData(dataBean);
            // The chosen URI is turned into an absolute file path before the credential request
            // starts.
            LBDataManage.getInstance().getOssSTS(certificationActivityView.getContext(), requestOssBean, this, UriToPathUtil.getImageAbsolutePath(certificationActivityView.getContext(), certificationActivityView.getUri()), this);
        }
    }

    /**
     * 首次认证提交
     */
    public void aptitude(String cardOsskey, String cardImageUrl) {
        // The key and URL go into the promote fields of the aptitude info, and that is the whole
        // payload.
        RequestAptitudeBean requestAptitudeBean=new RequestAptitudeBean();
        RequestAptitudeBean.DataBean dataBean=new RequestAptitudeBean.DataBean();
        RequestAptitudeBean.DataBean.AptitudeInfoBean aptitudeInfoBean=new RequestAptitudeBean.DataBean.AptitudeInfoBean();
        aptitudeInfoBean.setPromoteOsskey(cardOsskey);
        aptitudeInfoBean.setPromoteImageUrl(cardImageUrl);
        dataBean.setAptitudeInfo(aptitudeInfoBean);
        requestAptitudeBean.setData(dataBean);
        // The reply is parsed as ResponseCardBankBean, and only its code and message are read.
        LBApp.getInstance().getPandaApiAUTO(certificationActivityView.getContext(),false).aptitude(requestAptitudeBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCardBankBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCardBankBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // An empty body is reported as a server error.
                if(response.body()==null){
                    ToastUtils.showToast(certificationActivityView.getContext().getResources().getString(R.string.string_serviec_error));
                    certificationActivityView.buttonEnabledTrue();
                }else if(response.body().getCode().equals("000")){
                    ToastUtils.showToast(certificationActivityView.getContext().getResources().getString(R.string.string_certification_photograph_ok));
                    ((Activity)certificationActivityView.getContext()).finish();
                }else{
                    // For any other code the server's message is shown and the user can submit
                    // again.
                    ToastUtils.showToast(response.body().getMsg());
                    certificationActivityView.buttonEnabledTrue();
                }
            }
        });
    }

    /**
     * Left empty, so the view reference stays set after the screen is destroyed.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {

    }

    /**
     * A credential failure and an upload failure show the same toast and both re-enable the
     * button.
     */
    @Override
    public void getSTSCallBackError() {
        certificationActivityView.buttonEnabledTrue();
        ToastUtils.showToast(certificationActivityView.getContext().getResources().getString(R.string.string_certification_photograph_error));
    }

    /**
     * Hands the upload result to the view.
     */
    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        certificationActivityView.getPostFileCallBackSuccess(callBackBean);
    }

    @Override
    public void getPostFileCallBackError() {
        certificationActivityView.buttonEnabledTrue();
        ToastUtils.showToast(certificationActivityView.getContext().getResources().getString(R.string.string_certification_photograph_error));
    }
}
