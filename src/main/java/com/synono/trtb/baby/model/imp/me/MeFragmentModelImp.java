/*
 * Fetches user info and caches it for the screen. getUserInfo posts an empty RequestUserInfoBean
 * with the app token. A code "000" reply is stored in LBDataManage and then the presenter's
 * getUserInfoSuccess is called. Other codes show the server message, and a null body shows the
 * generic service-error toast.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMeFragmentModel;
import com.synono.trtb.baby.present.me.inface.IMeFragmentPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 我的  实现类
 */

public class MeFragmentModelImp extends BaseModelImp implements IMeFragmentModel {
    public MeFragmentModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void getUserInfo(boolean isShow, final IMeFragmentPresent meFragmentPresent) {
        // isShow is passed as the second argument of getPandaApiAUTO, where every other call here
        // passes true, so only this call lets the caller choose that value.
        LBApp.getInstance().getPandaApiAUTO(mContext, isShow).userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                    meFragmentPresent.getUserInfoSuccess();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }
}
