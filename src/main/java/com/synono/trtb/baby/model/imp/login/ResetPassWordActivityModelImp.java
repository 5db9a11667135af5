/*
 * Runs the two network calls of the password-reset screen and turns each reply into a toast, a
 * presenter callback or closing the screen. getCode asks for a verification code, sending the
 * image code and the image cookie held by LBDataManage, and hands any non-null reply to the
 * presenter. resetPass posts the new password and code with the app token, and on code "000" it
 * shows a success toast and finishes the screen. Both replies arrive asynchronously through
 * CommonCallBack, and a null body always ends in the generic service-error toast.
 */
package com.synono.trtb.baby.model.imp.login;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestResetPassBean;
import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.login.ILoginActivityModel;
import com.synono.trtb.baby.present.login.intface.IResetPassWordActivityPresetn;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 重置密码
 */

public class ResetPassWordActivityModelImp extends BaseModelImp implements ILoginActivityModel {
    public ResetPassWordActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void getCode(String phone, String type, String imgCode , final IResetPassWordActivityPresetn resetPassWordActivityPresetn) {
        LBApp.getInstance().getPandaApiUM(mContext, true).getCodeNew(phone, type,imgCode,LBDataManage.getInstance().getImgCookie()).enqueue(new CommonCallBack<ResponseGetCodeBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseGetCodeBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }

                // The body is handed over whatever its code value, because unlike resetPass this
                // method does no "000" check.
                resetPassWordActivityPresetn.getCodeSuess(response.body());
            }
        });
    }

    /**
     * Holds the latest reset request until onDestroy clears it, and each resetPass call replaces
     * it.
     */
    RequestResetPassBean requestResetPassBean;
    @Override
    public void resetPass(String pass, String code, final IResetPassWordActivityPresetn resetPassWordActivityPresetn) {
        requestResetPassBean = new RequestResetPassBean();
        requestResetPassBean.setPassword(pass);
        requestResetPassBean.setCaptcha(code);
        LBApp.getInstance().getPandaApiUM(mContext,true).reset(requestResetPassBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                // The success path casts mContext to Activity, so this model must be built with an
                // Activity context or the cast throws.
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_update_code_submit_ok));
                    ((Activity)mContext).finish();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        requestResetPassBean = null;
    }
}
