/*
 * Presenter for the home fragment: it routes the view's clicks to login, city and
 * plate-abbreviation pickers, the new or old car toggle and the direct quote screen, and runs two
 * requests through LBApp's getPandaApiAUTO. baseInfo checks the chosen region and, when plate
 * entry is on, the plate, then posts the region and plate with the user's token; on success it
 * stores the response and its id in LBDataManage and moves to ChooseInsuranceCompanyActivity.
 * carousel fetches carousel data and tells the view when it is stored. Both responses treat a null
 * body as a service error, code "000" as success and anything else as a message to show.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.home.ChooseInsuranceCompanyActivity;
import com.synono.trtb.baby.activity.home.CityAbbreviationActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.HomeFragmentView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.request.BaseInfoRequestBean;
import com.synono.trtb.baby.bean.request.RequesCarouselBean;
import com.synono.trtb.baby.bean.response.ResponseBaseInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCarouselBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 车牌  地址 基本信息
 */
public class HomeFragmentPresent extends BasePresenterImp {
    /**
     * The constructor argument cast to the fragment's view type; a ClassCastException follows if
     * it is another view.
     */
    HomeFragmentView homeFragmentView;
    /**
     * These request fields are rebuilt on every carousel or baseInfo call and only keep the last
     * request sent.
     */
    RequesCarouselBean requesCarouselBean;
    RequesCarouselBean.DataBean dataBean;
    BaseInfoRequestBean baseInfoRequestBean;

    @Singleton
    public HomeFragmentPresent(Context mContext, BaseActivityView baseActivityView) {
        // The base class keeps mContext, which every toast, resource lookup and navigation below
        // uses.
        super(mContext, baseActivityView);
        homeFragmentView = (HomeFragmentView) baseActivityView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_no_input:
                //基本信息
                if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {
                    LBDataManage.getInstance().setData(null);
                    intentJamp(mContext, LoginActivity.class);
                } else {
                    homeFragmentView.baseInfo();
                }
                break;
            case R.id.percent_linear_adrr: {//选择城市
                Bundle bundle = new Bundle();
                // The region currently held by the view goes as three parcelables, with "cityFlag"
                // as a fixed string.
                bundle.putParcelable("mProvince", homeFragmentView.getProvince());
                bundle.putParcelable("mCity", homeFragmentView.getCity());
                bundle.putParcelable("mCounty", homeFragmentView.getCounty());
                bundle.putString("cityFlag", "1000002");
                intentJamp(mContext, bundle, CityActivity.class);
                break;
            }
            case R.id.linear_car_number:  //选择简称
                intentJamp(mContext, CityAbbreviationActivity.class);
                break;
            case R.id.text_newcar:   //新车
                // Both car buttons call the same view method, differing only in the boolean.
                homeFragmentView.isNewCar(true);
                break;
            case R.id.text_oldcar:  //旧车
                homeFragmentView.isNewCar(false);
                break;
            case R.id.button_direct_quotes:   //直接报价
                intentJamp(mContext, ProcessHomeActivity.class);
                break;
            default:
                break;
        }
    }



    /**
     * 加载.车辆判断.城市判断
     */
    public void baseInfo(String pnoID, Province mProvince, City mCity, County mCounty, String carNo) {
        // Only the province is checked, so mCity and mCounty are dereferenced below without a
        // check and must be set whenever a province is.
        if (mProvince == null) {//没有选择城市
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_no_input_adrr));
        } else {//城市已经验证
            // Plate checks apply only when the view reports plate entry on: an empty plate shows
            // the input toast, a plate rejected by PandaTools.isCarNumber shows the error toast,
            // and both return before any request. The check reads the view's text, while the
            // request sends the carNo argument.
            if (homeFragmentView.chaeckHaveCarNum()) {  //已经开启车牌显示
                if (TextUtils.isEmpty(homeFragmentView.getEditCarNumber())) {  //车牌号为空
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_input_car_nubmer));
                    return;
                } else if (!PandaTools.isCarNumber(homeFragmentView.getEditCarNumber())) {  //车牌号错误
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_input_car_nubmer_error));
                    return;
                }
            }
            baseInfoRequestBean = new BaseInfoRequestBean();
            BaseInfoRequestBean.DataBean data = new BaseInfoRequestBean.DataBean();
            BaseInfoRequestBean.DataBean.CarInfoBean carInfoBean = new BaseInfoRequestBean.DataBean.CarInfoBean();
            carInfoBean.setLicenseNo(carNo);
            data.setId(pnoID);
            data.setCarInfo(carInfoBean);
            data.setProvinceName(mProvince.getName());
            data.setProvinceCode(mProvince.getCode());
            data.setCityCode(mCity.getCode());
            data.setCityName(mCity.getName());
            data.setTownName(mCounty.getName());
            data.setTownCode(mCounty.getCode());
            // The source is always sent as "1".
            data.setSource("1");//来源
            baseInfoRequestBean.setData(data);
             // The request carries the user's token; this call passes true to getPandaApiAUTO
             // while carousel passes false.
             LBApp.getInstance().getPandaApiAUTO(mContext,true).baseInfo(baseInfoRequestBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseBaseInfoBean>(mContext) {
                 @Override
                 public void onResponse(Response<ResponseBaseInfoBean> response, Retrofit retrofit1) {
                     // CommonCallBack's own handling runs before the body is examined.
                     super.onResponse(response, retrofit1);
                     if (response.body()==null){
                         ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                     }else if (response.body().getCode().equals("000")){
                         // On "000", data set earlier is reset before the new response is stored,
                         // then the pnoId comes from the response's data id and the next screen
                         // opens with "isHome" set to true.
                         LBDataManage.getInstance().setData(null);
                         LBDataManage.getInstance().setResponseBaseInfoBean(response.body());
                         ResponseBaseInfoBean responseBaseInfoBean = response.body();
                         LBDataManage.getInstance().setPnoId(responseBaseInfoBean.getData().getId());
                         Bundle bundle = new Bundle();
                         bundle.putBoolean("isHome",true);
                         intentJamp(mContext,bundle,ChooseInsuranceCompanyActivity.class);
                     }else{
                          // Any other code shows the server's message as is.
                          ToastUtils.showToast(mContext,response.body().getMsg());
                     }
                 }
             });
        }
    }


    /**
     * 轮播
     */
    public void carousel(){
        requesCarouselBean = new RequesCarouselBean();
        dataBean = new RequesCarouselBean.DataBean();
        // The carousel request always names "android" as its type.
        dataBean.setType("android");
        requesCarouselBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,false).carousel(requesCarouselBean).enqueue(new CommonCallBack<ResponseCarouselBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseCarouselBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if (response.body()==null){
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                }else if(response.body().getCode().equals("000")){
                    // A successful carousel load also resets any stored proposal, then stores the
                    // carousel response before the view is told it succeeded.
                    LBDataManage.getInstance().setResponseProposalBean(null);
                    LBDataManage.getInstance().setResponseCarouselBean(response.body());
                    homeFragmentView.carouselSuccess();
                }else{
                    ToastUtils.showToast(mContext,response.body().getMsg());
                }
            }
        });
    }
}
