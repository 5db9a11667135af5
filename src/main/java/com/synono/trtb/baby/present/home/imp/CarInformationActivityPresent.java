/*
 * Presenter for a vehicle-information form that opens helper screens from view clicks, loads a
 * saved vehicle record and validates and submits the form. onClick copies what the view currently
 * shows into bundles for the date-picker, recognition and help screens. selectVehicle fetches a
 * record by the id stored in LBDataManage and hands a successful reply to the view. next checks
 * each field in a fixed order, builds a nested request from the arguments, the view and
 * recognition results, then sends it to one of two endpoints. onDestroy detaches the view so that
 * late replies from selectVehicle are not passed to it.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.home.CarInfoListActivity;
import com.synono.trtb.baby.activity.home.DrivingLicenseRecognitionActivity;
import com.synono.trtb.baby.activity.home.IDRecognitionActivity;
import com.synono.trtb.baby.activity.home.ImgriverLicenseHelpActivity;
import com.synono.trtb.baby.activity.home.PremiumsActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.CarInformationActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.DVRecognitionBean;
import com.synono.trtb.baby.bean.IDRecognitionBean;
import com.synono.trtb.baby.bean.request.RequestCarModelBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseCarModelBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.IDCardValidateUtil;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.Calendar;

import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 车辆信息
 */
public class CarInformationActivityPresent extends BasePresenterImp {

    /**
     * Checks owner ID numbers in next; created once in the constructor and reused for every
     * submission.
     */
    IDCardValidateUtil iDCardValidateUtil;
    /**
     * The same object as the base view, cast to its screen-specific type; onDestroy sets it to
     * null.
     */
    CarInformationActivityView carInformationActivityView;
    RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean;
    /**
     * Time in milliseconds at the moment of the last date check in next; both the registration and
     * transfer dates are compared against it.
     */
    long maxLong;
    Calendar calendar;
    /**
     * Inner data part of the selectVehicle request; it is rebuilt on each call, so it only holds
     * the latest request.
     */
    RequestProposalOfPolicyOfIdNoBean.DataBean requesCarouselBean;
    RequestCarModelBean requestCarModelBean;

    @Singleton
    public CarInformationActivityPresent(Context context, BaseActivityView baseActivityView) {
        super(context, baseActivityView);
        this.carInformationActivityView = (CarInformationActivityView) baseActivityView;
        iDCardValidateUtil = new IDCardValidateUtil();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch matches one clickable view id; ids not listed fall through with only the
        // base handling done on the line above.
        switch (v.getId()) {
            // The four help icons open the same help screen and differ only by the index 1 to 4
            // put into the bundle by getBundle.
            case R.id.img_hlpe1:
                intentJamp(mContext, getBundle(1), ImgriverLicenseHelpActivity.class);
                break;
            case R.id.linear_date:
                // Passes false to the view before opening the date screen; the transfer-date
                // branch passes true, so this flag is what separates the two date pickers.
                carInformationActivityView.isTransfer(false);
                Bundle bundle = new Bundle();
                bundle.putString("dateFlag", "10003");
                // Sends the currently shown text, trimmed, so the date screen can start from it.
                bundle.putString("date", carInformationActivityView.getTextDate().getText().toString().trim());
                bundle.putBoolean("isToDay", true);
                intentJamp(mContext, bundle, DateActivity.class);
                break;
            case R.id.img_hlpe2:
                intentJamp(mContext, getBundle(2), ImgriverLicenseHelpActivity.class);
                break;
            case R.id.img_hlpe3:
                intentJamp(mContext, getBundle(3), ImgriverLicenseHelpActivity.class);
                break;
            case R.id.linear_whether_transfer:
                carInformationActivityView.isTransfer(true);
                Bundle bundles = new Bundle();
                bundles.putString("dateFlag", "10003");
                bundles.putString("date", carInformationActivityView.getTextWhetherTransferDate().getText().toString().trim());
                bundles.putBoolean("isToDay", true);
                intentJamp(mContext, bundles, DateActivity.class);
                break;
            case R.id.img_hlpe4:
                intentJamp(mContext, getBundle(4), ImgriverLicenseHelpActivity.class);
                break;
            case R.id.linear_camera_id:
                // Pre-fills the ID recognition screen with whatever name and ID number are already
                // typed, untrimmed.
                IDRecognitionBean idRecognitionBean = new IDRecognitionBean();
                idRecognitionBean.setName(carInformationActivityView.getEditCarPersonName().getText().toString());
                idRecognitionBean.setIdNumber(carInformationActivityView.geteditCarIDNumber().getText().toString());
                Bundle bundleId = new Bundle();
                bundleId.putParcelable("idRecognitionBean", idRecognitionBean);
                intentJamp(mContext, bundleId, IDRecognitionActivity.class);
                break;
            case R.id.linear_camera_branm:
                DVRecognitionBean dVRecognitionBean = new DVRecognitionBean();
                dVRecognitionBean.setBrand(carInformationActivityView.getEditBrandName().getText().toString());
                dVRecognitionBean.setFragn(carInformationActivityView.getFragnName().getText().toString());
                dVRecognitionBean.setEng(carInformationActivityView.getEngName().getText().toString());
                // The placeholder text counts as no date, so the recognition screen gets an empty
                // string instead of the hint wording.
                dVRecognitionBean.setDate(carInformationActivityView.getTextDate().getText().toString().equals("请选择注册日期") ? "" : carInformationActivityView.getTextDate().getText().toString());
                Bundle bundleDv = new Bundle();
                bundleDv.putParcelable("dVRecognitionBean", dVRecognitionBean);
                intentJamp(mContext, bundleDv, DrivingLicenseRecognitionActivity.class);
                break;
            case R.id.button_next:
                // Submission goes through the view, which gathers the field values and is expected
                // to call back into next.
                carInformationActivityView.next();
                break;
        }
    }

