/*
 * Drives a vehicle-information form with two flows. selectVehicle loads the vehicle data already
 * saved for the current proposal id. submit checks the required images and the insured and
 * applicant fields, then runs a strictly sequential asynchronous chain. The chain gets OSS upload
 * credentials, handles image slots one to four in order (each slot either reuses the URL and key
 * already on the loaded vehicle data or uploads the picked image), and finally posts the assembled
 * request. Which extInfo fields each slot fills depends on isNew() and getUsageType(): new
 * vehicles fill Id, Idback, Vqc and Pi; existing vehicles with usage "1" fill Id, Idback, Vdl and
 * Vdlback; other existing vehicles fill Bl, Vdl and Vdlback and skip slot four. The request
 * objects live in fields shared across callbacks, and chainRunning blocks a second submit until
 * dismissLoadingprogress ends the chain.
 */
package com.synono.trtb.baby.present.home.imp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.home.PremiumsActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activity.oss.PutObjectSamples;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.VdleInfoActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesVdleInfoBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.bean.response.ResponseVdleInfoBean;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.home.imp.inface.IVdleInfoActivityPresent;
import com.synono.trtb.baby.widget.IDCardValidateUtil;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Presenter behind VdleInfoActivityView. It keeps the partly built submit request in fields
 * because each step of the upload chain runs in a later callback and adds to the same objects.
 */
