/*
 * Declares what an underwriting form supplies: the quote list entry, two lists of car-check image
 * Uris, and single Uris for both sides of two ID cards, the policy image and getBlImageUrl.
 */
package com.synono.trtb.baby.activityview.me;

import android.net.Uri;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;

import java.util.List;

public interface SubmitUnderwritingInfoActivityView extends BaseActivityView {
    ResponseQuoteListBean.DataBean.ListBean getData();
    List<Uri> getCarcheckUriOther();

    List<Uri> getCarcheckUri();

    Uri getIdCardTopUri();

    Uri getIdCardBottomUri();

    Uri getInsuredIdCardTopUri();

    Uri getInsuredIdCardBottomUri();

    Uri getHispolicyUri();

    Uri getBlImageUrl();
}
