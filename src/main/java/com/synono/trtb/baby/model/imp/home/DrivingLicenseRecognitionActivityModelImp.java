/*
 * Sends an uploaded image's URL to the OCR endpoint for driving-licence recognition and hands the
 * parsed result to the presenter. The URL comes from the upload callback bean, has its bucket host
 * rewritten, and is wrapped in a request with type "6" before one asynchronous call.
 */
package com.synono.trtb.baby.model.imp.home;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestEsbOcrBean;
import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.home.IDrivingLicenseRecognitionActivityModel;
import com.synono.trtb.baby.present.home.imp.inface.IDrivingLicenseRecognitionActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class DrivingLicenseRecognitionActivityModelImp extends BaseModelImp implements IDrivingLicenseRecognitionActivityModel {

    /**
     * Request beans are recreated on each esbOcr call and nulled by onDestroy.
     */
    RequestEsbOcrBean requestEsbOcrBean;
    RequestEsbOcrBean.DataBean dataBean;

    public DrivingLicenseRecognitionActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        dataBean = null;
        requestEsbOcrBean = null;
    }

    @Override
    public void esbOcr(CallBackBean callBackBean, final IDrivingLicenseRecognitionActivityPresent drivingLicenseRecognitionActivityPresent) {
        requestEsbOcrBean = new RequestEsbOcrBean();
        dataBean = new RequestEsbOcrBean.DataBean();

        // Swap the storage bucket host for the OCR-reachable domain
        String url = callBackBean.getData().getUrl().replace("web-bucket.storage.example","oss.insurer.example");

        dataBean.setUrl(url);
        dataBean.setType("6");
        requestEsbOcrBean.setData(dataBean);
        // The API is obtained with mContext, while the callback is built with the application
        // context.
        LBApp.getInstance().getPandaApiOCR(mContext, false).esbOcr(requestEsbOcrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseEbsOcrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseEbsOcrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // No result code is checked here: every non-null body reaches the presenter's
                // succes, which must judge whether recognition worked.
                if (response.body() == null) {
                    ToastUtils.showToast(DrivingLicenseRecognitionActivityModelImp.this.mContext.getResources().getString(R.string.string_serviec_error));
                } else {
                    drivingLicenseRecognitionActivityPresent.succes(response.body());

                }
            }
        });

    }
}
