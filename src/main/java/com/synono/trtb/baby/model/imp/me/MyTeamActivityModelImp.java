/*
 * Fetches team data for the user and sends an SMS reminder to a mobile number. The fetch calls do
 * not hand results to the presenter directly: each stores its reply body in the LBDataManage
 * singleton first and then calls a presenter method, so the presenter reads the data from
 * LBDataManage after the callback. The class keeps no fields of its own, and its calls do not
 * depend on each other's order. A reply with no body shows a server-error toast and any code other
 * than "000" shows the server's message, with no presenter call in either case.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestNVTeamDetailBean;
import com.synono.trtb.baby.bean.request.RequestSmsRemindBean;
import com.synono.trtb.baby.bean.request.RequestTeamBean;
import com.synono.trtb.baby.bean.response.ResponseMyTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseSmsRemindBean;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyTeamActivityImpModel;
import com.synono.trtb.baby.present.me.inface.IMyTeamActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class MyTeamActivityModelImp extends BaseModelImp implements IMyTeamActivityImpModel {

    public MyTeamActivityModelImp(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }
    @Override
    public void getMyTeam(final IMyTeamActivityPresent myTeamActivityPresent) {
        // Sends an empty RequestTeamBean together with the token.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).myTeam(new RequestTeamBean(),LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseMyTeamBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMyTeamBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else{
                    if(response.body().getCode().equals("000")){
                        // Stored before success() is called, so the presenter finds the new reply
                        // in LBDataManage when it reacts. Swapping the two would let it read the
                        // previous reply or none.
                        LBDataManage.getInstance().setResponseMyTeamBean(response.body());
                        myTeamActivityPresent.success();
                    }else{
                            ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches the detail for goData, sent as the request's goDate. It ends in the same success()
     * as getMyTeam, so the presenter cannot tell the two apart by the callback alone and must know
     * which it asked for. The reply lands in its own LBDataManage slot.
     */
    @Override
    public void nvTeamDetail(String goData, final IMyTeamActivityPresent myTeamActivityPresent) {
        RequestNVTeamDetailBean requestNVTeamDetailBean = new RequestNVTeamDetailBean();
        RequestNVTeamDetailBean.DataBean dataBean = new RequestNVTeamDetailBean.DataBean();
        dataBean.setGoDate(goData);
        requestNVTeamDetailBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .nvTeamDetail(requestNVTeamDetailBean,LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseNVTeamDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseNVTeamDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setResponseNVTeamDetailBean(response.body());
                        myTeamActivityPresent.success();
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same request bean and date field as nvTeamDetail, but with a different endpoint, reply type
     * and LBDataManage slot, and it reports through secondTeamSuccess.
     */
    @Override
    public void secondTeamDetail(String goData, final IMyTeamActivityPresent myTeamActivityPresent) {
        RequestNVTeamDetailBean requestNVTeamDetailBean = new RequestNVTeamDetailBean();
        RequestNVTeamDetailBean.DataBean dataBean = new RequestNVTeamDetailBean.DataBean();
        dataBean.setGoDate(goData);
        requestNVTeamDetailBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .secondTeamDetail(requestNVTeamDetailBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseSecondTeamDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSecondTeamDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setResponseSecondTeamDetailBean(response.body());
                        myTeamActivityPresent.secondTeamSuccess();
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends a reminder SMS request for mobile. No presenter is involved, so the only feedback is a
     * toast: a fixed confirmation string on code "000", the server message on other codes, and a
     * server-error string when the body is missing.
     */
    @Override
    public void smsRemind(String mobile) {
        RequestSmsRemindBean requestSmsRemindBean = new RequestSmsRemindBean();
        RequestSmsRemindBean.DataBean dataBean = new RequestSmsRemindBean.DataBean();
        dataBean.setMobile(mobile);
        requestSmsRemindBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .smsRemind(requestSmsRemindBean,LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseSmsRemindBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSmsRemindBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body()==null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_performance_sms_ok));
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches team data for goDate with the shared RequestNVTeamDetailBean. It stores the reply in
     * LBDataManage and then calls teamSuccess, in that order for the same reason as in getMyTeam.
     */
    @Override
    public void team(String goDate , final IMyTeamActivityPresent myTeamActivityPresent) {
        RequestNVTeamDetailBean requestNVTeamDetailBean = new RequestNVTeamDetailBean();
        RequestNVTeamDetailBean.DataBean dataBean = new RequestNVTeamDetailBean.DataBean();
        dataBean.setGoDate(goDate);
        requestNVTeamDetailBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .team(requestNVTeamDetailBean,LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseTeamBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseTeamBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body()==null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setResponseTeamBean(response.body());
                        myTeamActivityPresent.teamSuccess();
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }
}
