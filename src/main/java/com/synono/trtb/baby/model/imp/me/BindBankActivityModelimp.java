/*
 * Fetches the user's bank information with the app token and caches it for the screen. On code
 * "000" the reply goes into LBDataManage before the presenter's success callback runs, so the
 * presenter reads the data from there and not from an argument. Other codes show the server
 * message, and a null body shows the generic service-error toast.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseBankInfoBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IBindBankActivityModel;
import com.synono.trtb.baby.present.me.inface.IBindBankActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class BindBankActivityModelimp extends BaseModelImp implements IBindBankActivityModel  {
    public BindBankActivityModelimp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void bankInfo(final IBindBankActivityPresent bindBankActivityPresent) {
        LBApp.getInstance().getPandaApiAUTO(mContext, true).bankInfo(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseBankInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseBankInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The order matters because success() carries no data. If these two lines were
                    // swapped, anything reading LBDataManage inside success() would still see the
                    // previous bank record.
                    LBDataManage.getInstance().setResponseBankInfoBean(response.body());
                    bindBankActivityPresent.success();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }
}
