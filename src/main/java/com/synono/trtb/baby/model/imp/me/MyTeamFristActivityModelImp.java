/*
 * Fetches team data for the "my team" screen and passes it on to the presenter. getNVTeam sends an
 * empty RequestTeamBean with the app token and handles the reply asynchronously. A missing body
 * shows the generic service-error toast. Code "000" stores the body in LBDataManage and then calls
 * the presenter's success(). Any other code shows the server's message, and onDestroy has no state
 * to release.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyTeamFristActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyTeamFristActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * MyTeamFristActivityModelImp.java
 * 我的团队
 */

public class MyTeamFristActivityModelImp extends BaseModelImp implements IMyTeamFristActivityModel {

    public MyTeamFristActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void getNVTeam(final IMyTeamFristActivityPresent myTeamFristActivityPresent) {
        // The request bean is created with no fields set, and the token travels as a separate
        // argument.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).nvTeam(new RequestTeamBean(),LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseNVTeamBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseNVTeamBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The body is stored before success() because success() carries no data, so
                    // the presenter has to read the result back from LBDataManage.
                    LBDataManage.getInstance().setResponseNVTeamBean(response.body());
                    myTeamFristActivityPresent.success();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
