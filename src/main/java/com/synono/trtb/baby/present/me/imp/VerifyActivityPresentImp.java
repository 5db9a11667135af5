/*
 * Presenter for real-name verification. submit validates the name, ID number, region and photo,
 * and on success starts an image upload through LBDataManage. The upload reports to this presenter
 * through both the STS callback and the post-file callback. A successful upload is passed to the
 * view, and certification sends the form fields with the stored key and image URL to the model.
 * Every validation or upload failure re-enables the view's button so the user can try again.
 */
package com.synono.trtb.baby.present.me.imp;

import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.VerifyActivityView;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.model.imp.me.VerifyActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IVerifyActivityPresent;
import com.synono.trtb.baby.widget.IDCardValidateUtil;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

/**
 * *实名认证
 */

public class VerifyActivityPresentImp extends BasePresenterImpl implements IVerifyActivityPresent, OssSTSCallBack, PostFileCallBack {
    VerifyActivityView verifyActivityView;
    VerifyActivityModelImp verifyActivityModelImp;
    IDCardValidateUtil iDCardValidateUtil;

    public VerifyActivityPresentImp(BaseActivityView activityView) {
        super(activityView);
        this.verifyActivityView = (VerifyActivityView) activityView;
        this.verifyActivityModelImp = new VerifyActivityModelImp(verifyActivityView.getContext());
        this.iDCardValidateUtil = new IDCardValidateUtil();
    }

    /**
     * 查询认证信息
     */
    public void certInfo() {
        // The model reports back through this presenter's success and buttonEnabledTrue.
        verifyActivityModelImp.certInfo(this);
    }

    /**
     * 校验提交信息
     */
    public void submit() {
        // Fields are trimmed before each check. Only the first failing check shows its toast, and
        // every failure branch re-enables the button.
        if (TextUtils.isEmpty(verifyActivityView.editTextName().getText().toString().trim())) {
            ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_etName));
            verifyActivityView.buttonEnabledTrue();
        } else if (TextUtils.isEmpty(verifyActivityView.editTextId().getText().toString().trim())) {
            ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_etId));
            verifyActivityView.buttonEnabledTrue();
        } else if (!iDCardValidateUtil.verify(verifyActivityView.editTextId().getText().toString().trim())) {
            ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_etId_error));
            verifyActivityView.buttonEnabledTrue();
        } else if (verifyActivityView.getCity() == null) {
            ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_etCity));
            verifyActivityView.buttonEnabledTrue();
        } else if (verifyActivityView.getUri() == null) {
            // Without a photo URI there is nothing to upload, so validation stops here.
            ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_idImg_no_photograph));
            verifyActivityView.buttonEnabledTrue();
        } else {
            RequestOssBean requestOssBean = new RequestOssBean();
            RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
            // The request labels the upload as an "idcard" resource of type "jpg", whatever the
            // real file format is.
            dataBean.setResource("idcard");
            dataBean.setFiletype("jpg");
            requestOssBean.setData(dataBean);
            // This presenter is passed twice, as the STS callback and as the post-file callback,
            // together with the URI resolved to a file path.
            LBDataManage.getInstance().getOssSTS(verifyActivityView.getContext(), requestOssBean, this, UriToPathUtil.getImageAbsolutePath(verifyActivityView.getContext(), verifyActivityView.getUri()), this);
        }

    }

    /**
     * 上传提交信息
     *
     * @param idOsskey
     * @param idImageUrl
     */
    public void certification(String idOsskey, String idImageUrl) {
        // Region codes and names are each joined with pipes, for example province P, city C and
        // county T become "P|C|T". The view must still be attached, or these reads throw.
        verifyActivityModelImp.certification(verifyActivityView.editTextName().getText().toString().trim(), verifyActivityView.editTextId().getText().toString().trim(),
                verifyActivityView.getProvince().getCode() + "|" + verifyActivityView.getCity().getCode() + "|" + verifyActivityView.getCounty().getCode(),
                verifyActivityView.getProvince().getName() + "|" + verifyActivityView.getCity().getName() + "|" + verifyActivityView.getCounty().getName(),
                idOsskey, idImageUrl, this);
    }

    @Override
    public void onDestroy() {
        // After this, success, getPostFileCallBackSuccess and the error callbacks are ignored.
        // buttonEnabledTrue uses the view directly, so it must only arrive before this point.
        this.iDCardValidateUtil = null;
        // The model is shut down before the view is cleared. submit and certification both read
        // these fields, so neither may run after onDestroy.
        this.verifyActivityModelImp.onDestroy();
        this.verifyActivityView = null;
    }

    @Override
    public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {
    }

    @Override
    public void getSTSCallBackError() {
        // An error that arrives after onDestroy is dropped instead of touching a cleared view.
        if (verifyActivityView == null) {
            return;
        }
        verifyActivityView.buttonEnabledTrue();
        ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_photograph_error));
    }

    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        if (verifyActivityView != null) {
            // The upload result goes to the view, which decides what to do next.
            verifyActivityView.getPostFileCallBackSuccess(callBackBean);
        }
    }

    @Override
    public void getPostFileCallBackError() {
        // As with the STS error, a late failure after onDestroy is dropped.
        if (verifyActivityView == null) {
            return;
        }
        verifyActivityView.buttonEnabledTrue();
        ToastUtils.showToast(verifyActivityView.getContext().getResources().getString(R.string.string_verify_photograph_error));
    }

    @Override
    public void success() {
        if (verifyActivityView != null) {
            verifyActivityView.success();
        }
    }

    @Override
    public void buttonEnabledTrue() {
        verifyActivityView.buttonEnabledTrue();
    }
}
