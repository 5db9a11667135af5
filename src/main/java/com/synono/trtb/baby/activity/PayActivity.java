/*
 * Lets the user pick the wx or ali channel, starts payment for the order through PayUtil, and
 * reacts to the outcome delivered as tagged event-bus events. initValues reads the order details
 * from the launching intent, and initControl wires the channel and submit handlers. The PayOk and
 * PayError subscribers lead to dialogPayOk or dialogPayError. For activity orders, a successful
 * payment first calls the issuecharm API and may move on to PayOkActivity. isToMain and isHtml
 * come from the caller and decide where back and the dialog buttons lead.
 */
package com.synono.trtb.baby.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.order.OrderDetailOfWebViewActivity;
import com.synono.trtb.baby.activity.me.order.OrderListDetailActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesIssuecharmBean;
import com.synono.trtb.baby.bean.response.ResponseIssuecharmBean;
import com.synono.trtb.baby.widget.pay.PayUtil;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class PayActivity extends BaseActivity {

    @Bind(R.id.img_pay_wx)
    ImageView imgPayWx;
    @Bind(R.id.relative_pay_wx)
    PercentRelativeLayout relativePayWx;
    @Bind(R.id.img_pay_ali)
    ImageView imgPayAli;
    @Bind(R.id.relative_pay_ali)
    PercentRelativeLayout relativePayAli;
    @Bind(R.id.button_pay_submit)
    Button buttonPaySubmit;
    /** 1：ali支付 2：wx支付 */
    private int channel = 2;
    private String proposalNo;
    private String oId;
    private String orderId;
    private String productName;
    private String providerName;
    private String sumPremium;
    /**
     * When true, a successful payment goes through the issuecharm request before this screen is
     * left.
     */
    private boolean activityFlag;
    private boolean isHtml;
    /**
     * When true, leaving this screen opens MainActivity instead of only finishing, and the flag is
     * forwarded to the next screens.
     */
    private boolean isToMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_pay_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // This requires the launching intent to carry extras; each String field ends up null when
        // its key is missing.
        activityFlag = getIntent().getExtras().getBoolean("activityFlag", false);//是否为活动
        oId = (String) getIntent().getExtras().get("oId");//支付
        orderId = (String) getIntent().getExtras().get("orderId");//请求issuecharm需要的
        productName = (String) getIntent().getExtras().get("productName");//支付成功的提示
        proposalNo = (String) getIntent().getExtras().get("proposalNo");
        providerName = (String) getIntent().getExtras().get("providerName");
        sumPremium = (String) getIntent().getExtras().get("sumPremium");
        isToMain = getIntent().getBooleanExtra("isToMain", false);
        isHtml = getIntent().getBooleanExtra("isHtml", false);

    }


    @Override
    public void initControl() {
        super.initControl();
        // Selects wx first so the checkmarks agree with the default channel value 2 before any
        // tap.
        payWx();

        relativePayWx.setOnClickListener(view -> payWx());

        relativePayAli.setOnClickListener(view -> payAli());

        buttonPaySubmit.setOnClickListener(view -> {
            // A new PayUtil takes the channel as it is at click time, so switching channels
            // between taps takes effect; oId names the order being paid.
            PayUtil payUtil = new PayUtil(this, channel);
            payUtil.startPay(oId);
        });
        linear_left.setOnClickListener(view -> finishActivity());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always routes through finishActivity; this method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return false;
    }

    private void finishActivity() {
        // With isToMain set, this starts MainActivity and does not call finish itself.
        if (isToMain) {
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * 微信支付
     */
    private void payWx() {
        imgPayWx.setBackgroundResource(R.mipmap.check_orange);
        imgPayAli.setBackgroundResource(R.mipmap.check_gray);
        channel = 2;
    }

    /**
     * 支付宝支付
     */
    private void payAli() {
        imgPayWx.setBackgroundResource(R.mipmap.check_gray);
        imgPayAli.setBackgroundResource(R.mipmap.check_orange);
        channel = 1;
    }

    /**
     * Runs on a PayOk event. With activityFlag set, it shows a loading dialog, requests issuecharm
     * with orderId and the token, and dismisses the dialog in both callbacks. An empty body or a
     * network failure falls back to the plain success dialog.
     */
    public void dialogPayOk() {
        if (activityFlag) {
            RequesIssuecharmBean requestInsuranceCompanyBean = new RequesIssuecharmBean();
            RequesIssuecharmBean.DataBean dataBean = new RequesIssuecharmBean.DataBean();
            dataBean.setOrderId(orderId);
            requestInsuranceCompanyBean.setData(dataBean);


            showDialog();
            LBApp.getInstance().getPandaApiAUTO(this, false).issuecharm(requestInsuranceCompanyBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseIssuecharmBean>(LBApp.getContext()) {
                @Override
                public void onResponse(Response<ResponseIssuecharmBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    dismissLoadingprogress();
                    if (response.body() == null) {
                        dialogPay();
                    } else {
                        // Only the code "000" stores the response in LBDataManage and opens
                        // PayOkActivity with the order extras; with any other code this screen
                        // just closes.
                        if (response.body().getCode().equals("000")) {
                            LBDataManage.getInstance().setResponseIssuecharmBean(response.body());
                            Intent intent = new Intent(PayActivity.this.context, PayOkActivity.class);
                            intent.putExtra("proposalNo", proposalNo);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("providerName", providerName);
                            intent.putExtra("sumPremium", sumPremium);
                            intent.putExtra("isToMain", isToMain);
                            startActivity(intent);
                        }
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    super.onFailure(t);
                    dismissLoadingprogress();
                    dialogPay();
                }
            });
        } else {
            dialogPay();
        }
    }

    /**
     * Kept so dismissLoadingprogress can close the dialog from the network callbacks; it is null
     * when nothing is showing.
     */
    Dialog loadingBar;

    private void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        loadingBar = new Dialog(context, R.style.mydialog);
        // Not cancelable, so the user cannot dismiss the wait before the request answers.
        loadingBar.setCancelable(false);
        loadingBar.setContentView(layout, new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT, android.widget.LinearLayout.LayoutParams.FILL_PARENT));
        loadingBar.show();
    }

    private void dismissLoadingprogress() {
        if (loadingBar != null && loadingBar.isShowing()) {
            loadingBar.dismiss();
            // Clearing the reference makes a second dismiss call do nothing.
            loadingBar = null;
        }
    }

    /**
     * Shows the success dialog, used when no issuecharm step is needed or that step could not
     * complete.
     */
    private void dialogPay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("恭喜您，您投保的" + productName + "已支付成功！");
        builder.setTitle("");
        builder.setPositiveButton("查看订单", (dialog, which) -> {
            // When productName contains a fixed substring, the order opens in
            // OrderListDetailActivity through a web URL built from the app version and orderId,
            // and this screen stays open. Otherwise OrderDetailOfWebViewActivity gets the order
            // extras and this screen finishes.
            if (productName.indexOf("慈铭") != -1) {
                Intent intent = new Intent(context, OrderListDetailActivity.class);
                intent.putExtra("url", "http://spa.shop.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/commonConfirm?orderId=" + orderId + "&type=101&hideFloat=1");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, OrderDetailOfWebViewActivity.class);
                intent.putExtra("orderId", orderId);
                // carPay is "0" for orders opened with isHtml and "1" otherwise.
                intent.putExtra("carPay", isHtml ? "0" : "1");
                intent.putExtra("proposalNo", proposalNo);
                intent.putExtra("providerName", providerName);
                intent.putExtra("sumPremium", sumPremium);
                intent.putExtra("payFlag", "1");
                intent.putExtra("isToMain", isToMain);
                startActivity(intent);
                finish();
            }


        });

        builder.setNegativeButton("继续投保", (dialog, which) -> {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        AlertDialog dialogs = builder.create();

        // Any key release while the dialog is up leaves this screen, opening MainActivity first
        // when isToMain is set; returning false leaves the key unconsumed.
        dialogs.setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) return false;
            if (isToMain) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
            return false;
        });

        // Taps outside do not close the dialog, so the buttons and keys are the only exits.
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }


    /**
     * Runs on a PayError event; the negative button only closes the dialog, so the user can pay
     * again on this screen.
     */
    public void dialogPayError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("很抱歉，您投保的" + productName + "未支付成功，谢谢！");
        builder.setTitle("");
        builder.setPositiveButton("查看订单", (dialog, which) -> {
            // With isHtml or isToMain set, this opens MyOrderActivity and forwards isToMain only
            // when it is set; otherwise the screen finishes back to its caller.
            if (isHtml || isToMain) {
                Intent intent = new Intent(this, MyOrderActivity.class);
                if (isToMain) intent.putExtra("isToMain", isToMain);
                startActivity(intent);
            } else finish();

        });

        builder.setNegativeButton("重新支付", (dialog, which) -> dialog.dismiss());

        AlertDialog dialogs = builder.create();

        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }


    /**
     * The string payload is ignored; only the tag decides which handler runs.
     */
    @Subscriber(tag = "PayOk")
    public void onEventPayOk(String str) {
        dialogPayOk();
    }

    @Subscriber(tag = "PayError")
    public void onEventPayError(String str) {
        dialogPayError();
    }
}
