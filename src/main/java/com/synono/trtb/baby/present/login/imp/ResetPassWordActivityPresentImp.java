/*
 * Runs the reset-password screen's logic between its view and ResetPassWordActivityModelImp.
 * getCode and submit validate the user's input and show a toast on the first problem; otherwise
 * they pass the request to the model with this presenter as the callback. getCodeSuess turns a
 * get-code reply into a countdown, a captcha reload or a message. A lazily created TimeCount locks
 * the get-code text for sixty seconds after a code is sent, and onDestroy releases the model and
 * cancels that timer.
 */
package com.synono.trtb.baby.present.login.imp;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.login.ResetPassWordActivityView;
import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;
import com.synono.trtb.baby.model.imp.login.ResetPassWordActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.login.intface.IResetPassWordActivityPresetn;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class ResetPassWordActivityPresentImp extends BasePresenterImpl implements IResetPassWordActivityPresetn {

    private TimeCount time;
    ResetPassWordActivityView resetPassWordActivityView;
    ResetPassWordActivityModelImp resetPassWordActivityModel;

    public ResetPassWordActivityPresentImp(BaseActivityView baseView) {
        super(baseView);
        // The cast requires the view to implement ResetPassWordActivityView; one model per
        // presenter is built here with that view's context.
        this.resetPassWordActivityView = (ResetPassWordActivityView) baseView;
        this.resetPassWordActivityModel = new ResetPassWordActivityModelImp(resetPassWordActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        // Model cleanup runs before the timer is cancelled; onCancel allows for a timer that was
        // never created.
        resetPassWordActivityModel.onDestroy();
        onCancel();
    }

    @Override
    public void getCode(String phone, String code) {
        // An empty phone gets its own message before the format check runs.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getResources().getString(R.string.string_update_phone_null));
            return;
        }
        if (!LBApp.getInstance().isPhoneNum(phone)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getResources().getString(R.string.string_main_phone_input_ok));
            return;
        }
        // The timer is created before the request, so it exists when a successful reply calls
        // countdown; later requests reuse it.
        if (time == null) {
            time = new TimeCount(60000, 1000);
        }
        // The literal "5" is sent with the phone and the image captcha text, and this presenter
        // receives the result.
        resetPassWordActivityModel.getCode(phone, "5", code, this);
    }

    @Override
    public void getCodeSuess(ResponseGetCodeBean responseGetCodeBean) {
        // Expects a non-null bean with a non-null code. An outer "000" leads to the data checks;
        // any other value toasts the server message.
        if (responseGetCodeBean.getCode().equals("000")) {
            // A codeFlag other than "true" counts as sent: the countdown starts together with the
            // success toast.
            if (responseGetCodeBean.getData().getCodeFlag().equals("true")) {
                if (responseGetCodeBean.getData().getCode().equals("000")) {
                    countdown();
                    ToastUtils.showToast(resetPassWordActivityView.getContext().getResources().getString(R.string.string_login_code_post_ok));
                } else if (responseGetCodeBean.getData().getCode().equals("001")) {
                    PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), resetPassWordActivityView.getImgCodeImg());
                } else {
                    ToastUtils.showToast(responseGetCodeBean.getData().getMsg());
                    PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), resetPassWordActivityView.getImgCodeImg());
                }
            } else {
                countdown();
                ToastUtils.showToast(resetPassWordActivityView.getContext().getResources().getString(R.string.string_login_code_post_ok));
            }
        } else {
            ToastUtils.showToast(responseGetCodeBean.getMsg());
        }
    }

    @Override
    public void submit(String newPass, String surePass, String code) {
        // The checks run in order (new password present, accepted by PandaTools.isPassWord, equal
        // to the confirmation, code present); each failure shows a toast and stops.
        if (TextUtils.isEmpty(newPass)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getString(R.string.string_update_pass_null));
            return;
        }
        if (!PandaTools.isPassWord(newPass)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getString(R.string.string_update_pass_error));
            return;
        }
        // newPass is known to be non-empty here, so a null surePass simply fails the comparison.
        if (!newPass.equals(surePass)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getString(R.string.string_update_pass_consistency));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(resetPassWordActivityView.getContext().getString(R.string.string_update_code_null));
            return;
        }
        // Only the new password and the code are sent; the confirmation is used just for the local
        // equality check.
        resetPassWordActivityModel.resetPass(newPass, code, this);

    }

    /**
     * 获取验证码的时长count
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            // The get-code text is fetched from the view on every callback instead of being held
            // by the timer.
            resetPassWordActivityView.textGetCode().setClickable(true);
            resetPassWordActivityView.textGetCode().setTextColor(resetPassWordActivityView.getContext().getResources().getColor(R.color.color_27A1E5));
            resetPassWordActivityView.setCodeButtonValue(resetPassWordActivityView.getContext().getString(R.string.string_login_get_codes));
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示

            // Each second the text is disabled and shows the whole seconds left; for example,
            // 30400 ms reads as 30.
            resetPassWordActivityView.textGetCode().setClickable(false);
            resetPassWordActivityView.textGetCode().setTextColor(resetPassWordActivityView.getContext().getResources().getColor(R.color.color_808080));
            resetPassWordActivityView.setCodeButtonValue("剩余" + millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Needs time to have been built by getCode; each successful request restarts the full 60 s.
     */
    private void countdown() {
        time.start();
    }

    /**
     * Stops the countdown if one exists; onDestroy also calls it.
     */
    public void onCancel() {
        if (time != null) {
            time.cancel();
        }
    }
}
