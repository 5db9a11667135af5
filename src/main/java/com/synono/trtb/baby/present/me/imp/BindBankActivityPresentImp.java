/*
 * Validates the bank card binding form held by the view, uploads the chosen card photo, then
 * submits the card details to the server. submit checks the inputs and passes the photo path to
 * LBDataManage.getOssSTS, with this presenter as both the credential callback and the upload
 * callback. A successful upload goes to the view through getPostFileCallBackSuccess, and cardbank
 * sends the card request with an object key and image URL. Every failure path shows a toast and
 * re-enables the view's button so the user can try again. onDestroy clears the view, and each
 * asynchronous callback checks it for null before using it.
 */
package com.synono.trtb.baby.present.me.imp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.me.userinfo.CertificationActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.BindBankActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestCardbankBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseCardBankBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.model.imp.me.BindBankActivityModelimp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IBindBankActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 绑定银行卡
 */
public class BindBankActivityPresentImp extends BasePresenterImpl implements IBindBankActivityPresent, OssSTSCallBack, PostFileCallBack {
    /**
     * Cast from the constructor argument, so the activity passed in must implement
     * BindBankActivityView. It is set to null in onDestroy.
     */
    BindBankActivityView bankActivityView;
    /**
     * Built with the view's context. bankInfo delegates to it and passes this presenter as the
     * listener.
     */
    BindBankActivityModelimp bindBankActivityModelimp;

    /**
     * These three request objects are rebuilt on every cardbank call and are used only to assemble
     * that one request.
     */
    RequestCardbankBean requestCardbankBean;
    RequestCardbankBean.DataBean dataBean;
    RequestCardbankBean.DataBean.BankInfoBean bankInfoBean;

    public BindBankActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        this.bankActivityView = (BindBankActivityView) baseActivityView;
        bindBankActivityModelimp = new BindBankActivityModelimp(bankActivityView.getContext());
    }

    /**
     * The model is handed this presenter, so its results come back through the presenter's
     * callback methods.
     */
    public void bankInfo() {
        bindBankActivityModelimp.bankInfo(this);
    }

    /**
     * 校验输入后上传银行卡照片
     */
    public void submit() {
        // Checks run in a fixed order: name, card number present, card number format, bank chosen,
        // photo chosen. Only the first failure is reported, and each failure re-enables the
        // button.
        if (TextUtils.isEmpty(bankActivityView.editTextName().getText().toString().trim())) {
            ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_name_hint));
            bankActivityView.buttonEnabledTrue();
        } else if (TextUtils.isEmpty(bankActivityView.editTextBank().getText().toString().trim())) {
            ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_number_hint));
            bankActivityView.buttonEnabledTrue();
        } else if (!PandaTools.isBankNumber(bankActivityView.editTextBank().getText().toString().trim())) {
            ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_number_error));
            bankActivityView.buttonEnabledTrue();
        } else if (bankActivityView.getBanksBean() == null) {
            ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_bank_hint));
            bankActivityView.buttonEnabledTrue();
        } else if (bankActivityView.getUri() == null) {
            ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_no_photograph));
            bankActivityView.buttonEnabledTrue();
        } else {
            RequestOssBean requestOssBean = new RequestOssBean();
            RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
            // Tags the upload as a bank card JPEG, and that tag is the whole credential request.
            dataBean.setResource("bankcard");
            dataBean.setFiletype("jpg");
            requestOssBean.setData(dataBean);
            // The URI is turned into an absolute file path first. A failure at the credential
            // stage comes back through getSTSCallBackError, and a failure at the upload stage
            // through getPostFileCallBackError.
            LBDataManage.getInstance().getOssSTS(bankActivityView.getContext(), requestOssBean, this, UriToPathUtil.getImageAbsolutePath(bankActivityView.getContext(), bankActivityView.getUri()), this);
        }
    }

    //上传银行卡信息
    public void cardbank(String cardOsskey, String cardImageUrl) {
        requestCardbankBean = new RequestCardbankBean();
        dataBean = new RequestCardbankBean.DataBean();
        bankInfoBean = new RequestCardbankBean.DataBean.BankInfoBean();
        // Name and number are trimmed the same way as in submit, so the values sent are the ones
        // that passed validation.
        bankInfoBean.setAccountName(bankActivityView.editTextName().getText().toString().trim());
        bankInfoBean.setAccount(bankActivityView.editTextBank().getText().toString().trim());
        bankInfoBean.setBankName(bankActivityView.getBanksBean().getBankName());
        bankInfoBean.setBankCode(bankActivityView.getBanksBean().getBankCode());
        bankInfoBean.setCardOsskey(cardOsskey);
        bankInfoBean.setCardImageUrl(cardImageUrl);
        dataBean.setBankInfo(bankInfoBean);
        requestCardbankBean.setData(dataBean);
        // The stored token goes with the request. The base callback sees the response before the
        // handling below.
        LBApp.getInstance().getPandaApiAUTO(bankActivityView.getContext(), false).cardbank(requestCardbankBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCardBankBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCardBankBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // The activity may have been destroyed while the request was still pending.
                if (bankActivityView == null) {
                    return;
                }
                // An empty body is reported as a server error and the button is re-enabled.
                if (response.body() == null) {
                    ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_serviec_error));
                    bankActivityView.buttonEnabledTrue();
                } else if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_bind_ok));
                    // If saved user info exists and its aptcertification value is "false" or
                    // "fail", the certification screen opens before this one closes. Any other
                    // value just closes this screen.
                    if (LBDataManage.getInstance().getResponseUserInfoBean() != null) {
                        if (LBDataManage.getInstance().getResponseUserInfoBean().getData().getAptcertification().equals("false") || LBDataManage.getInstance().getResponseUserInfoBean().getData().getAptcertification().equals("fail")) {
                            Intent intent = new Intent(bankActivityView.getContext(), CertificationActivity.class);
                            bankActivityView.getContext().startActivity(intent);
                        }
                    }
                    ((Activity) bankActivityView.getContext()).finish();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                    bankActivityView.buttonEnabledTrue();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        bankActivityView = null;
    }

    /**
     * Left empty. The presenter reacts only to a credential failure and to the upload result.
     */
    @Override
    public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {

    }

    @Override
    public void getSTSCallBackError() {
        if (bankActivityView == null) {
            return;
        }
        bankActivityView.buttonEnabledTrue();
        ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_post_photograph_error));
    }

    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        // Passes the upload result to the view while it is still attached.
        if (bankActivityView != null) {
            bankActivityView.getPostFileCallBackSuccess(callBackBean);
        }
    }

    @Override
    public void getPostFileCallBackError() {
        if (bankActivityView == null) {
            return;
        }
        bankActivityView.buttonEnabledTrue();
        ToastUtils.showToast(bankActivityView.getContext().getResources().getString(R.string.string_bindbank_post_photograph_error));
    }

    /**
     * Forwarded to the view only while it is still attached.
     */
    @Override
    public void success() {
        if (bankActivityView != null) {
            bankActivityView.success();
        }
    }
}
