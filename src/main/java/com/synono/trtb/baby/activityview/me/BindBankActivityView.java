/*
 * Declares a bank-binding screen's contract on BaseActivityView: the bank and name inputs and bank
 * text, the chosen bank entry, an image Uri, and callbacks for success, the file-post result and
 * buttonEnabledTrue.
 */
package com.synono.trtb.baby.activityview.me;

import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseBankBean;

public interface BindBankActivityView extends BaseActivityView {

    EditText editTextBank();

    EditText editTextName();

    TextView textViewBank();

    void success();

    ResponseBankBean.DataBean.BanksBean getBanksBean();

    void buttonEnabledTrue();

    Uri getUri();

    void getPostFileCallBackSuccess(CallBackBean callBackBean);
}
