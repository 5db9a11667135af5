/*
 * Declares a password-reset screen's contract on BaseActivityView, exposing its code views plus
 * callbacks for a received code and the button label.
 */
package com.synono.trtb.baby.activityview.login;

import android.widget.ImageView;
import android.widget.TextView;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface ResetPassWordActivityView extends BaseActivityView {
    TextView textGetCode();

    ImageView getImgCodeImg();

    //获取验证码成功
    void getCodeSuess(String code);

    void setCodeButtonValue(String value);
}
