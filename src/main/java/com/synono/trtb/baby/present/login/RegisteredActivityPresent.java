/*
 * Drives the registration screen: it routes clicks from the view, requests a verification code for
 * a phone number after checking the phone and the image captcha text, and sends the signup request
 * before opening the password-setting screen. getCode and next take the values the view has read,
 * and each network reply arrives in a CommonCallBack that turns it into toasts, a captcha reload
 * or navigation. One TimeCount, created on the first get-code click, is shared by onClick,
 * countdown and onCancel. It locks the get-code text for sixty seconds after a code is sent.
 */
package com.synono.trtb.baby.present.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.component.login.DaggerRegisteredActivityPresentComponent;
import com.synono.trtb.baby.activity.login.ServiceProvisionActivity;
import com.synono.trtb.baby.activity.login.SetPassWordActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.login.RegisteredActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestLoginBean;
import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;
import com.synono.trtb.baby.bean.response.ResponseLoginBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.Installation;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

public class RegisteredActivityPresent extends BasePresenterImp {

    /**
     * Created lazily on the first get-code click and reused after that, so it keeps the view it
     * was first built with; it stays null until then, and onCancel allows for that.
     */
    private TimeCount time;

    /**
     * Filled by the Dagger component in the constructor and reused for every signup from this
     * presenter, so each call overwrites the fields set by the previous one.
     */
    @Inject
    RequestLoginBean requestLoginBean;
    RegisteredActivityView registeredActivityView;

    @Singleton
    public RegisteredActivityPresent(Context context, BaseActivityView baseActivityView) {
        super(context, baseActivityView);
        // The cast requires every view given to this presenter to implement
        // RegisteredActivityView; any other type fails here with ClassCastException.
        this.registeredActivityView = (RegisteredActivityView) baseActivityView;
        // Injection runs at the end of construction, so requestLoginBean is still null inside the
        // super constructor but is set once this constructor returns.
        DaggerRegisteredActivityPresentComponent.builder()
                .build().inject(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first; this switch then handles the three registration
        // controls and ignores any other id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_next:
                registeredActivityView.next();
                break;
            case R.id.text_get_code:
                // The timer is built once with 60000 ms in total and 1000 ms ticks, bound to the
                // clicked view; countdown starts it only when the server accepts a code request.
                if (time == null) {
                    time = new TimeCount(60000, 1000,view);
                }
                // Hands control to the view to gather its inputs; time has to exist before any
                // successful reply, because countdown calls start on it directly.
                registeredActivityView.getCode(view);
                break;
            case R.id.text_service_agreement:
                intentJamp(registeredActivityView.getContext(), ServiceProvisionActivity.class);
                break;
        }

    }

