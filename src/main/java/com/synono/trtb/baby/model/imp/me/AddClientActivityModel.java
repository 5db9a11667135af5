/*
 * Saves a new customer or updates an existing one on the server, then reports the outcome on the
 * current screen. Both methods post the caller's RequestSveCustomerBean with the app token and
 * share one reply path. A null body shows the generic service-error toast. Code "000" shows a
 * success toast and closes the screen. Any other code shows the server's message.
 */
package com.synono.trtb.baby.model.imp.me;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestSveCustomerBean;
import com.synono.trtb.baby.bean.response.ResponseSveCustomerBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IAddClientActivityModel;
import com.synono.trtb.baby.present.me.inface.IAddClientActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 客户添加实现类
 */

public class AddClientActivityModel extends BaseModelImp implements IAddClientActivityModel {
    public AddClientActivityModel(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void saveCustomer(RequestSveCustomerBean requestSveCustomerBean, final IAddClientActivityPresent addClientActivityPresent) {
        // The callback is built with the application context from LBApp instead of mContext, but
        // the handler below still uses mContext for resources and for finishing the screen.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).saveCustomer(requestSveCustomerBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSveCustomerBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSveCustomerBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                // mContext must be an Activity, because the success path casts it to finish the
                // screen and any other Context throws ClassCastException.
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast("客户添加成功");
                    ((Activity) mContext).finish();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }

    @Override
    public void updateCustomer(RequestSveCustomerBean requestSveCustomerBean, final IAddClientActivityPresent addClientActivityPresent) {
        // Follows the same flow as saveCustomer and differs only in the update endpoint and the
        // success text.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).updateCustomer(requestSveCustomerBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSveCustomerBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSveCustomerBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast("客户修改成功");
                    ((Activity) mContext).finish();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }
}
