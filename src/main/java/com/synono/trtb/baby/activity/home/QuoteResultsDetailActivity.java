/*
 * Shows one quote's details in three tabs, each backed by a fragment, and takes the user on to
 * underwriting or order confirmation. initViews finds the three tab fragments and, in offline mode
 * only, reads the quote item from the intent. initControl opens tab 0, builds the share url and
 * loads the avatar bitmap used when sharing. onClick recolors the tab labels, switches the visible
 * fragment, and swaps the title bar's right button between a share action on tab 0 and a phone
 * call on tabs 1 and 2. The online or offline mode held in LBDataManage decides both the share url
 * and the screen that next() opens.
 */
package com.synono.trtb.baby.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.base.BaseFragmentActivity;
import com.synono.trtb.baby.activity.me.quotedprice.SubmitUnderwritingInfoActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class QuoteResultsDetailActivity extends BaseFragmentActivity {

    @Bind(R.id.text_premiums_price)
    TextView textPremiumsPrice;


    @Bind(R.id.img_line1)
    ImageView imgLine1;
    @Bind(R.id.text_quote_service)
    TextView textQuoteService;

    @Bind(R.id.img_line2)
    ImageView imgLine2;
    @Bind(R.id.text_shop)
    TextView textShop;
    @Bind(R.id.img_line3)
    ImageView imgLine3;
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    /**
     * Quote item passed in the intent under "data"; it is only set in offline mode, and the online
     * branch of next() never reads it.
     */
    private ResponseQuoteListBean.DataBean.ListBean data;
    /**
     * Indexed 0 to 2, in the same order as the tab indices that onClick passes to
     * PandaTools.showOrHide.
     */
    private Fragment[] fragments;
    private FragmentManager fragmentManager;
    /**
     * Avatar used as the share image; the image loader fills it asynchronously, or initControl
     * decodes it from a bundled mipmap.
     */
    Bitmap bitmap;
    /**
     * A 140 by 140 copy of bitmap, made on each share tap and sent to ShareActivity.
     */
    Bitmap carBitmap;

    /**
     * Share page address, built once in initControl and read by the share listener.
     */
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_results_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_quote_detail_title);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The fragments come from the layout, so findFragmentById leaves a slot null if its id is
        // missing from activity_quote_results_detail.
        fragments = new Fragment[3];
        fragmentManager = this.getSupportFragmentManager();
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_price);
        fragments[1] = fragmentManager.findFragmentById(R.id.fragment_service);
        fragments[2] = fragmentManager.findFragmentById(R.id.fragment_shop);
        // Offline, the quote item arrives as an intent extra; online, the screen works from the
        // proposal id and insurance held in LBDataManage instead.
        if (!LBDataManage.getInstance().isModelOnline()) {
            data = (ResponseQuoteListBean.DataBean.ListBean) getIntent().getExtras().get("data");
        }
    }

    @Override
    public void initControl() {
        super.initControl();
        PandaTools.showOrHide(fragments, fragmentManager, 0);
        // Both urls carry the version, proposal id and insurance from shared state; the offline
        // url differs only by the trailing offline=1 parameter.
        if (LBDataManage.getInstance().isModelOnline()) {
            url = "http://spa.insurer.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/share?page=quotation&proposalID=" + LBDataManage.getInstance().getPnoId() + "&insurance=" + LBDataManage.getInstance().getInsurance();
        } else {
            url = "http://spa.insurer.example/products/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/share?page=quotation&proposalID=" + LBDataManage.getInstance().getPnoId() + "&insurance=" + LBDataManage.getInstance().getInsurance() + "&offline=1";
        }
        // Tab 0 is open, so the right title button starts as the share action.
        textRigheOnclickShare();
        // With an avatar url, bitmap is assigned only in onLoadingComplete and stays null until
        // then; with no avatar url, a bundled icon is decoded at once.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            ImageLoader.getInstance().displayImage(LBApp.getInstance().getUserIcon(), imgIcon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    bitmap = loadedImage;
                }
            });
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panda_icon);
        }
    }

    @OnClick({R.id.text_premiums_price, R.id.text_quote_service, R.id.text_shop, R.id.button_next})
    public void onClick(View view) {
        // Each tab case highlights its own label, shows only its own underline and fragment, then
        // rebinds the right title button; all three tab cases must be kept in step if a tab is
        // added.
        switch (view.getId()) {
            case R.id.text_premiums_price:
                textPremiumsPrice.setTextColor(getResources().getColor(R.color.color_F94700));
                textQuoteService.setTextColor(getResources().getColor(R.color.color_808080));
                textShop.setTextColor(getResources().getColor(R.color.color_808080));
                imgLine1.setVisibility(View.VISIBLE);
                imgLine2.setVisibility(View.GONE);
                imgLine3.setVisibility(View.GONE);
                PandaTools.showOrHide(fragments, fragmentManager, 0);
                // The price tab offers sharing; the service and shop tabs below switch the same
                // button to calling.
                textRigheOnclickShare();
                break;
            case R.id.text_quote_service:
                textPremiumsPrice.setTextColor(getResources().getColor(R.color.color_808080));
                textQuoteService.setTextColor(getResources().getColor(R.color.color_F94700));
                textShop.setTextColor(getResources().getColor(R.color.color_808080));
                imgLine1.setVisibility(View.GONE);
                imgLine2.setVisibility(View.VISIBLE);
                imgLine3.setVisibility(View.GONE);
                PandaTools.showOrHide(fragments, fragmentManager, 1);
                textRigheOnclickCall();
                break;
            case R.id.text_shop:
                textPremiumsPrice.setTextColor(getResources().getColor(R.color.color_808080));
                textQuoteService.setTextColor(getResources().getColor(R.color.color_808080));
                textShop.setTextColor(getResources().getColor(R.color.color_F94700));
                imgLine1.setVisibility(View.GONE);
                imgLine2.setVisibility(View.GONE);
                imgLine3.setVisibility(View.VISIBLE);
                PandaTools.showOrHide(fragments, fragmentManager, 2);
                textRigheOnclickCall();
                break;

            case R.id.button_next:
                next();
                break;
        }
    }

    /**
     * Online, it asks the server to transfer the proposal, using the id and insurance from
     * LBDataManage and the user token, and opens order confirmation only when the reply code
     * equals "000". Offline, it goes straight to a screen chosen by the quote item's check flag.
     */
    private void next() {
        if (LBDataManage.getInstance().isModelOnline()) {
            RequestProposalBean requestProposalBean = new RequestProposalBean();
            RequestProposalBean.DataBean proposalDataBean = new RequestProposalBean.DataBean();
            proposalDataBean.setId(LBDataManage.getInstance().getPnoId());
            proposalDataBean.setInsurance(LBDataManage.getInstance().getInsurance());
            requestProposalBean.setData(proposalDataBean);
            LBApp.getInstance().getPandaApiAUTO(context, true).quoteTransfer(requestProposalBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(context) {
                @Override
                public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    // A null body shows a generic service error; a non-null body with any other
                    // code shows the server's message instead.
                    if (response.body() == null) {
                        ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                    } else {
                        if (response.body().getCode().equals("000")) {
                            // The reply is kept in LBDataManage before the next screen starts; the
                            // intent itself carries no extras.
                            LBDataManage.getInstance().setResponseProposalBean(response.body());
                            Intent intent = new Intent(QuoteResultsDetailActivity.this.context, OrderConfirmActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(QuoteResultsDetailActivity.this.context, response.body().getMsg());
                        }
                    }
                }
            });
        } else {
            Intent intent;
            // Check flag "1" leads to underwriting info with the quote item attached; any other
            // flag, or no item, leads to order confirmation with no extras.
            if (data != null && data.getCheckFlag().equals("1")) {
                //进入信息提交报价填写
                intent = new Intent(context, SubmitUnderwritingInfoActivity.class);
                intent.putExtra("data", data);
            } else {
                //进入报价确认填写
                intent = new Intent(context, OrderConfirmActivity.class);
            }
            startActivity(intent);
        }
    }


    /**
     * Turns the right title button into a call button; without CALL_PHONE permission it requests
     * it under code 10008, and onRequestPermissionsResult places the call once it is granted.
     */
    private void textRigheOnclickCall() {
        text_right.setBackgroundResource(R.mipmap.imported_layers);
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
                if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
                    PandaTools.CallPhone("000-00000000");
                } else {
                    //检查权限
                    mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
                }

            }
        });
    }

    /**
     * Turns the right title button into a share button that opens ShareActivity with url, title,
     * content and a thumbnail as extras.
     */
    private void textRigheOnclickShare() {
        text_right.setBackgroundResource(R.mipmap.three_point);
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuoteResultsDetailActivity.this.context, ShareActivity.class);
                String name;
                // An empty nickname falls back to PandaTools.getPhoneFormat() as the sharer's
                // name.
                if (TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
                    name = PandaTools.getPhoneFormat();
                } else {
                    name = LBApp.getInstance().getNickName();
                }
                intent.putExtra("url", url);
                // With a quote detail in LBDataManage, the title includes the license number when
                // one is set and the content adds the total and the insurer name; without it, only
                // a generic title and the sharer line are sent.
                if (LBDataManage.getInstance().getResponseQuoteDetailBean() != null) {
                    intent.putExtra("title", TextUtils.isEmpty(LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getLicenseNo()) ? "您的爱车报价详情" : "您的爱车（" + LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getLicenseNo() + "）报价");
                    // The total passed to getPriceFormat combines the commercial premium and the
                    // JQX premium, plus the car ship tax sum only when getCarShipTax() is
                    // non-null.
                    String content = "您的好友" + name + "为您报价\n" + "报价总金额：" + (LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getJQXInfo().getCarShipTax() != null ? PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getCommercialInsuranceInfo().getSumPremium() + LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getJQXInfo().getSumPremium() + LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getJQXInfo().getCarShipTax().getSumTax()) : PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getCommercialInsuranceInfo().getSumPremium() + LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getJQXInfo().getSumPremium())) + "\n保险公司：" + LBDataManage.getInstance().getResponseQuoteDetailBean().getData().getInsuranceName();
                    intent.putExtra("content", content);
                } else {
                    intent.putExtra("title", "您的爱车报价详情");
                    intent.putExtra("content", "您的好友" + name + "为您报价");
                }

                // bitmap is read at tap time, so it holds whatever the avatar load has delivered
                // so far, scaled to 140 by 140 before it goes into the intent.
                carBitmap = ShareUtil.zoomImage(bitmap, 140, 140);
                intent.putExtra("bitmap", carBitmap);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 10008 matches the request made in textRigheOnclickCall; an empty grantResults, as after
        // a cancelled request, counts as denied.
        switch (requestCode) {
            case 10008:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限请求成功。
                    PandaTools.CallPhone("000-00000000");
                } else {
                    // Permission Denied
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:

                // Other request codes pass to the base activity unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's bitmap references when the screen is destroyed; the bitmaps
        // themselves are not recycled here.
        bitmap = null;
        carBitmap = null;
    }
}
