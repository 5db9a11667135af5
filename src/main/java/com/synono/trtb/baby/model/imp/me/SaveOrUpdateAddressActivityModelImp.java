/*
 * Saves a new delivery address or updates an existing one. saveDelivery and updateDelivery send
 * the caller's RequestAddrBean as given with the app token, and both handle the reply the same
 * way. A missing body shows the generic service-error toast. Code "000" shows a confirmation toast
 * and finishes the hosting Activity. Any other code toasts the server's message. onDestroy has
 * nothing to clear.
 */
package com.synono.trtb.baby.model.imp.me;

import android.app.Activity;
import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestAddrBean;
import com.synono.trtb.baby.bean.response.ResponseSaveOrUpdateAddrBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.ISaveOrUpdateAddressActivityModel;
import com.synono.trtb.baby.present.me.inface.ISaveOrUpdateAddressActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class SaveOrUpdateAddressActivityModelImp extends BaseModelImp implements ISaveOrUpdateAddressActivityModel{

    public SaveOrUpdateAddressActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void saveDelivery(RequestAddrBean requestAddrBean, final ISaveOrUpdateAddressActivityPresent saveOrUpdateAddressActivityPresent) {
        // The caller builds the whole RequestAddrBean, and this method adds only the token.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).saveDelivery(requestAddrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSaveOrUpdateAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSaveOrUpdateAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The toast confirms that the recipient address was added. The screen then
                    // closes, so the context must be an Activity for the cast to hold.
                    ToastUtils.showToast("收件地址添加成功");
                    ((Activity)mContext).finish();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void updateDelivery(RequestAddrBean requestAddrBean, final ISaveOrUpdateAddressActivityPresent saveOrUpdateAddressActivityPresent) {
        LBApp.getInstance().getPandaApiAUTO(mContext, true).updateDelivery(requestAddrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSaveOrUpdateAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSaveOrUpdateAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The toast says the address was modified. Everything else matches the save
                    // path, including closing the Activity.
                    ToastUtils.showToast("收件地址修改成功");
                    ((Activity)mContext).finish();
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
