/*
 * Presenter for the driving-license recognition screen: it sends the view's clicks to the help
 * screens, photo capture and date picker, and on submit runs recognition on the license photo. A
 * photo flagged by isCmaro is first uploaded through LBDataManage.getOssSTS, and the upload's
 * CallBackBean then goes to esbOcr; otherwise a CallBackBean is built from the stored proposal's
 * image URL and OSS key. The recognition result handled in succes fills the brand, identification
 * code, engine number and date fields from the first card's items. onDestroy nulls the view, so
 * each asynchronous callback checks it before touching the UI.
 */
package com.synono.trtb.baby.present.home.imp;

import android.os.Bundle;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.home.ImgriverLicenseHelpActivity;
import com.synono.trtb.baby.activity.home.RecognitionHelpActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.DrivingLicenseRecognitionActivityView;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.model.imp.home.DrivingLicenseRecognitionActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.home.imp.inface.IDrivingLicenseRecognitionActivityPresent;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

/**
 * 行驶证识别
 */
public class DrivingLicenseRecognitionActivityPresentImp extends BasePresenterImpl implements IDrivingLicenseRecognitionActivityPresent {
    /**
     * Holds the constructor argument cast to the screen's view type; onDestroy sets it to null,
     * which is why succes and the upload callbacks test it before use.
     */
    DrivingLicenseRecognitionActivityView drivingLicenseRecognitionActivityView;
    /**
     * Model that receives the esbOcr calls; it is built from the view's context.
     */
    DrivingLicenseRecognitionActivityModelImp drivingLicenseRecognitionActivityModelImp;

