/*
 * Declares a certification screen's contract: it supplies an image Uri and receives the file-post
 * callback result and the buttonEnabledTrue call.
 */
package com.synono.trtb.baby.activityview.me;

import android.net.Uri;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.BaseActivityView;

public interface CertificationActivityView extends BaseActivityView {

    void getPostFileCallBackSuccess(CallBackBean callBackBean);

    void buttonEnabledTrue();

    Uri getUri();
}
