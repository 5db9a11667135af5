/*
 * Declares a verification screen's contract: the name and ID inputs, the picked province, city and
 * county, an image Uri, and callbacks for success, the file-post result and buttonEnabledTrue.
 */
package com.synono.trtb.baby.activityview.me;

import android.net.Uri;
import android.widget.EditText;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;

public interface VerifyActivityView extends BaseActivityView {

    EditText editTextName();

    EditText editTextId();

    Province getProvince();

    City getCity();

    County getCounty();

    void success();

    Uri getUri();

    void getPostFileCallBackSuccess(CallBackBean callBackBean);

    void buttonEnabledTrue();
}
