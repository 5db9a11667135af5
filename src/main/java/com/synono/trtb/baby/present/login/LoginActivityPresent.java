/*
 * Drives the code-based login screen. View clicks are routed here; getCode checks the phone and
 * the optional image captcha before requesting an SMS code; login posts the phone, the code and
 * device audit data. After a successful SMS request, a 60-second countdown disables the code
 * button and shows the seconds left, then re-enables it. A successful login either stores the
 * session fields in shared preferences and opens the main screen, or passes the response on to the
 * set-password screen. exit needs two back presses within two seconds to close the app, and
 * onCancel stops any running countdown.
 */
package com.synono.trtb.baby.present.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.component.login.DaggerLoginActivityPresentComponent;
import com.synono.trtb.baby.activity.login.ForgetPassActivity;
import com.synono.trtb.baby.activity.login.LoginForPassActivity;
import com.synono.trtb.baby.activity.login.RegisteredActivity;
import com.synono.trtb.baby.activity.login.SetPassWordActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.login.LoginActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestLoginPassWordBean;
import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;
import com.synono.trtb.baby.bean.response.ResponseLoginBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.Installation;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import javax.inject.Inject;

import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivityPresent extends BasePresenterImp {
    /**
     * Filled by the generated members injector during construction; the same bean is overwritten
     * on every login call.
     */
    @Inject
    RequestLoginPassWordBean requestLoginPassWordBean;
    /**
     * Created on the first get-code click and kept for the presenter's lifetime, so later
     * countdowns restart the same timer.
     */
    private TimeCount time;
    /**
     * True during the two-second window after the first back press in exit.
     */
    private boolean isExit = false;
    /**
     * Any message clears the exit flag; exit posts one with a 2000 ms delay to close the
     * double-press window.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    LoginActivityView loginActivityView;

    public LoginActivityPresent( Context context, BaseActivityView activityView) {
        super(context, activityView);
        loginActivityView = (LoginActivityView) activityView;
        // Injection runs after the view cast, so requestLoginPassWordBean is set only once this
        // line completes.
        DaggerLoginActivityPresentComponent.builder().build().inject(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_get_code:
                // The timer is bound to the first clicked view and runs 60000 ms in 1000 ms steps,
                // so the label counts down from 60 seconds.
                if (time == null)
                    time = new TimeCount(60000, 1000, v);
                // The timer is only created here; countdown() starts it later, after the server
                // confirms the code was sent.
                loginActivityView.getCode(v);
                break;
            case R.id.button_login:
                loginActivityView.login();
                break;
            // text_registered opens ForgetPassActivity, while text_right below opens
            // RegisteredActivity.
            case R.id.text_registered:
                intentJamp(mContext, ForgetPassActivity.class);
                break;
            case R.id.text_login_codes:
                intentJamp(mContext, LoginForPassActivity.class);
                break;
            case R.id.text_right:
                intentJamp(mContext, RegisteredActivity.class);
                break;
            default:
                break;
        }
    }

    /*******************************************获取短信验证码*******************************************/
    public void getCode(String phone, String imgCode, String type) {
        // Checks stop early: a bad phone number, or an empty captcha while the captcha row is
        // visible, shows a toast and sends no request.
        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_phone_error));
            return;
        } else if (loginActivityView.getLinearImgCode().getVisibility() == View.VISIBLE && TextUtils.isEmpty(imgCode)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_code_ofimg_error));
            return;
        }
        // Sends the stored image-captcha cookie along with the phone, type and image code.
        LBApp.getInstance().getPandaApiUM(mContext, true).getCodeNew(phone, type, imgCode, LBDataManage.getInstance().getImgCookie()).enqueue(new CommonCallBack<ResponseGetCodeBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseGetCodeBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // When codeFlag is "true", a nested data code decides: "000" counts as sent,
                    // "001" reveals the captcha row, and any other value shows its message and
                    // also reveals the captcha. Any other codeFlag is treated as sent.
                    if (response.body().getData().getCodeFlag().equals("true")) {
                        if (response.body().getData().getCode().equals("000")) {
                            countdown();
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_code_post_ok));
                        } else if (response.body().getData().getCode().equals("001")) {
                            loginActivityView.getLinearImgCode().setVisibility(View.VISIBLE);
                            // The timestamp query parameter makes each captcha URL distinct, so a
                            // fresh image is loaded instead of a cached one.
                            PandaTools.setImgValue("http://auth.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), loginActivityView.getImgCodeImg());
                        } else {
                            ToastUtils.showToast(mContext, response.body().getData().getMsg());
                            loginActivityView.getLinearImgCode().setVisibility(View.VISIBLE);
                            PandaTools.setImgValue("http://auth.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), loginActivityView.getImgCodeImg());
                        }
                    } else {
                        countdown();
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_code_post_ok));
                    }
                } else {
                    ToastUtils.showToast(mContext, response.body().getMsg());
                }
            }
        });
    }

    /*****
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * The clicked view, cast to TextView; the cast fails for any other view type.
         */
        private TextView mButton;

        public TimeCount(long millisInFuture, long countDownInterval, View viewd) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            mButton = (TextView) viewd;
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the button and restores its normal color and label.
            mButton.setClickable(true);
            mButton.setTextColor(mContext.getResources().getColor(R.color.color_27A1E5));
            loginActivityView.setCodeButtonValue(mContext.getResources().getString(R.string.string_login_get_codes));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中显示
            mButton.setClickable(false);
            mButton.setTextColor(mContext.getResources().getColor(R.color.color_808080));
            // Integer division truncates, for example 59400 ms shows 59.
            loginActivityView.setCodeButtonValue("剩余" + millisUntilFinished / 1000 + "秒");
        }
    }

    /*
     * 短信倒计时
     */
    private void countdown() {
        // Throws NullPointerException if no text_get_code click has created the timer yet.
        time.start();
    }

    /***************************************登录注册**************************************************/
    public void login(String phone, String code, String codeState, String type) {
        // Checks the phone format and then a non-empty code; either failure shows a toast and
        // returns without a request.
        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_phone_error));
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_login_code));
            return;
        }
        // Fills the shared injected bean on every call; the audit carries the device type, an
        // installation id and phone info.
        RequestLoginPassWordBean.Audit audit = new RequestLoginPassWordBean.Audit();
        requestLoginPassWordBean.setMobile(phone);
        requestLoginPassWordBean.setCaptcha(code);
        requestLoginPassWordBean.setType(type);
        // codeState goes into the verifycode field unchanged.
        requestLoginPassWordBean.setVerifycode(codeState);
        audit.setDevType("android");
        audit.setDevToken(Installation.id(loginActivityView.getContext()));
        audit.setDevInfo(PandaTools.getPhoneInfo());
        requestLoginPassWordBean.setAudit(audit);
        LBApp.getInstance().getPandaApiUM(mContext, true).loginNew(requestLoginPassWordBean).enqueue(new CommonCallBack<ResponseLoginBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseLoginBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // The session is saved only for a normal login by a user without a default
                    // password. The forgot-password flow, or a user whose default password is
                    // "true", goes to the set-password screen with the phone and the full response
                    // instead.
                    if (!loginActivityView.isForgetPass() && !response.body().getData().getUser().getDefaultPass().equals("true")) {
                        // Each field is committed separately and synchronously; in this branch
                        // token, phone, userId, nickName and mqttKey are written, and the icon
                        // only when it is non-empty.
                        LBApp.getSharedPreferences().edit().
                                putString("token", response.body().getData().getToken()).commit();
                        LBApp.getSharedPreferences().edit().
                                putString("phone", phone).commit();
                        LBApp.getSharedPreferences().edit().
                                putString("userId", response.body().getData().getUser().get_id()).commit();
                        if (response.body().getData().getUser().getUserInfo() != null &&
                                !TextUtils.isEmpty(response.body().getData().getUser().getUserInfo().getHeadImageUrl())) {
                            LBApp.getSharedPreferences().edit().
                                    putString("userIcon", response.body().getData().getUser().getUserInfo().getHeadImageUrl()).commit();
                        }
                        LBApp.getSharedPreferences().edit().
                                putString("nickName", response.body().getData().getUser().getFullName()).commit();

                        LBApp.getSharedPreferences().edit().
                                putString("mqttKey", response.body().getData().getUser().getMqttKey()).commit();
                        // Opens the main screen with a plain intent and no extras.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        mContext.startActivity(intent);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putParcelable("responseLoginBean", response.body());
                        intentJamp(mContext, bundle, SetPassWordActivity.class);
                    }

                } else {
                    // Any non-success code shows the server message and reloads the captcha image.
                    ToastUtils.showToast(mContext, response.body().getMsg());
                    PandaTools.setImgValue("http://auth.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), loginActivityView.getImgCodeImg());
                }
            }
        });
    }

    /********************************ACTIVITY*******************************************/

    public void onCancel() {
        // Does nothing when no timer was created; cancel stops further onTick and onFinish calls.
        if (time != null)
            time.cancel();
    }

    public void exit() {
        // The first press sets the flag and schedules its reset in 2000 ms. A second press before
        // the reset finishes all activities and ends the process.
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast(mContext, "再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            LBApp.getInstance().finiActivity();
            System.exit(0);
        }

    }
}
