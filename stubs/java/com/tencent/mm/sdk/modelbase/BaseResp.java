// Stand-in for the WeChat SDK's BaseResp: WeChat's reply to a request, handed to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    /** 0: done; non-zero: not done (-2: the user cancelled). */
    public int errCode;
}