    public void getCode(String phone, String code) {
        // The phone is checked before the image captcha text, so when both are wrong only the
        // phone error is shown.
        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_phone_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_code_ofimg_error));
            return;
        }
        // The literal "4" is sent with the phone, the typed image captcha text and the cookie
        // LBDataManage holds for the captcha image.
        LBApp.getInstance().getPandaApiUM(mContext, true)
                .getCodeNew(phone, "4", code, LBDataManage.getInstance().getImgCookie())
                .enqueue(new CommonCallBack<ResponseGetCodeBean>(mContext) {

                    @Override
                    public void onResponse(Response<ResponseGetCodeBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A null body, for example from a non-success HTTP status, only shows the
                        // generic service error.
                        if (response.body() == null) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        } else {
                            // Only an outer code of "000" goes on to the data checks; any other
                            // value shows the server's message and starts no countdown.
                            if (response.body().getCode().equals("000")) {
                                // When codeFlag is anything other than "true", the code counts as
                                // sent at once: the else branch starts the countdown and shows the
                                // success toast.
                                if (response.body().getData().getCodeFlag().equals("true")) {
                                    if (response.body().getData().getCode().equals("000")) {
                                        countdown();
                                        ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_code_post_ok));
                                    } else if (response.body().getData().getCode().equals("001")) {
                                        // Appending the current time makes each image URL
                                        // different, so a new captcha is fetched on every reload.
                                        PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), registeredActivityView.getImgCodeImg());
                                    } else {
                                        ToastUtils.showToast(mContext,response.body().getData().getMsg());
                                        PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), registeredActivityView.getImgCodeImg());
                                    }
                                } else {
                                    countdown();
                                    ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_code_post_ok));
                                }
                            } else {
                                ToastUtils.showToast(mContext,response.body().getMsg());
                            }
                        }
                    }
                });
    }

    public void next(String phone, String code, String imgCode, String recommended) {
        // The checks run in order (phone, image captcha, verification code, referrer) and stop at
        // the first failure with its own toast.
        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_phone_error));
            return;
        }
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_code_ofimg_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_code_error));
            return;
        }
        // The referrer must pass the same phone-number check as the user's phone, or next stops
        // here.
        if (!LBApp.getInstance().isPhoneNum(recommended)) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.string_login_recommended_phone_error));
            return;
        }
        jumpSetPassWordActivity(phone, code, imgCode, recommended);
    }

    /**
     * This first sends a signup request; the screen changes only when the server answers with code
     * "000".
     */
    private void jumpSetPassWordActivity(String phone, String code, String imgCode, String recommended) {
        // A new Audit is built on each call while the shared requestLoginBean is refilled, so
        // device details from an earlier attempt are replaced.
        RequestLoginBean.Audit audit = new RequestLoginBean.Audit();
        requestLoginBean.setMobile(phone);
        requestLoginBean.setCaptcha(code);
        requestLoginBean.setVerifycode(imgCode);
        requestLoginBean.setReferrer(recommended);
        audit.setDevType("android");
        audit.setDevToken(Installation.id(registeredActivityView.getContext()));
        audit.setDevInfo(PandaTools.getPhoneInfo());
        requestLoginBean.setAudit(audit);
        LBApp.getInstance().getPandaApiUM(mContext, true)
                .signup(requestLoginBean).enqueue(new CommonCallBack<ResponseLoginBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseLoginBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        // The phone and the whole signup response, passed as a Parcelable, are
                        // what SetPassWordActivity receives from this method.
                        bundle.putParcelable("responseLoginBean", response.body());
                        intentJamp(mContext, bundle, SetPassWordActivity.class);
                    } else {
                        ToastUtils.showToast(mContext,response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取验证码的时长count
     */
    class TimeCount extends CountDownTimer {

        /**
         * The get-code view captured at construction, cast to TextView so its clickability and
         * colour can change.
         */
        private TextView mButton;

        public TimeCount(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);
            mButton = (TextView) view;
        }

        /**
         * After the full minute the text becomes clickable again, returns to the active colour and
         * shows the get-code label.
         */
        @Override
        public void onFinish() { // 计时完毕时触发
            mButton.setClickable(true);
            mButton.setTextColor(mContext.getResources().getColor(R.color.color_27A1E5));
            registeredActivityView.setCodeButtonValue(mContext.getResources().getString(R.string.string_login_get_codes));
        }

        /**
         * Each tick disables the text and shows the whole seconds left; integer division
         * truncates, so 59500 ms reads as 59.
         */
        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示

            mButton.setClickable(false);
            mButton.setTextColor(mContext.getResources().getColor(R.color.color_808080));
            registeredActivityView.setCodeButtonValue("剩余" + millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Starts the shared timer, or restarts it from 60 s after a cancel; time must be non-null,
     * which onClick's get-code branch ensures.
     */
    private void countdown() {
        time.start();
    }

    /**
     * Stops a running countdown so no further ticks touch the view, and does nothing when no timer
     * was made.
     */
    public void onCancel() {
        if (time != null) {
            time.cancel();
        }
    }
}
