// Stand-in for the Alipay SDK's PayTask: no Alipay here, so every payment ends unpaid
// (resultStatus 6001, the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    private static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** The order behind an Alipay cashier URL; empty for any other URL, which the web view loads itself. */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        return url != null && url.toLowerCase().contains("alipay") ? url : "";
    }

    /** Answers as Alipay does when the user cancels: result code 6001 and no return URL. */
    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        return new H5PayResultModel(RESULT_CANCELLED, "");
    }
}
