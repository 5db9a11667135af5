/*
 * Presenter for the order confirmation screen that forwards the next and address clicks and runs
 * four Retrofit requests through LBApp's API client, each carrying the stored token. insureConfirm
 * and quotationConfirm build the same delivery request from the view's selected address and the
 * proposal id held in LBDataManage. insureConfirm leads to a payment page or a dialog, and
 * quotationConfirm opens PayActivity. proposal and deliveryAddr cache their responses in
 * LBDataManage and then notify the view. insureConfirm also reads the cached proposal response
 * that proposal() stores.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.PayActivity;
import com.synono.trtb.baby.activity.home.OrderPayActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyAddressOfOrderActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.OrderConfirmActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestInsureConfirmBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseInsureConfirmBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuotationConfirmBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

public class OrderConfirmActivityPresent extends BasePresenterImp {
    private OrderConfirmActivityView orderConfirmActivityView;
    /**
     * Request beans are rebuilt on every confirm call; they are kept as fields only between
     * building and sending.
     */
    RequestInsureConfirmBean requestInsureConfirmBean;
    RequestInsureConfirmBean.DataBean dataBean;
    RequestInsureConfirmBean.DataBean.DeliveryDtoBean deliveryDtoBean;
    RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean;
    RequestProposalOfPolicyOfIdNoBean.DataBean requesCarouselBean;

    @Singleton
    public OrderConfirmActivityPresent(Context context, BaseActivityView baseActivityView) {
        super(context, baseActivityView);
        orderConfirmActivityView = (OrderConfirmActivityView) baseActivityView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_next:
                // The data manager's online flag picks which view method handles the next button.
                if (LBDataManage.getInstance().isModelOnline()) {
                    orderConfirmActivityView.insureConfirm();
                } else {
                    orderConfirmActivityView.orderConfirmActivityView();
                }
                break;
            case R.id.linear_address:
            case R.id.relative_check_addr:
                jampAdrr();
                break;
        }
    }

    private void jampAdrr() {
        Bundle bundle = new Bundle();
        // The currently selected address is passed as the Parcelable "data" extra.
        bundle.putParcelable("data", orderConfirmActivityView.getData());
        intentJamp(mContext, bundle, MyAddressOfOrderActivity.class);
    }

    public void insureConfirm(String insurance) {
        // Without a selected address, only a toast is shown and no request is sent.
        if (orderConfirmActivityView.getData() == null) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_order_delivery_adrr_city));
            return;
        }
        // Only for this one provider code must the delivery province equal the proposal's
        // main-info province code. A mismatch shows a toast and stops; other providers skip the
        // check.
        if (LBDataManage.getInstance().getResponseProposalBean().getData().getProviderCode().equals("TACX")) {
            if (!orderConfirmActivityView.getData().getAcceptProvince().equals(LBDataManage.getInstance().getResponseProposalBean().getData().getMainInfo().getProvinceCode())) {
                ToastUtils.showToast(mContext.getResources().getString(R.string.string_order_delivery_adrr_city_error));
                return;
            }
        }

        requestInsureConfirmBean = new RequestInsureConfirmBean();
        dataBean = new RequestInsureConfirmBean.DataBean();
        deliveryDtoBean = new RequestInsureConfirmBean.DataBean.DeliveryDtoBean();

        deliveryDtoBean.setAcceptName(orderConfirmActivityView.getData().getAcceptName());
        deliveryDtoBean.setAcceptTelephone(orderConfirmActivityView.getData().getAcceptTelephone());
        deliveryDtoBean.setAcceptAddress(orderConfirmActivityView.getData().getAcceptAddress());
        deliveryDtoBean.setAcceptProvince(orderConfirmActivityView.getData().getAcceptProvince());
        deliveryDtoBean.setAcceptCity(orderConfirmActivityView.getData().getAcceptCity());
        deliveryDtoBean.setAcceptTown(orderConfirmActivityView.getData().getAcceptTown());
        deliveryDtoBean.setPctName(orderConfirmActivityView.getData().getPctName());
        // The id is the proposal id from LBDataManage. The insurance argument is set only here;
        // quotationConfirm leaves it out.
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        dataBean.setInsurance(insurance);
        dataBean.setDeliveryDto(deliveryDtoBean);
        requestInsureConfirmBean.setData(dataBean);

        // super.onResponse runs before any body handling in each callback.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).insureConfirm(requestInsureConfirmBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseInsureConfirmBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseInsureConfirmBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A missing body shows the server-error toast and ends handling.
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }

                // Only code "000" is treated as success. The response is cached first because the
                // payment branch reads the proposal number back from the cache.
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseInsureConfirmBean(response.body());
                    // For status "7", the URL combines the proposal number with the fixed
                    // insuranceType=1 and client=2 parameters and opens OrderPayActivity. Any
                    // other status shows the server's handle text in a dialog given MainActivity.
                    if(response.body().getData().getProposalStatus().equals("7")){
                        String url = "https://pay.insurer.example/api/ecar/forwardPay?proposalNo="
                                + LBDataManage.getInstance().getResponseInsureConfirmBean().getData().getProposalNo()
                                +"&insuranceType=1"
                                +"&client=2";
                        Bundle bundle = new Bundle();
                        bundle.putString("payUrl",url);
                        bundle.putBoolean("isHome",true);
                        bundle.putString("proposalNo",LBDataManage.getInstance().getResponseInsureConfirmBean().getData().getProposalNo());
                        intentJamp(mContext,bundle, OrderPayActivity.class);
                    }else{
                        LBApp.getInstance().dialog("提示",
                                response.body().getData().getHandleText(),
                                "确认", mContext, MainActivity.class);
                    }
                } else {
                    // A non-"000" code shows the server message in the same kind of dialog.
                    LBApp.getInstance().dialog("提示",
                            response.body().getMsg(),
                            "确认", mContext, MainActivity.class);
                }
            }
        });

    }

    /**
     * Performs the same address-null check as insureConfirm but skips the provider province check
     * and sends no insurance value. providerName and sumPremium are only passed through to the
     * payment screen.
     */
    public void quotationConfirm(String providerName,String sumPremium) {
        if (orderConfirmActivityView.getData() == null) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_order_delivery_adrr_city));
            return;
        }
        requestInsureConfirmBean = new RequestInsureConfirmBean();
        dataBean = new RequestInsureConfirmBean.DataBean();
        deliveryDtoBean = new RequestInsureConfirmBean.DataBean.DeliveryDtoBean();

        deliveryDtoBean.setAcceptName(orderConfirmActivityView.getData().getAcceptName());
        deliveryDtoBean.setAcceptTelephone(orderConfirmActivityView.getData().getAcceptTelephone());
        deliveryDtoBean.setAcceptAddress(orderConfirmActivityView.getData().getAcceptAddress());
        deliveryDtoBean.setAcceptProvince(orderConfirmActivityView.getData().getAcceptProvince());
        deliveryDtoBean.setAcceptCity(orderConfirmActivityView.getData().getAcceptCity());
        deliveryDtoBean.setAcceptTown(orderConfirmActivityView.getData().getAcceptTown());
        deliveryDtoBean.setPctName(orderConfirmActivityView.getData().getPctName());
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        dataBean.setDeliveryDto(deliveryDtoBean);
        requestInsureConfirmBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(mContext, true).quotationConfirm(requestInsureConfirmBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseQuotationConfirmBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseQuotationConfirmBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }

                // On success, PayActivity gets the returned order ids and proposal number, the
                // fixed product name "车险" (car insurance), and isToMain true. activityFlag is true
                // only when the server returns exactly "Y".
                if (response.body().getCode().equals("000")) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("oId", response.body().getData().getOid());
                    intent.putExtra("orderId", response.body().getData().getOrderId());
                    intent.putExtra("productName", "车险");
                    intent.putExtra("providerName", providerName);
                    intent.putExtra("sumPremium", sumPremium);
                    intent.putExtra("proposalNo", response.body().getData().getProposalNo());
                    intent.putExtra("isToMain", true);
                    intent.putExtra("activityFlag",response.body().getData().getActivityFlag().equals("Y"));
                    mContext.startActivity(intent);
                } else {
                    LBApp.getInstance().dialog("提示",
                            response.body().getMsg(),
                            "确认", mContext, MainActivity.class);
                }
            }
        });

    }

    /**
     * The request carries only the proposal id from LBDataManage.
     */
    public void proposal() {
        requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        requesCarouselBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        requesCarouselBean.setId(LBDataManage.getInstance().getPnoId());
        requestProposalOfPolicyOfIdNoBean.setData(requesCarouselBean);

        LBApp.getInstance().getPandaApiAUTO(mContext, true).proposalOfId(requestProposalOfPolicyOfIdNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast("服务器出错");
                    return;
                }

                // The response is cached even when the view is gone; the view is notified only
                // while it is attached.
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseProposalBean(response.body());
                    if (orderConfirmActivityView != null) {
                        orderConfirmActivityView.proposalSuess(response.body());
                    }
                } else {
                    ToastUtils.showToast(mContext, response.body().getMsg());
                }
            }
        });

    }

    public void deliveryAddr() {

        // Needs only the token. A missing body is ignored silently, unlike the other requests,
        // which show a toast.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).deliveryAddr(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeliveryAddrBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseDeliveryAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) return;
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseDeliveryAddrBean(response.body());
                    if (orderConfirmActivityView != null) {
                        orderConfirmActivityView.getAdrrSucces();
                    }

                } else {
                    ToastUtils.showToast(mContext, response.body().getMsg());
                }
            }
        });
    }

    /**
     * proposal and deliveryAddr check the view for null. The confirm callbacks use only mContext
     * and never touch the view.
     */
    public void onDestroy() {
        orderConfirmActivityView = null;
    }
}
