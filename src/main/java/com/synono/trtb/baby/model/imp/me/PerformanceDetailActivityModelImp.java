/*
 * Loads one salesperson's achievements for a given month. getMemberAchievements builds a
 * RequestMemberAchievementsBean whose DataBean holds the salesperson and a year-month string, then
 * sends it with the app token. In the asynchronous reply, a missing body gives the generic
 * service-error toast. Code "000" stores the body in LBDataManage before calling the presenter's
 * success(), and any other code toasts the server message. The request objects stay in fields
 * until the next call replaces them or onDestroy clears them.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IPerformanceDetailActivityModel;
import com.synono.trtb.baby.present.me.inface.IPerformanceDetailActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * PerformanceDetailActivityModelImp.java
 * 月业绩明细
 */

public class PerformanceDetailActivityModelImp extends BaseModelImp implements IPerformanceDetailActivityModel {

    /**
     * These hold the last request sent. Each call to getMemberAchievements overwrites both fields,
     * and the callback does not read them.
     */
    RequestMemberAchievementsBean requestMemberAchievementsBean;
    RequestMemberAchievementsBean.DataBean dataBean;

    public PerformanceDetailActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        dataBean = null;
        requestMemberAchievementsBean = null;
    }

    @Override
    public void getMemberAchievements(String saleman, String year, String month, final IPerformanceDetailActivityPresent performanceDetailActivityPresent) {
        requestMemberAchievementsBean = new RequestMemberAchievementsBean();
        dataBean = new RequestMemberAchievementsBean.DataBean();
        dataBean.setSaleman(saleman);
        // This is plain concatenation with no padding, so a year string followed by month "7"
        // becomes the year, a dash and a single "7".
        dataBean.setGoDate(year + "-" + month);
        requestMemberAchievementsBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).memberAchievements(requestMemberAchievementsBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The body is stored before success() because success() passes no data along.
                    LBDataManage.getInstance().setResponseMemberAchievementsBean(response.body());
                    performanceDetailActivityPresent.success();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }

        });
    }


}
