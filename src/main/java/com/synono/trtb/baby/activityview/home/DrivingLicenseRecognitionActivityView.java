/*
 * View contract for the driving-licence recognition screen. It supplies an image Uri and two
 * boolean flags, takes string values for four fields, toggles its submit button and can close
 * itself.
 */
package com.synono.trtb.baby.activityview.home;

import android.net.Uri;
import android.widget.TextView;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.BaseActivityView;

public interface DrivingLicenseRecognitionActivityView extends BaseActivityView{
    void finishActivity();
    Uri getDVUri();
    TextView getTextDate();
    boolean isCmaro();
    boolean isOk();
    void setCallBackBean(CallBackBean bean);
    void setDateValue(String text);
    void setEditBrandValue(String text);
    void setEditEngValue(String text);
    void setEditFrangmValue(String text);

    void setSubmitButton(boolean value);
}
