/*
 * Starts an in-app payment through either Alipay (channel 1) or WeChat (any other channel).
 * startPay checks that the matching app is installed, then posts the order id and channel to the
 * app's backend. A "000" reply takes the Alipay path or the WeChat path. The Alipay path loads the
 * returned H5 pay URL in a WebView that is not added to any layout here, and hands intercepted
 * links to the Alipay PayTask. The WeChat path builds a PayReq from the server's fields and sends
 * it through the WeChat API. Alipay outcomes go out as EventBus posts or toasts, and mContext must
 * be an Activity on that path.
 */
package com.synono.trtb.baby.widget.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestWXPayBean;
import com.synono.trtb.baby.bean.response.ResponseWXPayBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

public class PayUtil {

    /**
     * Created without an app id; the id arrives in the server reply and is registered just before
     * each request.
     */
    private IWXAPI msgApi;
    private Context mContext;
    /**
     * 1 selects Alipay; any other value selects WeChat, both for the installed-app check and for
     * handling the reply.
     */
    private int mChannel;

    public PayUtil(Context context, int channel) {
        mContext = context;
        mChannel = channel;
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
    }

    public void startPay(String oId) {
        if (mChannel == 1) {
            if (!this.isAlipayAppInstalled()) {
                ToastUtils.showToast(mContext.getResources().getString(R.string.string_share_no_alipay));

                return;
            }
        } else {
            if (!msgApi.isWXAppInstalled()) {
                ToastUtils.showToast(mContext.getResources().getString(R.string.string_share_no_wechart));
                return;
            }
        }

        // The request carries a fixed app name, the order id and the channel as text, e.g. channel
        // 1 is sent as "1".
        RequestWXPayBean requestWXPayBean = new RequestWXPayBean();
        RequestWXPayBean.DataBean dataBean = new RequestWXPayBean.DataBean();
        dataBean.setApp("pandaAPP");
        dataBean.setOid(oId);
        dataBean.setChannel(String.valueOf(mChannel));
        requestWXPayBean.setData(dataBean);
        LBApp
                .getInstance()
                .getPandaApiAUTO(mContext, true)
                .startPay(requestWXPayBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseWXPayBean>(LBApp.getContext()) {

                    @Override
                    public void onResponse(Response<ResponseWXPayBean> response, Retrofit retrofit1)
                    {
                        // The shared callback handling runs first; the body is then null-checked
                        // because a failed call has none.
                        super.onResponse(response, retrofit1);
                        if (response.body() == null) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        } else if (response.body().getCode().equals("000")) {
                            if (mChannel == 1) {
                                aliPayStart(response.body().getData().getUrl());
                            } else {
                                payWXStart(response.body());
                            }
                        } else {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    private void aliPayStart(String url) {
        // The page is never shown to the user; the WebView only loads the H5 URL so
        // MyWebViewClient can catch its navigations and turn them into a native Alipay payment.
        WebView mWebView = new WebView(mContext);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/" + mContext.getResources().getString(R.string.user_agent_suffix));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        mWebView.requestFocus();
        mWebView.setWebChromeClient(new WebChromeClient() {
        });
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadUrl(url);
    }

    /**
     * 主动发请求去调用微信支付
     */
    private void payWXStart(ResponseWXPayBean data) {
        PayReq request = new PayReq();
        // The server's sign value is computed over these fields, so each one is passed through
        // unchanged.
        request.appId = data.getData().getAppid();
        request.partnerId = data.getData().getPartnerid();
        request.prepayId = data.getData().getPrepayid();
        request.packageValue = data.getData().getPackageX();
        request.nonceStr = data.getData().getNoncestr();
        request.timeStamp = data.getData().getTimestamp();
        request.sign = data.getData().getSign();
        // Registers the reply's app id before sending, since msgApi was created without one.
        msgApi.registerApp(data.getData().getAppid());
        msgApi.sendReq(request);

    }

    // 支付宝支付接口返回
    class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL starting with "http" passes, which includes https. URLs with other schemes
            // skip this block and are consumed by the final return true, so the WebView does not
            // load them.
            if (url.startsWith("http") || url.startsWith("https")) {
                final PayTask task = new PayTask((Activity) mContext);
                // An empty result means the URL is not a payment page, and returning false lets
                // the WebView load it normally.
                final String orderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {
                    // h5Pay blocks until the payment ends, so it runs on a new thread; results
                    // leave through EventBus posts or finish, which moves toasts to the UI thread.
                    new Thread(() -> {
                        /*
                         * 开始调用h5Pay接口，根据返回的结果码处理支付结果
                         */
                        final H5PayResultModel result = task.h5Pay(orderInfo, true);

                        // The result code arrives as text and is parsed; codes not listed fall to
                        // default and report nothing.
                        switch (Integer.parseInt(result.getResultCode())) {
                            case 9000:
                                //定单已支付
                                if (TextUtils.isEmpty(result.getReturnUrl())) {
                                    // Code 9000 with no return URL is still reported under the
                                    // PayError tag.
                                    EventBus.getDefault().post("noHtml", "PayError");
                                    break;
                                }
                                // Only a return URL containing is_success posts PayOk; is_fail
                                // posts PayError, and a URL with neither posts nothing.
                                if (result.getReturnUrl().contains("is_success")) {
                                    EventBus.getDefault().post("payOk", "PayOk");
                                } else if (result.getReturnUrl().contains("is_fail")) {
                                    EventBus.getDefault().post("noHtml", "PayError");
                                }
                                break;
                            // Codes 8000, 5000, 6001 and 6002 only show a toast, so EventBus
                            // subscribers receive no PayOk or PayError event for them.
                            case 8000:
                                finish("正在处理中");
                                break;
                            case 4000:
                                EventBus.getDefault().post("noHtml", "PayError");
                                break;
                            case 5000:
                                finish("重复请求");
                                break;

                            case 6001:
                                finish("取消支付");
                                break;
                            case 6002:
                                finish("网络连接出错");
                                break;
                            default:
                                break;
                        }
                    }).start();
                } else {
                    return false;
                }
            }
            // Handled payment URLs also return true, so the WebView stops loading while the native
            // payment runs.
            return true;
        }
    }

    /**
     * Shows msg as a toast on the UI thread, because it is called from the payment thread;
     * mContext must be an Activity.
     */
    private void finish(String msg) {

        ((Activity) mContext).runOnUiThread(() -> ToastUtils.showToast(msg));
    }

    /**
     * 判断是否已经安装支付宝
     */
    private boolean isAlipayAppInstalled() {
        // Flags 0 asks for no extra package details; the loop returns true at the first package
        // whose name matches the Alipay app.
        List<PackageInfo> apps = mContext.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < apps.size(); i++) {
            PackageInfo info = apps.get(i);
            if (info.packageName.equals("com.eg.android.AlipayGphone")) {
                return true;
            }
        }
        return false;
    }
}
