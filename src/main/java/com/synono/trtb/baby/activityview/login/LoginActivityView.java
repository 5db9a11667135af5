/*
 * Declares what a login screen exposes beyond BaseActivityView: the code request and login
 * actions, the image-code views, the code button's label and two boolean flags.
 */
package com.synono.trtb.baby.activityview.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface LoginActivityView extends BaseActivityView {

    void getCode(View view);

    void login();

    ImageView getImgCodeImg();

    void setCodeButtonValue(String value);

    boolean getIsFinish();

    boolean isForgetPass();

    LinearLayout getLinearImgCode();
}
