/*
 * View for capturing and uploading licence and ID photos. It exposes both image Uris,
 * capture-state flags and request data, and takes an image to display for each. It also receives
 * the proposal response.
 */
package com.synono.trtb.baby.activityview.home;

import android.net.Uri;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.request.RequestVerifyInfoBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;

/**
 * 描述: 行驶证身份证抓拍 -- 上传<br>
 */

public interface UploadDrivingLicenseActivityView extends BaseActivityView{
    Uri getDVUri();
    RequestVerifyInfoBean.DataBean getDataBean();
    Uri getIdUri();
    boolean isAgainPhotograph();
    boolean isCmaro();

    void isDv(boolean b);

    boolean mDvCmaro();

    boolean mIDCmaro();

    void proposalSuess(ResponseProposalBean data);

    void setImgDrivingLicense(Uri uri);

    void setImgIdCard(Uri uri);
}
