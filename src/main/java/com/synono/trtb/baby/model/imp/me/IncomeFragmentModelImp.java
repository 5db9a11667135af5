/*
 * Loads the gold detail for one month and caches it for the income screen. getGoldDetail builds a
 * request whose date is the year and month joined by a hyphen, then posts it with the app token.
 * On code "000" it stores the reply in LBDataManage before calling the presenter's getGoldSuccess.
 * The request objects stay in fields until onDestroy clears them.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesGoldBean;
import com.synono.trtb.baby.bean.response.ResponseGoldBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IIncomeFragmentModel;
import com.synono.trtb.baby.present.me.inface.IIncomeFragmentPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 金币实现类
 */

public class IncomeFragmentModelImp extends BaseModelImp implements IIncomeFragmentModel {

    public IncomeFragmentModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        dataBean = null;
        requesGoldBean = null;
    }

    /**
     * Both fields are replaced on each getGoldDetail call and dropped in onDestroy; calling
     * getGoldDetail after onDestroy simply creates them again.
     */
    RequesGoldBean requesGoldBean;
    RequesGoldBean.DataBean dataBean;

    @Override
    public void getGoldDetail(String year, String month, final IIncomeFragmentPresent iIncomeFragmentPresent) {
        requesGoldBean = new RequesGoldBean();
        dataBean = new RequesGoldBean.DataBean();
        // The strings are joined as given with no padding, so a month passed as "7" gives a value
        // ending in "-7", not "-07".
        dataBean.setGoDate(year + "-" + month);
        requesGoldBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).goldDetail(requesGoldBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseGoldBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseGoldBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseGoldBean(response.body());
                    iIncomeFragmentPresent.getGoldSuccess();
                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }
}