    /**
     * Wraps a single int under the key "index" for the help screen.
     */
    private Bundle getBundle(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        return bundle;
    }

    /**
     * Loads a vehicle record for the id held in LBDataManage and passes it to the view on success.
     */
    public void selectVehicle() {
        requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        requesCarouselBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        requesCarouselBean.setId(LBDataManage.getInstance().getPnoId());
        requestProposalOfPolicyOfIdNoBean.setData(requesCarouselBean);
        LBApp.getInstance().getPandaApiAUTO(mContext, true).selectVehicle(requestProposalOfPolicyOfIdNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSelectVehicleBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseSelectVehicleBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // An empty body shows the general service-error message; nothing reaches the view.
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else {
                    // Only the code "000" counts as success here; any other code shows the
                    // server's message instead.
                    if (response.body().getCode().equals("000")) {
                        // The view is null after onDestroy, so a reply that arrives after the
                        // screen is closed is dropped.
                        if (carInformationActivityView != null) {
                            carInformationActivityView.proposalSuess(response.body());
                        }
                    } else {
                        ToastUtils.showToast(mContext, response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Validates the form and submits it; the first failed check shows one toast and returns
     * without sending anything.
     */
    public void next(String licenseNo, String name, String idnum, String phone, String appliName, String appliIDNo, String appliTel,
                     String insuredName, String identifyNo, String telephone, String brand, String chassis, String carEngine, String date, boolean isWhetherTransfer) {
        // Checks run in this order: owner name, ID number, phone, brand, chassis (empty, then
        // format), engine, registration date, insured person, applicant, then transfer date. With
        // an empty name and a bad phone, only the name message appears.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_name_hint_input));
            return;
        }
        if (!iDCardValidateUtil.verify(idnum)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_car_ID_number_hint_error));
            return;
        }

        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_phone_input_ok));
            return;
        }

