/*
 * Turns a payment result from handleIntent into one EventBus post, "payOk" under TAG_PAYOK when
 * errCode is 0 and "payError" under TAG_PAY_ERROR otherwise, then finishes.
 */
package com.synono.trtb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synono.trtb.baby.widget.EventButFlagUtil;
import com.synono.trtb.baby.widget.pay.Constants;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 功能：微信支付的回调页，微信支付后打开它；支付成功发出 PayOk，否则发出 PayError
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored before handling, so getIntent matches the result being processed.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            EventBus.getDefault().post("payOk", EventButFlagUtil.TAG_PAYOK);
        } else {
            EventBus.getDefault().post("payError", EventButFlagUtil.TAG_PAY_ERROR);
        }
        // Finishing after either post means the activity shows nothing of its own.
        finish();
    }
}
