/*
 * Loads and deletes the user's delivery addresses over the network and reports the outcome to the
 * address presenter. Both calls send the token from LBApp and run asynchronously through enqueue,
 * so the presenter hears back only later and only on success. A fetched address list is stored in
 * LBDataManage rather than passed along, so the presenter reads it from there once
 * deliveryAddrSucess runs. A server error code shows the server's message as a toast, and a reply
 * with no body produces neither a callback nor a toast from this class.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyAddressActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyAddressActivityPrsent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class MyAddressActivityModelImp extends BaseModelImp implements IMyAddressActivityModel {


    public MyAddressActivityModelImp(Context context) {
        super(context);
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void deliveryAddr(final IMyAddressActivityPrsent myAddressActivityPrsent) {
        // The request carries only the token; the reply is handled in the callback below once it
        // arrives.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).deliveryAddr(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeliveryAddrBean>(mContext) {
            @Override
            public void onResponse(retrofit.Response<ResponseDeliveryAddrBean> response, Retrofit retrofit) {
                // The base callback's own handling runs before the body is inspected.
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        // The whole response is kept in the shared data manager before the
                        // presenter is notified, so the data is already there when
                        // deliveryAddrSucess runs.
                        LBDataManage.getInstance().setResponseDeliveryAddrBean(response.body());
                        myAddressActivityPrsent.deliveryAddrSucess();

                    } else {
                        ToastUtils.showToast(mContext, response.body().getMsg());
                    }
                }

            }
        });

    }

    @Override
    public void deteleAddr(String id, final IMyAddressActivityPrsent myAddressActivityPrsent) {
        // The address id is wrapped as data inside a request bean, the shape that removeDelivery
        // takes.
        RequesDeteleAddrBean requesDeteleAddrBean = new RequesDeteleAddrBean();
        RequesDeteleAddrBean.DataBean dataBean = new RequesDeteleAddrBean.DataBean();
        dataBean.setId(id);
        requesDeteleAddrBean.setData(dataBean);


        LBApp.getInstance().getPandaApiAUTO(mContext,true).removeDelivery(requesDeteleAddrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(mContext) {
            @Override
            public void onResponse(retrofit.Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        // On success the message from the reply's data part is shown before the
                        // presenter is told, and the presenter gets no details of what was
                        // removed.
                        ToastUtils.showToast(mContext, response.body().getData().getMessage());

                        myAddressActivityPrsent.deteleAddrSucess();

                    } else {
                        ToastUtils.showToast(mContext, response.body().getMsg());
                    }
                }

            }
        });
    }
}
