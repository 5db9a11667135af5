/*
 * View contract for the ID-card recognition screen. It exposes its ID and name EditTexts, save
 * button, selected region, image Uri, and OSS key and URL. It accepts text for both fields and a
 * CallBackBean, and is told of OCR failure or success.
 */
package com.synono.trtb.baby.activityview.home;

import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;

public interface IDRecognitionActivityView extends BaseActivityView {

    EditText editTextId();

    EditText editTextName();

    Button getButtonUpdateSave();

    City getCity();

    County getCounty();
    Uri getDVUri();
    String getOssKey();
    String getOssURL();
    Province getProvince();
    boolean isCmaro();
    void ocrError();
    void setCallBackBean(CallBackBean bean);
    void setEditIdValue(String text);
    void setEditNameValue(String text);

    void setSubmitButton(boolean value);
    void success();
}
