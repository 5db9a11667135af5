/*
 * Shows an insurance order or policy page inside an embedded web view and lets the user share it.
 * initValues reads the intent extras, and initControl uses them to pick one page route, attach a
 * JavaScript bridge named Android and load the page. The share button calls getShareKey, which
 * posts a request built from the same fields. On a success code it builds a share link from the
 * returned key and opens ShareActivity through one of the two jumPShareActivity overloads. The
 * back key, both left title-bar controls and the ORDERDETAILBACK event all leave the screen the
 * same way.
 */
package com.synono.trtb.baby.activity.me.order;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class OrderDetailOfWebViewActivity extends BaseActivity {

    @Bind(R.id.webView)
    X5WebView webView;
    private String orderId;//代表订单号

    private String proposalNo;//代表创建方案的proposalNo 订单号：

    private String policyNo;//保单出单之后的保单号，用于回显

    /**
     * Chooses which extras are used: when true, initValues skips the order extras, initControl
     * reads policyNo and insuranceType instead, and the share button is hidden.
     */
    private boolean fromGold = false;

    /**
     * When true, leaving this screen starts MainActivity instead of calling finish.
     */
    private boolean isToMain;

    /**
     * Order kind code compared as a string ("0", "1", "2" or "11"); it selects both the page route
     * and the share payload.
     */
    private String carPay;

    private String insuranceType;
    /**
     * With carPay "0", a value of "0" gives hideFloat=0 on the page and makes the share a product
     * share rather than a policy share.
     */
    private String payFlag;
    /**
     * Page address built in initControl; it is also handed to the JavaScript bridge and, for
     * product shares, reused as the share request URL.
     */
    String url;
    //分享参数
    private String providerName;
    /**
     * Like providerName, only read when fromGold is false; both go into the share text shown by
     * ShareActivity.
     */
    private String sumPremium;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_of_web_view;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurancepolicy_detail_title);
    }

    /**
     * Reads the order extras only when fromGold is false. In the fromGold case these fields stay
     * at their defaults, and initControl reads policyNo and insuranceType instead.
     */
    @Override
    public void initValues() {
        super.initValues();
        fromGold = getIntent().getExtras().getBoolean("fromGold", false);
        if (fromGold == false) {
            orderId = (String) getIntent().getExtras().get("orderId");
            isToMain = getIntent().getBooleanExtra("isToMain", false);
            carPay = (String) getIntent().getExtras().get("carPay");
            payFlag = (String) getIntent().getExtras().get("payFlag");
            providerName = (String) getIntent().getExtras().get("providerName");
            sumPremium = (String) getIntent().getExtras().get("sumPremium");
        }
    }

    /**
     * Registers this activity with the shared data manager each time it returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LBDataManage.getInstance().setActivity(this);
    }

    /**
     * Handles only the back key, routing it the same way as the title-bar controls; false is
     * returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isToMain == true) {
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Event bus handler for the ORDERDETAILBACK tag, so other code can close this screen; the
     * string payload is not used.
     */
    @Subscriber(tag = "ORDERDETAILBACK")
    public void onEventGoProduct(String back) {
        if (isToMain == true) {
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Turns the right title text into a share icon, wires both left controls to the same
     * leave-screen logic, then builds url. Each URL puts the app version from LBApp in the v query
     * parameter ahead of the hash route. For example, fromGold false, carPay "0" and payFlag "1"
     * give the confirm route with orderId and hideFloat=1.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initControl() {
        super.initControl();
        text_right.setBackground(null);
        text_right.setText("");
        text_right.setBackgroundResource(R.mipmap.share_red);
        text_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isToMain == true) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        linear_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isToMain == true) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        // Policy opened from the gold flow: insuranceType "1" selects the life route. Otherwise
        // noCarInsuranceType "11" selects the liability route and any other value the confirm
        // route, all keyed by policyNo.
        if (fromGold == true) {
            text_right.setVisibility(View.GONE);
            policyNo = (String) getIntent().getExtras().get("policyNo");
            insuranceType = getIntent().getExtras().getString("insuranceType");
            if (insuranceType.equals("1")) {
                url = "http://spa.insurance-shop.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/lifeConfirm?policyNo=" + policyNo;
            } else {
                String noCarInsuranceType = (String) getIntent().getExtras().get("noCarInsuranceType");
                if (noCarInsuranceType.equals("11")) {
                    url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/liabilityConfirm?policyNo=" + policyNo;
                } else {
                    url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/confirm?policyNo=" + policyNo;
                }
            }
        } else {
            // Order flow keyed by carPay: "0" opens confirm by orderId, "1" opens insurance by
            // proposalNo, "2" opens life by policyNo and "11" opens liability by policyNo.
            // proposalNo and policyNo are read here because initValues does not read them.
            if (carPay.equals("0")) {
                if (payFlag.equals("0")) {
                    url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/confirm?orderId=" + orderId + "&hideFloat=0";
                } else {
                    url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/confirm?orderId=" + orderId + "&hideFloat=1";
                }
            } else if (carPay.equals("1")) {
                proposalNo = (String) getIntent().getExtras().get("proposalNo");
                url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/insurance?proposalNo=" + proposalNo;
            } else if (carPay.equals("2")) {//life
                policyNo = (String) getIntent().getExtras().get("policyNo");
                url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/lifeConfirm?policyNo=" + policyNo + "&hideFloat=1";
            }else if (carPay.equals("11")) {//无车责险
                policyNo = (String) getIntent().getExtras().get("policyNo");
                url = "http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/liabilityConfirm?policyNo=" + policyNo  + "&hideFloat=1";
            }
        }
        // The bridge is added before loadUrl so the page's scripts can reach it under the name
        // Android from the first load; it gets the same url.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
        webView.loadUrl(url);
        // Share requests start only on click, and text_right is hidden in the fromGold case.
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareKey();
            }
        });
    }

    /**
     * Builds a share request whose type, URL and business fields depend on payFlag and carPay,
     * then posts it with the user's token. On success it opens the share screen. It relies on
     * payFlag, carPay and the ids set in initValues and initControl, which are only filled when
     * fromGold is false.
     */
    public void getShareKey() {
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new  RequesShareBean. DataBean();
        // A product share needs payFlag "0" and a carPay other than "2"; it reuses the loaded url
        // with an empty sharedKey parameter added. Every other case becomes a policy share whose
        // business number matches the id used for that carPay route.
        if (payFlag.equals("0")&&!carPay.equals("2")) {
            dataBean.setType("product");
            dataBean.setUrl(url + "&sharedKey=");
        } else {
            if (carPay.equals("0")) {  //非车险
                dataBean.setType("policy");
                dataBean.setUrl("http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/confirm?orderId=" + orderId + "&hideFloat=1");
                dataBean.setBusinessType("nocar");
                dataBean.setBusinessNo(orderId);
            } else if (carPay.equals("1")) {//车险
                dataBean.setType("policy");
                dataBean.setUrl("http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/insurance?proposalNo=" + proposalNo);
                dataBean.setBusinessType("car");
                dataBean.setBusinessNo(proposalNo);
            } else if (carPay.equals("2")) {//寿险
                dataBean.setType("policy");
                dataBean.setUrl("http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/lifeConfirm?policyNo=" + policyNo + "&hideFloat=1");
                dataBean.setBusinessType("life");
                dataBean.setBusinessNo(policyNo);
            } else if (carPay.equals("11")) {//无车责险
                dataBean.setType("policy");
                dataBean.setUrl("http://spa.insurance-shop.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+"#!/liabilityConfirm?policyNo=" + policyNo + "&hideFloat=1");
                dataBean.setBusinessType("life");
                dataBean.setBusinessNo(policyNo);
            }
        }
        requesShareBean.setData(dataBean);
        // CommonCallBack gets the application context. Its own onResponse runs first through
        // super, then this override reads the body.
        LBApp.getInstance().getPandaApiAUTO(context, true).getShareKey(requesShareBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body ends the callback with no message; a code other than "000" shows the
                // server's message as a toast.
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        String shareurl="";
                        // Mirrors the request branches but carries the returned key: the product
                        // link passes it as sharedKey and policy links pass it as key. With an
                        // unmatched carPay, shareurl stays empty.
                        if (payFlag.equals("0")&&!carPay.equals("2")) {
                            shareurl = "http://spa.insurance-shop.example/products/index.html?#!/confirm?orderId=" + orderId + "&hideFloat=0&sharedKey="+response.body().getData().getKey();
                        } else {
                            if (carPay.equals("0")) {  //非车险
                                 shareurl = "http://spa.insurance-shop.example/products/index.html#!/confirm?hideFloat=1&key="+response.body().getData().getKey();
                            } else if (carPay.equals("1")) {//车险
                                 shareurl = "http://spa.insurance-shop.example/products/index.html#!/insurance?key="+response.body().getData().getKey();
                            } else if (carPay.equals("2")) {//寿险
                                 shareurl = "http://spa.insurance-shop.example/products/index.html#!/lifeConfirm?key="+response.body().getData().getKey();
                            }else if (carPay.equals("11")){//无车责险
                                shareurl = "http://spa.insurance-shop.example/products/index.html#!/liabilityConfirm?key="+response.body().getData().getKey();
                            }
                        }
                        Intent intent = new Intent(context, ShareActivity.class);
                        // Replaces the first index.html with a copy that has a v parameter set to
                        // the current time in milliseconds, so the shared address changes on each
                        // share.
                        intent.putExtra("url", shareurl.replace("index.html","index.html?v="+System.currentTimeMillis()));
                        // Car insurance (carPay "1") gets a title that also mentions travel; every
                        // other kind gets the plain title.
                        intent.putExtra("title",carPay.equals("1")?"恭喜，您的保单已生成，出行更加有保障！":"恭喜，您的保单已生成！");
                        intent.putExtra("content","保险公司："+providerName+"\n"+"总保费："+sumPremium+"\n"+"点击查看详情");
                        // 获取用户头像地址
                        if(!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())){
                            // With a user icon address the thumbnail is loaded from it; otherwise
                            // the bundled icon is used at once.
                            jumPShareActivity(intent,LBApp.getInstance().getUserIcon());
                        }else{
                            jumPShareActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }
    /**
     * Loads the user icon with Universal Image Loader, posted to the UI thread, scales it to 99 by
     * 99 and starts ShareActivity. On failure or cancel it falls back to the bundled-icon
     * overload, so the share screen still opens.
     */
    private void jumPShareActivity(final Intent intent,final String imgUrl){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageLoader.getInstance().loadImage(imgUrl, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // The bitmap is shrunk before it goes into the intent extra, which keeps
                        // the parcel passed to ShareActivity small.
                        intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage ,99,99));
                        startActivity(intent);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                        jumPShareActivity(intent);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, android.view.View view) {
                        jumPShareActivity(intent);
                    }
                });
            }
        });
    }
    /**
     * Fallback path: decodes the bundled panda_icon resource, scales it to 99 by 99 like the
     * loaded icon, and opens ShareActivity.
     */
    private void jumPShareActivity(final Intent intent){
        // 获取图示
        intent.putExtra("bitmap", ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.panda_icon),99,99));
        // 跳转分享页面
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The web view goes to destroyWebView before the base class's onDestroy runs.
        destroyWebView(webView);
        super.onDestroy();
    }
}