        if (TextUtils.isEmpty(brand)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_brand_input));
            return;
        }

        if (TextUtils.isEmpty(chassis)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_chassis_input));
            return;
        }

        if (!PandaTools.isChassisNumber(chassis)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_chassis_input_error));
            return;
        }

        if (TextUtils.isEmpty(carEngine)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_engine_input));
            return;
        }

        // The hint wording is treated the same as an empty date, since the field shows it until a
        // date is picked.
        if (TextUtils.isEmpty(date) || date.equals(mContext.getResources().getString(R.string.string_main_car_buy_date_hint))) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_main_car_buy_date_hint));
            return;
        }

        // maxLong must be set here, before the transfer check below, which compares against the
        // same value.
        calendar = Calendar.getInstance();
        maxLong = calendar.getTime().getTime();
        // Parses the date text shown in the view, not the date argument, and rejects any date
        // after the current time.
        if (PandaTools.getDateOfString(carInformationActivityView.getTextDate().getText().toString().trim()).getTime() > maxLong) {
            ToastUtils.showToast("注册日期不能超过今日");
            return;
        }

        if (TextUtils.isEmpty(insuredName)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_name));
            return;
        }

        if (TextUtils.isEmpty(identifyNo)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_ID));
            return;
        }

        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_phone));
            return;
        }

        if (TextUtils.isEmpty(appliName)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_name2));
            return;
        }

        if (TextUtils.isEmpty(appliIDNo)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_ID2));
            return;
        }

        if (TextUtils.isEmpty(appliTel)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_car_info_insured_with_owners_phone2));
            return;
        }

        // The transfer date is only required and checked when the transfer flag is set.
        if (isWhetherTransfer) {
            if (TextUtils.isEmpty(carInformationActivityView.getTextWhetherTransferDate().getText().toString().trim())
                    || carInformationActivityView.getTextWhetherTransferDate().getText().toString().trim().equals(mContext.getResources().getString(R.string.string_whether_transfer_hint))) {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_whether_transfer_hint));
                return;
            }
            if (PandaTools.getDateOfString(carInformationActivityView.getTextWhetherTransferDate().getText().toString().trim()).getTime() > maxLong) {
                ToastUtils.showToast("过户日期不能超过今日");
                return;
            }
        }


        // The request nests applicant, insured and extra-info beans inside one data bean, which is
        // attached after all of them are filled.
        requestCarModelBean = new RequestCarModelBean();
        RequestCarModelBean.DataBean dataBean = new RequestCarModelBean.DataBean();
        RequestCarModelBean.DataBean.AppliInfoBean appliInfoBean = new RequestCarModelBean.DataBean.AppliInfoBean();
        RequestCarModelBean.DataBean.InsuredInfoBean insuredInfoBean = new RequestCarModelBean.DataBean.InsuredInfoBean();
        RequestCarModelBean.DataBean.ExtInfoBean extInfoBean = new RequestCarModelBean.DataBean.ExtInfoBean();

        // Model and provider code and name come from the data bean the view holds, not from the
        // method arguments.
        dataBean.setModel(carInformationActivityView.getDataBean().getModel());
        dataBean.setProviderCode(carInformationActivityView.getDataBean().getCode());
        dataBean.setProviderName(carInformationActivityView.getDataBean().getName());
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        dataBean.setLicenseNo(licenseNo);
        dataBean.setCarOwner(name);
        dataBean.setCarOwnerIdentifyNumber(idnum);
        dataBean.setCarOwnerMobile(phone);
        dataBean.setBrandName(brand);
        dataBean.setEngineNo(carEngine);
        dataBean.setFrameNo(chassis);
        dataBean.setEnrollDate(carInformationActivityView.getTextDate().getText().toString().trim());
        // The transfer flag is sent as "1" or "0", and the transfer date is only set when the flag
        // is "1".
        dataBean.setTransferFlag(isWhetherTransfer ? "1" : "0");
        if (isWhetherTransfer) {
            dataBean.setTransferDate(carInformationActivityView.getTextWhetherTransferDate().getText().toString().trim());
        }

        appliInfoBean.setAppliName(appliName);
        appliInfoBean.setAppliIDNo(appliIDNo);
        appliInfoBean.setAppliTel(appliTel);
        // The two switch states on the view are sent as "1" or "0" flags for the applicant and
        // insured parts.
        appliInfoBean.setAsoFlag(carInformationActivityView.getSwitchbuttonInsuredWithOwners2() ? "1" : "0");
        insuredInfoBean.setInsuredName(insuredName);
        insuredInfoBean.setIdentifyNo(identifyNo);
        insuredInfoBean.setTelephone(telephone);
        insuredInfoBean.setIsoFlag(carInformationActivityView.getSwitchbuttonInsuredWithOwners() ? "1" : "0");

        // ID recognition data is optional; when present, its empty key or image URL is sent as ""
        // rather than left unset.
        if (carInformationActivityView.getIDRecognitionBean() != null) {
            extInfoBean.setIdOsskey(TextUtils.isEmpty(carInformationActivityView.getIDRecognitionBean().getIdOsskey()) ? "" : carInformationActivityView.getIDRecognitionBean().getIdOsskey());
            extInfoBean.setIdImageUrl(TextUtils.isEmpty(carInformationActivityView.getIDRecognitionBean().getIdImageUrl()) ? "" : carInformationActivityView.getIDRecognitionBean().getIdImageUrl());
        }
        // Driving-licence recognition values are copied as they are, with no empty-string default.
        if (carInformationActivityView.getDVRecognitionBean() != null) {
            DVRecognitionBean dvRecognitionBean = carInformationActivityView.getDVRecognitionBean();
            extInfoBean.setVdlImageUrl(dvRecognitionBean.getIdImageUrl());
            extInfoBean.setVdlOsskey(carInformationActivityView.getDVRecognitionBean().getIdOsskey());
        }

        dataBean.setAppliInfo(appliInfoBean);
        dataBean.setInsuredInfo(insuredInfoBean);
        dataBean.setExtInfo(extInfoBean);
        requestCarModelBean.setData(dataBean);
        // The endpoint depends on the isModelOnline setting in LBDataManage; the same setting is
        // read again in the reply to choose the next screen.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).carModel(LBDataManage.getInstance().isModelOnline() ? "http://service.example/api/ecar/carModel" : "http://service.example/api/offline/vehicle", requestCarModelBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCarModelBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseCarModelBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        if (LBDataManage.getInstance().isModelOnline()) {
                            // In online mode the reply is stored in LBDataManage before the list
                            // screen opens; offline mode goes straight to the premiums screen
                            // without storing it.
                            LBDataManage.getInstance().setResponseCarModelBean(response.body());
                            intentJamp(mContext, CarInfoListActivity.class);
                        } else {
                            intentJamp(mContext, PremiumsActivity.class);
                        }
                    } else {
                        ToastUtils.showToast(mContext, response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Only the view reference is cleared; requests already queued still run and their replies are
     * handled with the view gone.
     */
    public void onDestroy() {
        carInformationActivityView = null;
    }


}
