/*
 * Declares a registration screen's contract on BaseActivityView: requesting a code, moving on with
 * next(), the image-code view, and setting code values.
 */
package com.synono.trtb.baby.activityview.login;

import android.view.View;
import android.widget.ImageView;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface RegisteredActivityView extends BaseActivityView {

    void getCode(View view);

    void next();

    ImageView getImgCodeImg();

    void setCode(String value);

    void setCodeButtonValue(String value);
}