public class VdleInfoActivityPresentImp extends BasePresenterImpl
        implements IVdleInfoActivityPresent {

    /**
     * Cast view from the constructor. Each step reads its inputs (URIs, switches, change flags,
     * loaded vehicle data) from it when that step runs, rather than taking a snapshot in submit.
     */
    VdleInfoActivityView vdleInfoActivityView;
    /**
     * Current loading dialog. Each createLoadingDialog call replaces it, and
     * dismissLoadingprogress sets it to null once it has closed it.
     */
    private Dialog loadingBar;
    /**
     * STS credentials stored by getOssSTS and reused for the uploads of slots two to four; slot
     * one uploads with the response body directly.
     */
    private ResponseOssBean responseOssBean;

    /**
     * One validator instance, used for both the insured and the applicant ID numbers.
     */
    IDCardValidateUtil iDCardValidateUtil;
    /**
     * Insured and applicant parts, recreated on each submit that passes the image checks. Flag "0"
     * goes with explicitly entered name, ID and phone; flag "1" is set when the matching switch is
     * on, and then no personal fields are filled.
     */
    RequesVdleInfoBean.DataBean.InsuredInfoBean insuredInfo;
    RequesVdleInfoBean.DataBean.AppliInfoBean appliInfo;
    /**
     * Request wrapper, its data part and its extInfo, created fresh in submit only after all
     * validation passes. extInfoBean gathers one URL/key pair per handled slot and is attached to
     * dataBean just before the final post.
     */
    RequesVdleInfoBean requesVdleInfoBean;
    RequesVdleInfoBean.DataBean dataBean;
    RequesVdleInfoBean.DataBean.ExtInfoBean extInfoBean;
    /**
     * True from the start of the submit chain until it ends with a dismiss of the loading dialog.
     */
    private volatile boolean chainRunning;

    /**
     * 取消加载界面
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            // On back key down the dialog is dismissed, but chainRunning is put back to its
            // earlier value. Hiding the dialog therefore does not unlock submit while uploads or
            // the final post are still in flight; the chain's own completion or error branch
            // clears the flag later.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                boolean running = chainRunning;
                dismissLoadingprogress();
                chainRunning = running;
            }
            // Returning false leaves the key event unconsumed, so the dialog's default back
            // handling still runs as well.
            return false;
        }
    };

    /**
     * The view passed in must implement VdleInfoActivityView, or the cast throws
     * ClassCastException.
     */
    public VdleInfoActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        this.vdleInfoActivityView = (VdleInfoActivityView) baseActivityView;
        iDCardValidateUtil = new IDCardValidateUtil();
    }

    /**
     * Nothing is released on destroy; the loading dialog and any queued requests are left as they
     * are.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Fetches vehicle data already stored for the current proposal id and the chosen provider's
     * name and code, and hands the response to view.proposalSuess on code "000". That response
     * type is the same one submit and the chain later read through getResponseSelectVehicleBean to
     * decide whether stored images can be reused.
     */
    public void selectVehicle() {
        RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        RequestProposalOfPolicyOfIdNoBean.DataBean requesCarouselBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        // The id comes from the shared LBDataManage singleton, the same source submit uses for
        // dataBean, so both calls refer to one proposal.
        requesCarouselBean.setId(LBDataManage.getInstance().getPnoId());
        requesCarouselBean.setProviderName(vdleInfoActivityView.getCompanyBean().getName());
        requesCarouselBean.setProviderCode(vdleInfoActivityView.getCompanyBean().getCode());
        requestProposalOfPolicyOfIdNoBean.setData(requesCarouselBean);
        LBApp.getInstance().getPandaApiAUTO(vdleInfoActivityView.getContext(), true)
                .selectVehicle(requestProposalOfPolicyOfIdNoBean,
                        LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSelectVehicleBean>(vdleInfoActivityView.getContext()) {
            @Override
            public void onResponse(Response<ResponseSelectVehicleBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body is reported with the generic service-error string. A code other than
                // "000" shows the server's own msg instead.
                if (response.body() == null) {
                    ToastUtils.showToast(vdleInfoActivityView.getContext().getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        if (vdleInfoActivityView != null)
                            vdleInfoActivityView.proposalSuess(response.body());
                    } else {
                        ToastUtils.showToast(vdleInfoActivityView.getContext(), response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * The parameters are the raw text of the insured and applicant fields, checked and used only
     * when the matching switch is off. Each validation failure shows one toast and returns before
     * chainRunning is set, so the user can correct the input and tap again.
     */
    public void submit(String insuredName, String identifyNo, String telephone, String appliName, String appliIDNo, String appliTel) {
        // Ignores taps while an earlier chain is still running, including after the back key has
        // already hidden the dialog.
        if (chainRunning) {
            return;
        }
        //判断有过空
        if (vdleInfoActivityView.isNew()) {
            // A slot passes if a new image URI is picked or the loaded vehicle data already holds
            // a non-empty URL for that slot. Example: getUriOne() is null but extInfo.idImageUrl
            // is present, so the check passes; if both are missing, the toast shows and submit
            // stops. New vehicles need ID front, ID back, the vehicle certificate (Vqc) and the
            // purchase invoice (Pi) in slots one to four.
            if ((vdleInfoActivityView.getUriOne() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                    TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdImageUrl())))) {
                ToastUtils.showToast("车主身份证正面是必传项，请提交图片哦~");
                return;
            }
            if (vdleInfoActivityView.getUriTwo() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                    TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackImageUrl()))) {
                ToastUtils.showToast("车主身份证反面是必传项，请提交图片哦~");
                return;
            }
            if (vdleInfoActivityView.getUriThree() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                    TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVqcImageUrl()))) {
                ToastUtils.showToast("车辆合格证是必传项，请提交图片哦~");
                return;
            }
            if (vdleInfoActivityView.getUriFour() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                    vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                    TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getPiImageUrl()))) {
                ToastUtils.showToast("购车发票是必传项，请提交图片哦~");
                return;
            }
        } else {
            // Existing vehicle with usage type "1": ID front and back plus both driving-licence
            // sides (Vdl, Vdlback) in slots one to four. getUsageType() must not return null here,
            // or equals throws.
            if (vdleInfoActivityView.getUsageType().equals("1")) {
                if (vdleInfoActivityView.getUriOne() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdImageUrl()))) {
                    ToastUtils.showToast("车主身份证正面是必传项，请提交图片哦~");
                    return;
                }
                if (vdleInfoActivityView.getUriTwo() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackImageUrl()))) {
                    ToastUtils.showToast("车主身份证反面是必传项，请提交图片哦~");
                    return;
                }
                if (vdleInfoActivityView.getUriThree() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlImageUrl()))) {
                    ToastUtils.showToast("行驶证正本是必传项，请提交图片哦~");
                    return;
                }
                if (vdleInfoActivityView.getUriFour() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackImageUrl()))) {
                    ToastUtils.showToast("行驶证副本是必传项，请提交图片哦~");
                    return;
                }
            } else {

                // Any other usage type needs only three slots: the business licence (Bl) in slot
                // one and the driving-licence front and back in slots two and three. Slot four is
                // not checked here and is not used by the chain.
                if (vdleInfoActivityView.getUriOne() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getBlImageUrl()))) {
                    ToastUtils.showToast("营业执照是必传项，请提交图片哦~");
                    return;
                }
                if (vdleInfoActivityView.getUriTwo() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlImageUrl()))) {
                    ToastUtils.showToast("行驶证正本是必传项，请提交图片哦~");
                    return;
                }
                if (vdleInfoActivityView.getUriThree() == null && (vdleInfoActivityView.getResponseSelectVehicleBean() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData() == null ||
                        vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() == null ||
                        TextUtils.isEmpty(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackImageUrl()))) {
                    ToastUtils.showToast("行驶证副本是必传项，请提交图片哦~");
                    return;
                }
            }
        }
        // Created before the person checks, so an early return below leaves these fields replaced
        // but unsent.
        insuredInfo = new RequesVdleInfoBean.DataBean.InsuredInfoBean();
        appliInfo = new RequesVdleInfoBean.DataBean.AppliInfoBean();
        //被投保人信息
        if (!vdleInfoActivityView.getSwitchButtonOne().isChecked()) {
            if (TextUtils.isEmpty(insuredName)) {
                ToastUtils.showToast("请输入被保人姓名");
                return;
            }
            // The name is only checked for emptiness. The ID number and phone then go through
            // IDCardValidateUtil.verify and LBApp.isPhoneNum in that order, so the toast shown is
            // for the first field that fails.
            if (!iDCardValidateUtil.verify(identifyNo)) {
                ToastUtils.showToast("请输入被保人正确的身份证号");
                return;
            }
            if (!LBApp.getInstance().isPhoneNum(telephone)) {
                ToastUtils.showToast("请输入被保人正确的手机号");
                return;
            }
            insuredInfo.setInsuredName(insuredName);
            insuredInfo.setIdentifyNo(identifyNo);
            insuredInfo.setTelephone(telephone);
            // Flag "0" marks that explicit insured details follow; the else branch sets only flag
            // "1" and leaves name, ID and phone unset.
            insuredInfo.setIsoFlag("0");
        } else {
            insuredInfo.setIsoFlag("1");
        }
        //投保人信息
        if (!vdleInfoActivityView.getSwitchButtonTwo().isChecked()) {
            // Same checks, in the same order, as for the insured, applied to the applicant fields
            // and switch two.
            if (TextUtils.isEmpty(appliName)) {
                ToastUtils.showToast("请输入投保人姓名");
                return;
            }
            if (!iDCardValidateUtil.verify(appliIDNo)) {
                ToastUtils.showToast("请输入投保人正确的身份证号");
                return;
            }
            if (!LBApp.getInstance().isPhoneNum(appliTel)) {
                ToastUtils.showToast("请输入投保人正确的手机号");
                return;
            }
            appliInfo.setAppliName(appliName);
            appliInfo.setAppliIDNo(appliIDNo);
            appliInfo.setAppliTel(appliTel);
            appliInfo.setAsoFlag("0");
        } else {
            appliInfo.setAsoFlag("1");
        }
        // Fresh request objects on every successful submit, so URLs and keys set by an earlier
        // failed chain are not carried into this one.
        requesVdleInfoBean = new RequesVdleInfoBean();
        dataBean = new RequesVdleInfoBean.DataBean();
        extInfoBean = new RequesVdleInfoBean.DataBean.ExtInfoBean();
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        dataBean.setInsuredInfo(insuredInfo);
        dataBean.setAppliInfo(appliInfo);
        // Set only after every check passes and right before the first network call. From here
        // every failure branch and the final response call dismissLoadingprogress, which clears
        // it.
        chainRunning = true;
        getOssSTS();
    }

    /**
     * Starts the chain by showing the loading dialog, requesting upload credentials, then handling
     * slot one. It is public, but it relies on submit having created extInfoBean and dataBean
     * first; called before that, the callbacks would hit null fields.
     */
    public void getOssSTS() {
        // The dialog carries onKeyListener, so the back key behaves as described there. The empty
        // message is passed in, but createLoadingDialog does not use it.
        createLoadingDialog(vdleInfoActivityView.getContext(), "").show();
        // A second progress indicator is started through DialogUtil, separate from loadingBar.
        DialogUtil.getDialogUtil().startLoadingProgress(vdleInfoActivityView.getContext(), false);
        LBApp.getInstance().getPandaApiOSS(vdleInfoActivityView.getContext(), false)
                .getOssSTS(getRequestOssBean(),
                        LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseOssBean>(vdleInfoActivityView.getContext()) {
            @Override
            public void onResponse(Response<ResponseOssBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body ends the chain with a service-error toast, and no upload is
                // attempted.
                if (response.body() == null) {
                    dismissLoadingprogress();
                    ToastUtils.showToast(vdleInfoActivityView.getContext().getResources().getString(R.string.string_serviec_error));
                } else {
                    // Only code "000" continues. The credentials are kept in responseOssBean
                    // because slots two to four upload with them later.
                    if (response.body().getCode().equals("000")) {
                        responseOssBean = response.body();
                        // Reuse rule for slot one: loaded vehicle data with extInfo exists and the
                        // view reports slot one unchanged, so its stored URL and key are copied
                        // and no upload happens. Example: on an existing record where only slot
                        // four's change flag is set, slots one to three are copied and only slot
                        // four is uploaded.
                        if (vdleInfoActivityView.getResponseSelectVehicleBean() != null &&
                                vdleInfoActivityView.getResponseSelectVehicleBean().getData() != null &&
                                vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() != null &&
                                !vdleInfoActivityView.isOneIsChange()) {
                            // The pair filled follows the same isNew/usage-type mapping as
                            // validation: ID front for new vehicles or usage "1", business licence
                            // otherwise.
                            if (vdleInfoActivityView.isNew()) {
                                extInfoBean.setIdImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdImageUrl());
                                extInfoBean.setIdOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdOsskey());
                            } else {
                                if (vdleInfoActivityView.getUsageType().equals("1")) {
                                    extInfoBean.setIdImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdImageUrl());
                                    extInfoBean.setIdOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdOsskey());
                                } else {
                                    extInfoBean.setBlImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getBlImageUrl());
                                    extInfoBean.setBlOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getBlOsskey());
                                }
                            }
                            // Goes straight on to slot two, since nothing had to be uploaded.
                            submitImgTwo();
                        } else {
                            // Otherwise the image picked for slot one is resolved to a file path
                            // and uploaded with these credentials. The callback's url and fid
                            // become the slot's URL and key.
                            new PutObjectSamples(response.body(), UriToPathUtil.getImageAbsolutePath(vdleInfoActivityView.getContext(), vdleInfoActivityView.getUriOne())).asyncPutObjectFromLocalFile(new PostFileCallBack() {
                                @Override
                                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                                    if (vdleInfoActivityView.isNew()) {
                                        extInfoBean.setIdImageUrl(callBackBean.getData().getUrl());
                                        extInfoBean.setIdOsskey(callBackBean.getData().getFid());
                                    } else {
                                        if (vdleInfoActivityView.getUsageType().equals("1")) {
                                            extInfoBean.setIdImageUrl(callBackBean.getData().getUrl());
                                            extInfoBean.setIdOsskey(callBackBean.getData().getFid());
                                        } else {
                                            extInfoBean.setBlImageUrl(callBackBean.getData().getUrl());
                                            extInfoBean.setBlOsskey(callBackBean.getData().getFid());
                                        }
                                    }
                                    // Slot two starts only after slot one's upload succeeds, so
                                    // uploads run strictly one after another and never in
                                    // parallel.
                                    submitImgTwo();
                                }

                                @Override
                                public void getPostFileCallBackError() {
                                    // A failed upload ends the chain: the dialog closes,
                                    // chainRunning is cleared and nothing is posted. The next
                                    // submit starts over with fresh credentials and handles every
                                    // slot again.
                                    dismissLoadingprogress();
                                    ToastUtils.showToast("图片上传失败，请重新上传！");
                                }
                            });
                        }
                    } else {
                        // Any other code is reported with the same image-upload failure message as
                        // an upload error.
                        dismissLoadingprogress();
                        ToastUtils.showToast("图片上传失败，请重新上传！");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                // A network failure on the credential request also ends the chain, so submit works
                // again.
                dismissLoadingprogress();
            }
        });
    }

    /**
     * Slot two uses the same reuse-or-upload rule as slot one, keyed on isTwoIsChange. It fills ID
     * back for new vehicles or usage "1" and the driving-licence front (Vdl) otherwise, then moves
     * to slot three.
     */
    private void submitImgTwo() {
        if (vdleInfoActivityView.getResponseSelectVehicleBean() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() != null &&
                !vdleInfoActivityView.isTwoIsChange()) {
            if (vdleInfoActivityView.isNew()) {
                extInfoBean.setIdbackImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackImageUrl());
                extInfoBean.setIdbackOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackOsskey());
            } else {
                if (vdleInfoActivityView.getUsageType().equals("1")) {
                    extInfoBean.setIdbackImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackImageUrl());
                    extInfoBean.setIdbackOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getIdbackOsskey());
                } else {
                    extInfoBean.setVdlImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlImageUrl());
                    extInfoBean.setVdlOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlOsskey());
                }
            }
            // Reused data continues synchronously; the upload branch below continues from its
            // success callback.
            submitImgThree();
        } else {
            //上传第二张图片到oss
            new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(vdleInfoActivityView.getContext(), vdleInfoActivityView.getUriTwo())).asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    if (vdleInfoActivityView.isNew()) {
                        extInfoBean.setIdbackImageUrl(callBackBean.getData().getUrl());
                        extInfoBean.setIdbackOsskey(callBackBean.getData().getFid());
                    } else {
                        if (vdleInfoActivityView.getUsageType().equals("1")) {
                            extInfoBean.setIdbackImageUrl(callBackBean.getData().getUrl());
                            extInfoBean.setIdbackOsskey(callBackBean.getData().getFid());
                        } else {
                            extInfoBean.setVdlImageUrl(callBackBean.getData().getUrl());
                            extInfoBean.setVdlOsskey(callBackBean.getData().getFid());
                        }
                    }
                    submitImgThree();
                }

                @Override
                public void getPostFileCallBackError() {
                    // Upload failure is handled exactly as in slot one.
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        }
    }

    /**
     * The paths split at slot three. New vehicles fill the certificate (Vqc) and usage "1" fills
     * the licence front (Vdl), and both go on to slot four. Other existing vehicles fill the
     * licence back (Vdlback) and post directly, because their validation required only three
     * images.
     */
    private void submitImgThree() {
        if (vdleInfoActivityView.getResponseSelectVehicleBean() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() != null &&
                !vdleInfoActivityView.isThreeIsChange()) {
            if (vdleInfoActivityView.isNew()) {
                extInfoBean.setVqcImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVqcImageUrl());
                extInfoBean.setVqcOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVqcOsskey());
                submitImgFour();
            } else {
                if (vdleInfoActivityView.getUsageType().equals("1")) {
                    extInfoBean.setVdlImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlImageUrl());
                    extInfoBean.setVdlOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlOsskey());
                    submitImgFour();
                } else {
                    extInfoBean.setVdlbackImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackImageUrl());
                    extInfoBean.setVdlbackOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackOsskey());
                    // The three-image path ends here; submitImgFour is not entered for it.
                    submitVdleInfo();
                }
            }
        } else {
            //上传识别的第三张图片到oss
            new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(vdleInfoActivityView.getContext(), vdleInfoActivityView.getUriThree())).asyncPutObjectFromLocalFile(new PostFileCallBack() {
                // The upload branch applies the same three-way split to the callback's url and
                // fid, including the direct post for the three-image path.
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    if (vdleInfoActivityView.isNew()) {
                        extInfoBean.setVqcImageUrl(callBackBean.getData().getUrl());
                        extInfoBean.setVqcOsskey(callBackBean.getData().getFid());
                        submitImgFour();
                    } else {
                        if (vdleInfoActivityView.getUsageType().equals("1")) {
                            extInfoBean.setVdlImageUrl(callBackBean.getData().getUrl());
                            extInfoBean.setVdlOsskey(callBackBean.getData().getFid());
                            submitImgFour();
                        } else {
                            extInfoBean.setVdlbackImageUrl(callBackBean.getData().getUrl());
                            extInfoBean.setVdlbackOsskey(callBackBean.getData().getFid());
                            submitVdleInfo();
                        }
                    }
                }

                @Override
                public void getPostFileCallBackError() {
                    // Upload failure is handled exactly as in slot one.
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        }
    }

    /**
     * Slot four is reached only for new vehicles or usage "1". It fills the invoice (Pi) or the
     * licence back (Vdlback), copies the stored pair when isFourIsChange is false, and then makes
     * the final post.
     */
    private void submitImgFour() {
        if (vdleInfoActivityView.getResponseSelectVehicleBean() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData() != null &&
                vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo() != null &&
                !vdleInfoActivityView.isFourIsChange()) {
            if (vdleInfoActivityView.isNew()) {
                extInfoBean.setPiImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getPiImageUrl());
                extInfoBean.setPiOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getPiOsskey());
            } else {
                // Only usage "1" sets a field here. Other usage types do not reach this method,
                // because submitImgThree posts directly for them.
                if (vdleInfoActivityView.getUsageType().equals("1")) {
                    extInfoBean.setVdlbackImageUrl(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackImageUrl());
                    extInfoBean.setVdlbackOsskey(vdleInfoActivityView.getResponseSelectVehicleBean().getData().getExtInfo().getVdlbackOsskey());
                }
            }
            // Posts once the fourth pair is set; the upload branch below posts from its success
            // callback instead.
            submitVdleInfo();
        } else {
            //上传识别的第四张图片到oss
            new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(vdleInfoActivityView.getContext(), vdleInfoActivityView.getUriFour())).asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    if (vdleInfoActivityView.isNew()) {
                        extInfoBean.setPiImageUrl(callBackBean.getData().getUrl());
                        extInfoBean.setPiOsskey(callBackBean.getData().getFid());
                    } else {
                        // Same usage-type guard as in the reuse branch above.
                        if (vdleInfoActivityView.getUsageType().equals("1")) {
                            extInfoBean.setVdlbackImageUrl(callBackBean.getData().getUrl());
                            extInfoBean.setVdlbackOsskey(callBackBean.getData().getFid());
                        }
                    }
                    submitVdleInfo();
                }

                @Override
                public void getPostFileCallBackError() {
                    // Upload failure is handled exactly as in slot one.
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        }
    }

    /**
     * Final step: attaches the gathered extInfo to dataBean, which already holds the id and the
     * insured and applicant parts from submit, and posts the whole request.
     */
    private void submitVdleInfo() {
        dataBean.setExtInfo(extInfoBean);
        requesVdleInfoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(vdleInfoActivityView.getContext(), false)
                .submitVdleInfo(requesVdleInfoBean,
                        LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseVdleInfoBean>(vdleInfoActivityView.getContext()) {
            @Override
            public void onResponse(Response<ResponseVdleInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // The dialog is dismissed and chainRunning cleared before the body is inspected,
                // so every response outcome makes submit available again.
                dismissLoadingprogress();
                if (response.body() == null) {
                    ToastUtils.showToast(vdleInfoActivityView.getContext().getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        // On code "000" the base class's intentJamp opens PremiumsActivity.
                        intentJamp(vdleInfoActivityView.getContext(), PremiumsActivity.class);
                    } else {
                        // A non-"000" code shows a generic retry message, not the server's msg as
                        // selectVehicle does.
                        ToastUtils.showToast("提交失败，请重新提交");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                // A network failure also clears the chain flag before the retry message is shown.
                dismissLoadingprogress();
                ToastUtils.showToast("提交失败，请重新提交");
            }
        });
    }

    /**
     * Builds the credential request for resource "newcarinfo" and file type "jpg". The credentials
     * it returns serve every upload in one chain.
     */
    private RequestOssBean getRequestOssBean() {
        RequestOssBean requestOssBean = new RequestOssBean();
        RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
        // Every slot is uploaded under this one resource and file type, whatever kind of document
        // it holds.
        dataBean.setResource("newcarinfo");
        dataBean.setFiletype("jpg");
        requestOssBean.setData(dataBean);
        return requestOssBean;
    }


    /**
     * 得到自定义的progressDialog
     */
    public Dialog createLoadingDialog(final Context context, String msg) {
        // 获取 LayoutInflater 对象
        LayoutInflater inflater = LayoutInflater.from(context);
        // 由 layout/dialog_loading.xml 文件 创建一个 View对象
        View v = inflater.inflate(R.layout.dialog_loading, null);
        // LinearLayout 布局对象
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        // 创建自定义样式的 Dialog
        loadingBar = new Dialog(context, R.style.mydialog);
        // Back-key handling is attached to each dialog built here, so chainRunning survives a back
        // press as explained at onKeyListener.
        loadingBar.setOnKeyListener(onKeyListener);
        // 设置自定义的 layout
        loadingBar.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // The caller must call show() itself; getOssSTS does so right away. Each call overwrites
        // loadingBar, so only the most recent dialog is reachable through it.
        return loadingBar;
    }

    /**
     * 关闭断层动画Dialog界面
     */
    public void dismissLoadingprogress() {
        // Clears the chain flag even when no dialog is showing. An error or final response that
        // arrives after back already closed the dialog still makes submit available again.
        chainRunning = false;
        if (loadingBar != null && loadingBar.isShowing()) {
            loadingBar.dismiss();
            // Clearing the reference makes a repeated call skip the dialog part while still
            // resetting chainRunning.
            loadingBar = null;
        }
    }
}
