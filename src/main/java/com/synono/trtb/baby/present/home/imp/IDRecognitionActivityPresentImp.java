/*
 * Presenter for an ID-card recognition screen that routes the view's clicks to photo capture,
 * help, region picking and submission. Submission takes one of two paths. When a photo was just
 * taken and the submit button still shows the recognition label, the photo is uploaded to OSS and
 * passed to OCR, whose result fills the name and ID fields through succes. Otherwise the entered
 * fields are validated and sent to the model's certification call. The model reports back through
 * succes, success and buttonEnabledTrue, and onDestroy nulls the view, so every callback checks it
 * first.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.home.RecognitionHelpActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.IDRecognitionActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.model.imp.home.IDRecognitionActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.home.imp.inface.IIDRecognitionActivityPresent;
import com.synono.trtb.baby.widget.IDCardValidateUtil;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class IDRecognitionActivityPresentImp extends BasePresenterImpl implements IIDRecognitionActivityPresent {

    /**
     * Cast from the constructor argument and set to null in onDestroy; asynchronous callbacks must
     * test it before use.
     */
    IDRecognitionActivityView idRecognitionActivityView;
    IDRecognitionActivityModelImp idRecognitionActivityModelImp;
    IDCardValidateUtil iDCardValidateUtil;

    public IDRecognitionActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        idRecognitionActivityView = (IDRecognitionActivityView) baseActivityView;
        // Built with the view's context; this presenter is passed to its calls as the result
        // listener.
        idRecognitionActivityModelImp = new IDRecognitionActivityModelImp(idRecognitionActivityView.getContext());
        iDCardValidateUtil = new IDCardValidateUtil();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_photograph_driving_license:
                jumpUploadPhoto();
                break;
            case R.id.img_hlpe:
            case R.id.text_help:
                intentJamp(idRecognitionActivityView.getContext(), RecognitionHelpActivity.class);
                break;
            case R.id.button_update_save:
                // Disabling the button first blocks a second tap while work is pending. Every
                // early validation return and every failure callback turns it back on.
                idRecognitionActivityView.setSubmitButton(false);
                // 新拍的照片：先上传再识别
                if (idRecognitionActivityView.isCmaro() && idRecognitionActivityView.getButtonUpdateSave().getText().toString()
                        .equals(idRecognitionActivityView.getContext().getString(R.string.string_driving_license_recognition))) {
                    // The break skips all validation. The button stays disabled until an upload
                    // error, or succes after OCR, enables it again.
                    dvPost();
                    break;
                }
                //validate
                if (TextUtils.isEmpty(idRecognitionActivityView.editTextName().getText().toString().trim())) {
                    ToastUtils.showToast(idRecognitionActivityView.getContext().getResources().getString(R.string.string_verify_etName));
                    idRecognitionActivityView.setSubmitButton(true);
                    return;
                }
                if (TextUtils.isEmpty(idRecognitionActivityView.editTextId().getText().toString().trim())) {
                    ToastUtils.showToast(idRecognitionActivityView.getContext().getResources().getString(R.string.string_verify_etId));
                    idRecognitionActivityView.setSubmitButton(true);
                    return;
                }
                if (!iDCardValidateUtil.verify(idRecognitionActivityView.editTextId().getText().toString().trim())) {
                    ToastUtils.showToast(idRecognitionActivityView.getContext().getResources().getString(R.string.string_verify_etId_error));
                    idRecognitionActivityView.setSubmitButton(true);
                    return;
                }
                if (idRecognitionActivityView.getCity() == null) {
                    ToastUtils.showToast(idRecognitionActivityView.getContext().getResources().getString(R.string.string_verify_etCity));
                    idRecognitionActivityView.setSubmitButton(true);
                    return;
                }

                if (idRecognitionActivityView.getDVUri() == null) {
                    ToastUtils.showToast(idRecognitionActivityView.getContext().getResources().getString(R.string.string_verify_idImg_no_photograph));
                    idRecognitionActivityView.setSubmitButton(true);
                    return;
                }
                // Region codes and names are each joined with "|" in province, city, county order;
                // codes "11", "1101" and "110101" become "11|1101|110101". The OSS key and URL
                // stored on the view are sent with them.
                idRecognitionActivityModelImp.certification(idRecognitionActivityView.editTextName().getText().toString().trim(), idRecognitionActivityView.editTextId().getText().toString().trim(),
                        idRecognitionActivityView.getProvince().getCode() + "|" +
                                idRecognitionActivityView.getCity().getCode() + "|" +
                                idRecognitionActivityView.getCounty().getCode()
                        , idRecognitionActivityView.getProvince().getName() + "|" +
                                idRecognitionActivityView.getCity().getName() + "|" +
                                idRecognitionActivityView.getCounty().getName(), idRecognitionActivityView.getOssKey()
                        , idRecognitionActivityView.getOssURL(), this);
                break;
            case R.id.percent_linear_adrr:
                Province mProvince;
                County mCounty;
                City mCity;
                // A missing province, county or city is replaced by an empty bean, so the three
                // extras put on the Intent are never null.
                if (idRecognitionActivityView.getProvince() == null) {
                    mProvince = new Province();
                } else {
                    mProvince = idRecognitionActivityView.getProvince();
                }

                if (idRecognitionActivityView.getCounty() == null) {
                    mCounty = new County();
                } else {
                    mCounty = idRecognitionActivityView.getCounty();
                }

                if (idRecognitionActivityView.getCity() == null) {
                    mCity = new City();
                } else {
                    mCity = idRecognitionActivityView.getCity();
                }
                Intent intentAdrr = new Intent(idRecognitionActivityView.getContext(), CityActivity.class);
                intentAdrr.putExtra("mProvince", mProvince);
                intentAdrr.putExtra("mCity", mCity);
                intentAdrr.putExtra("mCounty", mCounty);
                intentAdrr.putExtra("cityFlag", "1000002");
                // Started with startActivity rather than for a result, so no reply comes back to
                // this presenter.
                idRecognitionActivityView.getContext().startActivity(intentAdrr);
                break;
        }
    }

    @Override
    //跳转类型选择
    public void jumpUploadPhoto() {
        // The "type" of "idcard" and "isSystem" false travel in the Bundle to
        // UploadPhotosActivity.
        Bundle bundle_dv = new Bundle();
        bundle_dv.putString("type", "idcard");
        bundle_dv.putBoolean("isSystem", false);
        intentJamp(idRecognitionActivityView.getContext(), bundle_dv, UploadPhotosActivity.class);
    }

    //证件照上传oss
    private void dvPost() {
        // The photo Uri is resolved to an absolute file path using the application context before
        // the upload starts.
        String imgUrl_driving_license = UriToPathUtil.getImageAbsolutePath(LBApp.getContext(), idRecognitionActivityView.getDVUri());
        // The STS request asks for resource "idcard" with file type jpg. Only the error callbacks
        // act on STS failure; on a successful file post the result moves on to OCR.
        LBDataManage.getInstance().getOssSTS(idRecognitionActivityView.getContext(), setRequestBean("idcard"), new OssSTSCallBack() {
            @Override
            public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {
            }

            @Override
            public void getSTSCallBackError() {
                if (idRecognitionActivityView == null) {
                    return;
                }
                ToastUtils.showToast("上传证件失败，请点击按钮重试");
                idRecognitionActivityView.setSubmitButton(true);
            }
        }, imgUrl_driving_license, new PostFileCallBack() {
            @Override
            public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                if (idRecognitionActivityView == null) {
                    return;
                }
                // The upload result is stored on the view before OCR starts; the OCR reply arrives
                // in succes.
                idRecognitionActivityView.setCallBackBean(callBackBean);
                idRecognitionActivityModelImp.esbOcr(callBackBean, IDRecognitionActivityPresentImp.this);
            }

            @Override
            public void getPostFileCallBackError() {
                // The loading dialog is dismissed before the null check, so it closes even when
                // the screen has already been destroyed.
                DialogUtil.getDialogUtil().dismissLoadingprogress();
                if (idRecognitionActivityView == null) {
                    return;
                }
                ToastUtils.showToast("上传证件失败，请点击按钮重试");
                idRecognitionActivityView.setSubmitButton(true);
            }
        });
    }

    /**
     * Wraps the resource name in a request whose file type is always "jpg".
     */
    private RequestOssBean setRequestBean(String resource) {
        RequestOssBean requestOssBean = new RequestOssBean();
        RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
        dataBean.setResource(resource);
        dataBean.setFiletype("jpg");
        requestOssBean.setData(dataBean);
        return requestOssBean;
    }

    /**
     * Only the view and the validator are cleared; the model reference is kept.
     */
    @Override
    public void onDestroy() {
        idRecognitionActivityView = null;
        iDCardValidateUtil = null;
    }

    @Override
    public void succes(ResponseEbsOcrBean responseEbsOcrBean) {
        if (idRecognitionActivityView != null) {
            idRecognitionActivityView.setSubmitButton(true);
            if (responseEbsOcrBean.getData().getOcrResult().getCardsinfo() != null && responseEbsOcrBean.getData().getOcrResult().getCardsinfo().size() > 0) {
                // If the first card is null, nothing is filled and no error is shown.
                if (responseEbsOcrBean.getData().getOcrResult().getCardsinfo().get(0) != null) {
                    for (ResponseEbsOcrBean.DataBean.OcrResultBean.CardsinfoBean.ItemsBean itemsBean : responseEbsOcrBean.getData().getOcrResult().getCardsinfo().get(0).getItems()) {
                        if (itemsBean.getDesc().equals("公民身份号码")) {
                            idRecognitionActivityView.setEditIdValue(itemsBean.getContent());
                        }

                        if (itemsBean.getDesc().equals("姓名")) {
                            idRecognitionActivityView.setEditNameValue(itemsBean.getContent());
                        }
                    }
                }
            } else {
                idRecognitionActivityView.ocrError();
            }
        }
    }

    @Override
    public void success() {
        if (idRecognitionActivityView != null) {
            idRecognitionActivityView.success();
        }
    }

    /**
     * Delegates to the model with this presenter as the listener; results return through the
     * interface callbacks.
     */
    public void certInfo(){
        idRecognitionActivityModelImp.certInfo(this);
    }

    @Override
    public void buttonEnabledTrue() {
        if (idRecognitionActivityView != null) {
            idRecognitionActivityView.setSubmitButton(true);
        }
    }
}
