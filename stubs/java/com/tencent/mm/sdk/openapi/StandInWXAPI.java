// Stand-in for the WeChat SDK's IWXAPI implementation: WeChat counts as installed, share requests
// (SendMessageToWX.Req) are accepted and kept so they can be read back, and a payment always
// answers unpaid: WeChat's reply reaches the app's pay screen as its "PayError" event.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StandInWXAPI implements IWXAPI {

    private static final List<SendMessageToWX.Req> SENT = new ArrayList<>();
    private static int openCount;

    private String appId;

    StandInWXAPI(String appId) {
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
            return true;
        }
        if (req instanceof PayReq) {
            EventBus.getDefault().post("noHtml", "PayError");
            return true;
        }
        return false;
    }
}
