// Stand-in for the WeChat SDK's IWXAPI implementation: WeChat counts as installed, share requests
// (SendMessageToWX.Req) are accepted and kept so they can be read back, and a payment always
// answers unpaid. WeChat answers as it does on a phone: it starts the app's callback screen
// (<package>.wxapi.WXEntryActivity for a share, .wxapi.WXPayEntryActivity for a payment) with its
// reply's errCode in the intent, which handleIntent hands back to the screen.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

public class StandInWXAPI implements IWXAPI {

    private static final List<SendMessageToWX.Req> SENT = new ArrayList<>();
    private static int openCount;
    /** The intent extra that carries the reply's errCode. */
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    /** The user left the payment unpaid. */
    private static final int ERR_USER_CANCEL = -2;

    private final Context context;
    private String appId;

    StandInWXAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** The share requests accepted so far, oldest first. */
    public static synchronized List<SendMessageToWX.Req> sentRequests() {
        return new ArrayList<>(SENT);
    }

    /** The last accepted share request, or null. */
    public static synchronized SendMessageToWX.Req lastRequest() {
        return SENT.isEmpty() ? null : SENT.get(SENT.size() - 1);
    }

    /** How often WeChat was opened. */
    public static synchronized int openCount() {
        return openCount;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean openWXApp() {
        synchronized (StandInWXAPI.class) {
            openCount++;
        }
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendMessageToWX.Req) {
            synchronized (StandInWXAPI.class) {
                SENT.add((SendMessageToWX.Req) req);
            }
            reply(".wxapi.WXEntryActivity", 0);
            return true;
        }
        if (req instanceof PayReq) {
            reply(".wxapi.WXPayEntryActivity", ERR_USER_CANCEL);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra(ERR_CODE)) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, 0);
        handler.onResp(resp);
        return true;
    }

    /** WeChat's reply: starts the app's callback screen, from WeChat's own task. */
    private void reply(String screen, int errCode) {
        String pkg = context.getPackageName();
        context.startActivity(new Intent().setComponent(new ComponentName(pkg, pkg + screen))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(ERR_CODE, errCode));
    }
}