    /**
     * The argument must implement DrivingLicenseRecognitionActivityView or the cast throws
     * ClassCastException, and its context must already be available because the model is created
     * from it here.
     */
    public DrivingLicenseRecognitionActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        drivingLicenseRecognitionActivityView = (DrivingLicenseRecognitionActivityView) baseActivityView;
        drivingLicenseRecognitionActivityModelImp = new DrivingLicenseRecognitionActivityModelImp(drivingLicenseRecognitionActivityView.getContext());
    }


    @Override
    public void onClick(View v) {
        // The base presenter's click handling runs first; the switch below only covers ids that
        // belong to this screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_hlpe: {     //帮助
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), RecognitionHelpActivity.class);
                break;
            }
            // The four numbered help icons all open ImgriverLicenseHelpActivity and differ only in
            // the "index" extra, 1 to 4, so that screen receives which icon was tapped.
            case R.id.img_hlpe1: {     //帮助 1
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), getBundle(1), ImgriverLicenseHelpActivity.class);
                break;
            }
            case R.id.img_hlpe2: {     //帮助 2
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), getBundle(2), ImgriverLicenseHelpActivity.class);
                break;
            }
            case R.id.img_hlpe3: {     //帮助 3
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), getBundle(3), ImgriverLicenseHelpActivity.class);
                break;
            }
            // text_help opens the same RecognitionHelpActivity as img_hlpe, without a bundle.
            case R.id.text_help: {     //帮助
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), RecognitionHelpActivity.class);
                break;
            }


            case R.id.img_hlpe4: {     //打开帮助
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), getBundle(4), ImgriverLicenseHelpActivity.class);
                break;
            }
            case R.id.img_photograph_driving_license: {  //拍摄证件
                Bundle bundle_dv = new Bundle();
                // The "license" type is the same resource string that dvPost puts in its OSS
                // request.
                bundle_dv.putString("type", "license");// 拍照标签
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), bundle_dv, UploadPhotosActivity.class);
                break;
            }

            case R.id.linear_date: {//选择时间
                Bundle bundles = new Bundle();
                bundles.putString("dateFlag", "10003");
                // The date text currently shown, trimmed, is sent as "date"; "dateFlag" and
                // "isToDay" are passed as fixed values.
                bundles.putString("date", drivingLicenseRecognitionActivityView.getTextDate().getText().toString().trim());
                bundles.putBoolean("isToDay", true);
                intentJamp(drivingLicenseRecognitionActivityView.getContext(), bundles, DateActivity.class);
                break;
            }

            case R.id.button_update_save: {  //提交
                // The button is disabled before any check so a second tap cannot start another
                // upload or recognition; the missing-photo branch and the upload error callbacks
                // re-enable it, and succes re-enables it when a result arrives.
                drivingLicenseRecognitionActivityView.setSubmitButton(false);
                if (drivingLicenseRecognitionActivityView.isOk()) {  //保存完毕
                    drivingLicenseRecognitionActivityView.finishActivity();
                } else if (drivingLicenseRecognitionActivityView.getDVUri() == null) { //没有拍摄证件
                    ToastUtils.showToast("请拍行驶证");
                    drivingLicenseRecognitionActivityView.setSubmitButton(true);
                } else {  //已经拍摄证件  点击提交
                    // True sends the local photo through dvPost before recognition; false skips
                    // the upload and reuses the URL and key already held by LBDataManage.
                    if (drivingLicenseRecognitionActivityView.isCmaro()) { //新拍摄的图片，先上传再识别
                        dvPost();
                    } else {//使用已保存的图片地址识别
                        CallBackBean callBackBean = new CallBackBean();
                        CallBackBean.DataBean dataBean = new CallBackBean.DataBean();
                        // The chain assumes LBDataManage holds a proposal with data and ext info;
                        // if any link returns null, this throws NullPointerException.
                        dataBean.setUrl(LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean().getIdImageUrl());
                        dataBean.setFid(LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean().getIdOsskey());
                        callBackBean.setData(dataBean);
                        // In both branches the CallBackBean is stored on the view before
                        // recognition starts, so the view keeps the url and fid that recognition
                        // used.
                        drivingLicenseRecognitionActivityView.setCallBackBean(callBackBean);
                        drivingLicenseRecognitionActivityModelImp.esbOcr(callBackBean, this);
                    }
                }
                break;
            }
        }
    }

    /**
     * Wraps the help index in a Bundle; for example getBundle(3) gives a Bundle whose "index" is
     * 3.
     */
    private Bundle getBundle(int inedx) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", inedx);
        return bundle;
    }

    //证件提交图片
    private void dvPost() {
        // Resolves the view's photo Uri to a file path, which getOssSTS receives as the file to
        // post.
        String imgUrl_driving_license = UriToPathUtil.getImageAbsolutePath(LBApp.getContext(), drivingLicenseRecognitionActivityView.getDVUri());
        // The STS success callback is empty, so recognition starts only from the post-file success
        // callback; both error callbacks show the same retry toast and re-enable submit.
        LBDataManage.getInstance().getOssSTS(drivingLicenseRecognitionActivityView.getContext(),
                setRequestBean("license"), new OssSTSCallBack() {
                    @Override
                    public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {
                    }

                    @Override
                    public void getSTSCallBackError() {
                        if (drivingLicenseRecognitionActivityView == null) {
                            return;
                        }
                        ToastUtils.showToast("上传证件失败，请点击按钮重试");
                        drivingLicenseRecognitionActivityView.setSubmitButton(true);
                    }
                }, imgUrl_driving_license, new PostFileCallBack() {
                    @Override
                    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                        if (drivingLicenseRecognitionActivityView == null) {
                            return;
                        }
                        drivingLicenseRecognitionActivityView.setCallBackBean(callBackBean);
                        // The presenter is named explicitly because a plain this here would be the
                        // anonymous PostFileCallBack.
                        drivingLicenseRecognitionActivityModelImp.esbOcr(callBackBean, DrivingLicenseRecognitionActivityPresentImp.this);
                    }
                    @Override
                    public void getPostFileCallBackError() {
                        if (drivingLicenseRecognitionActivityView == null) {
                            return;
                        }
                        ToastUtils.showToast("上传证件失败，请点击按钮重试");
                        drivingLicenseRecognitionActivityView.setSubmitButton(true);
                    }
                });
    }

    /**
     * Builds the OSS request with the given resource and a fixed "jpg" file type; "license" yields
     * data with resource "license" and filetype "jpg".
     */
    private RequestOssBean setRequestBean(String resource) {
        RequestOssBean requestOssBean = new RequestOssBean();
        RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
        dataBean.setResource(resource);
        dataBean.setFiletype("jpg");
        requestOssBean.setData(dataBean);
        return requestOssBean;
    }


    @Override
    public void succes(ResponseEbsOcrBean responseEbsOcrBean) {
        // After the screen is destroyed the result is dropped; otherwise the button is re-enabled
        // first, so the user can resubmit whether or not a card was found.
        if (drivingLicenseRecognitionActivityView != null) {
            drivingLicenseRecognitionActivityView.setSubmitButton(true);
            // getData and getOcrResult are assumed non-null; only a null or empty cardsinfo list
            // counts as a failed recognition and shows the error string.
            if (responseEbsOcrBean.getData().getOcrResult().getCardsinfo() != null && responseEbsOcrBean.getData().getOcrResult().getCardsinfo().size() > 0) {
                //识别正确  开始赋值
                if (responseEbsOcrBean.getData().getOcrResult().getCardsinfo().get(0) != null) {
                    // Only the first card is read, and each item is matched on its exact
                    // description: "品牌型号" goes to the brand field, "车辆识别代号" to setEditFrangmValue,
                    // "发动机号码" to the engine field and "注册日期" to the date. Unmatched items are
                    // ignored, and a later item with the same description overwrites an earlier
                    // one. For example, an item with description "发动机号码" and content X calls
                    // setEditEngValue(X).
                    for (ResponseEbsOcrBean.DataBean.OcrResultBean.CardsinfoBean.ItemsBean itemsBean : responseEbsOcrBean.getData().getOcrResult().getCardsinfo().get(0).getItems()) {
                        if (itemsBean.getDesc().equals("品牌型号")) {
                            drivingLicenseRecognitionActivityView.setEditBrandValue(itemsBean.getContent());
                        }
                        if (itemsBean.getDesc().equals("车辆识别代号")) {
                            drivingLicenseRecognitionActivityView.setEditFrangmValue(itemsBean.getContent());
                        }
                        if (itemsBean.getDesc().equals("发动机号码")) {
                            drivingLicenseRecognitionActivityView.setEditEngValue(itemsBean.getContent());
                        }
                        if (itemsBean.getDesc().equals("注册日期")) {
                            drivingLicenseRecognitionActivityView.setDateValue(itemsBean.getContent());
                        }
                    }
                }

            } else {
                ToastUtils.showToast(drivingLicenseRecognitionActivityView.getContext().getResources().getString(R.string.string_id_recognition_error));
            }

        }
    }


    @Override
    public void onDestroy() {
        // Only the view is released; callbacks that finish later see null and return early, while
        // the model stays referenced.
        drivingLicenseRecognitionActivityView = null;
    }


}
