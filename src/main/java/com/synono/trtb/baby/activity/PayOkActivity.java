/*
 * Shows a full-screen result screen after payment, filled from the issue-charm data stored in
 * LBDataManage, with actions to close, open the order detail page or share. The order data arrives
 * as intent extras in initValues and is passed on unchanged to OrderDetailOfWebViewActivity.
 * Sharing chains two network calls: getShareKey returns a key that builds the link for
 * ShareActivity, then sharecharm reports the order id. The user's avatar is loaded through
 * ImageLoader before ShareActivity starts, and the app icon is used when there is no avatar or the
 * load fails.
 */
package com.synono.trtb.baby.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.order.OrderDetailOfWebViewActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesIssuecharmBean;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.ResponseIssuecharmBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.fragment.WealthFragment;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class PayOkActivity extends BaseActivity {


    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_order_detail)
    TextView textOrderDetail;
    @Bind(R.id.text_charm)
    TextView textCharm;
    @Bind(R.id.text_ranking)
    TextView textRanking;
    @Bind(R.id.text_beyond_number)
    TextView textBeyondNumber;
    @Bind(R.id.img_order_agrin)
    ImageView imgOrderAgrin;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.img_close)
    ImageView imgClose;
    /**
     * These order fields are copied from the launching intent and are read back only when the
     * order detail or share requests are built.
     */
    private String orderId;
    private String proposalNo;
    private String providerName;
    private String sumPremium;
    /**
     * Decides what happens to this screen after a successful share: true starts MainActivity,
     * false finishes this activity.
     */
    private boolean isToMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_ok;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        //设置弹出窗口的宽高
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        //设置宽
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT; //根据窗口大小自动调整
        w.setAttributes(layoutParams);

        // getExtras() must be non-null here, so the activity has to be started with extras. A
        // missing key gives a null string, and isToMain defaults to false.
        orderId = (String) getIntent().getExtras().get("orderId");
        proposalNo = (String) getIntent().getExtras().get("proposalNo");
        providerName = (String) getIntent().getExtras().get("providerName");
        sumPremium = (String) getIntent().getExtras().get("sumPremium");
        isToMain = getIntent().getBooleanExtra("isToMain", false);
    }

    @Override
    public void initControl() {
        super.initControl();
        PandaTools.setTextViewLine(textOrderDetail);
        // The texts are filled only when both the stored response and its data are present;
        // otherwise the layout's own texts stay. The commission gets the 元 suffix, so a commission
        // of 12.5 shows as 12.5元.
        if (LBDataManage.getInstance().getResponseIssuecharmBean() != null
                && LBDataManage.getInstance().getResponseIssuecharmBean().getData() != null) {
            textPrice.setText(LBDataManage.getInstance().getResponseIssuecharmBean().getData()
                    .getCommission() + "元");
            textCharm.setText(LBDataManage.getInstance().getResponseIssuecharmBean().getData()
                    .getCharmValue());
            textRanking.setText(LBDataManage.getInstance().getResponseIssuecharmBean().getData()
                    .getRanking());
            textBeyondNumber.setText(LBDataManage.getInstance().getResponseIssuecharmBean().getData()
                    .getBeat());
        }
    }

    @OnClick({R.id.img_close, R.id.text_order_detail, R.id.img_order_agrin, R.id.img_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            // Passes on the order extras plus the fixed carPay "0" and payFlag "1" values, then
            // finishes, so going back from the detail page skips this screen.
            case R.id.text_order_detail:
                Intent intent = new Intent(this, OrderDetailOfWebViewActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("carPay", "0");
                intent.putExtra("proposalNo", proposalNo);
                intent.putExtra("providerName", providerName);
                intent.putExtra("sumPremium", sumPremium);
                intent.putExtra("payFlag", "1");
                intent.putExtra("isToMain", isToMain);

                startActivity(intent);

                finish();

                break;
            // Does the same as the close icon: it only finishes.
            case R.id.img_order_agrin:
                finish();
                break;
            case R.id.img_share:

                // The share request carries a type and the share page address, and it is sent
                // together with the token from LBApp.
                RequesShareBean requesShareBean = new RequesShareBean();
                RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
                dataBean.setType("experoff");
                dataBean.setUrl("http://spa.insurer.example/activity/index.html#!/shareMainPage");
                requesShareBean.setData(dataBean);
                LBApp.getInstance().getPandaApiAUTO(this, true)
                        .getShareKey(requesShareBean, LBApp.getInstance().getToken())
                        .enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
                            @Override
                            public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                                super.onResponse(response, retrofit);
                                // A null body does nothing. A body whose code is not "000" shows
                                // its message as a toast.
                                if (response.body() != null) {
                                    if (response.body().getCode().equals("000")) {
                                        // The returned key is appended as sharedKey. The replace
                                        // then puts a millisecond timestamp right after
                                        // index.html, before the fragment, so
                                        // "index.html#!/shareMainPage?sharedKey=K" becomes
                                        // "index.html?v=123#!/shareMainPage?sharedKey=K" and each
                                        // link differs.
                                        String url = "http://spa.insurer.example/activity/index.html#!/shareMainPage?sharedKey=" + response.body().getData().getKey();
                                        Intent intentShare = new Intent(context, ShareActivity.class);
                                        intentShare.putExtra("url", url.replace("index.html", "index.html?v=" + System.currentTimeMillis()));
                                        // Title and content come from the same stored data as the
                                        // screen texts, and both are left out when that data is
                                        // absent.
                                        if (LBDataManage.getInstance().getResponseIssuecharmBean() != null
                                                && LBDataManage.getInstance().getResponseIssuecharmBean().getData() != null) {
                                            intentShare.putExtra("title", LBDataManage.getInstance().getResponseIssuecharmBean().getData().getTitle());
                                            intentShare.putExtra("content", LBDataManage.getInstance().getResponseIssuecharmBean().getData().getContent());
                                        }

                                        // This runs before ShareActivity is launched below, so
                                        // when isToMain is true MainActivity starts first and
                                        // ShareActivity opens on top of it.
                                        if (isToMain) {
                                            Intent intentMain = new Intent(context, MainActivity.class);
                                            startActivity(intentMain);
                                        } else {
                                            finish();
                                        }

                                        // A null or empty icon address skips the image load and
                                        // goes straight to the app icon.
                                        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {

                                            jumPShareActivity(intentShare, LBApp.getInstance().getUserIcon());

                                        } else {
                                            jumPShareActivity(intentShare);

                                        }

                                        // Once the link is ready, the shared order is reported by
                                        // id through sharecharm. Its reply gets only the
                                        // CommonCallBack base handling.
                                        RequesIssuecharmBean requestInsuranceCompanyBean = new RequesIssuecharmBean();
                                        RequesIssuecharmBean.DataBean dataBean = new RequesIssuecharmBean.DataBean();
                                        dataBean.setOrderId(orderId);
                                        requestInsuranceCompanyBean.setData(dataBean);
                                        LBApp.getInstance().getPandaApiAUTO(context, false).sharecharm(requestInsuranceCompanyBean, LBApp.getInstance().getToken())
                                                .enqueue(new CommonCallBack<ResponseIssuecharmBean>(LBApp.getContext()) {
                                                    @Override
                                                    public void onResponse(Response<ResponseIssuecharmBean> response, Retrofit retrofit) {
                                                        super.onResponse(response, retrofit);

                                                    }
                                                });
                                    } else {
                                        ToastUtils.showToast(response.body().getMsg());
                                    }
                                }
                            }
                        });
                break;
        }

    }

    /**
     * Starts ShareActivity with the loaded avatar, or with the app icon when the avatar fails to
     * load. The load targets WealthFragment.imageView.
     */
    private void jumPShareActivity(final Intent intent, final String imgUrl) {
        // runOnUiThread runs the load on the main thread: directly if the call is already there,
        // otherwise by posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ImageLoader.getInstance().displayImage(imgUrl, WealthFragment.imageView, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // The loaded bitmap goes through ShareUtil.zoomImage with 99 by 99, then
                        // becomes the "bitmap" extra that ShareActivity reads.
                        intent.putExtra("bitmap", ShareUtil.zoomImage(loadedImage, 99, 99));
                        startActivity(intent);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        // On failure the one-argument overload attaches the app icon instead, so
                        // ShareActivity still starts.
                        jumPShareActivity(intent);
                    }
                });
            }
        });

    }

    private void jumPShareActivity(Intent intent) {
        // Decodes the panda_icon mipmap and passes it through ShareUtil.zoomImage with 99 by 99,
        // the same as the avatar path, then starts ShareActivity.
        intent.putExtra("bitmap", ShareUtil.zoomImage(BitmapFactory.decodeResource(getResources(),
                R.mipmap.panda_icon), 99, 99));
        startActivity(intent);
    }

}
