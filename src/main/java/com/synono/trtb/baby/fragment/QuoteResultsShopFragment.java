/*
 * Shows the sales outlets that serve the city of a stored proposal. initControl starts two chained
 * asynchronous requests: the proposal is fetched by the id held in LBDataManage, its city name is
 * shown, and its city code and provider code are then used to fetch the outlet list. The list
 * adapter is given the callPhone callback, so a tap on a row comes back here. The callback dials
 * the number when CALL_PHONE is already granted; otherwise it asks for the permission and leaves
 * the number in the shared phone field. onRequestPermissionsResult then dials that number once the
 * permission is granted.
 */
package com.synono.trtb.baby.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.adapter.QuoteResultsShopAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.request.RequestSalesNetworkBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseSalesNetworkBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class QuoteResultsShopFragment extends BaseFragment {
    @Bind(R.id.text_city)
    TextView textCity;
    @Bind(R.id.list_qutlets)
    ListView listQutlets;
    RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean;
    RequestProposalOfPolicyOfIdNoBean.DataBean requesCarouselBean;
    RequestSalesNetworkBean requestSalesNetworkBean;
    RequestSalesNetworkBean.DataBean networkDataBean;
    QuoteResultsShopAdapter quoteResultsShopAdapter;
    /**
     * Holds the number from the most recent tap, so it can still be dialled after the permission
     * dialog returns.
     */
    String phone;
    QuoteResultsShopAdapter.CallPhone callPhone = new QuoteResultsShopAdapter.CallPhone() {
        @Override
        public void callOnclick(String callNumber) {
            // Dashes are removed before dialling, so "010-1234-5678" becomes "01012345678".
            phone = callNumber.replace("-", "");
            PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
            // The cast assumes the fragment's context is an Activity, because the permission
            // helper works on an Activity.
            if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
                PandaTools.CallPhone(phone);
            } else {
                // Request code 10008 must match the case in onRequestPermissionsResult, or a grant
                // would never lead to the call.
                mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
            }

        }
    };

    @Override
    protected View getContentView(LayoutInflater inflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_quote_results_shop, null);
    }

    @Override
    public void initControl() {
        super.initControl();
        proposal();
    }

    /**
     * Builds a request that wraps the stored proposal id and sends it asynchronously with the app
     * token. A null body shows the generic service error. Only the code "000" fills the city and
     * goes on to salesNetwork; any other code shows the server's own message.
     */
    private void proposal() {
        requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        requesCarouselBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        requesCarouselBean.setId(LBDataManage.getInstance().getPnoId());
        requestProposalOfPolicyOfIdNoBean.setData(requesCarouselBean);
        Call<ResponseProposalBean> userInfoCall = LBApp.getInstance().getPandaApiAUTO(context, true).proposalOfId(requestProposalOfPolicyOfIdNoBean, LBApp.getInstance().getToken());
        userInfoCall.enqueue(new CommonCallBack<ResponseProposalBean>(context) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                // CommonCallBack's own response handling runs before the body is examined here.
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    textCity.setText(response.body().getData().getMainInfo().getCityName());
                    // The outlet request depends on this response, because it takes its city code
                    // and provider code from the proposal's data.
                    salesNetwork(response.body().getData().getMainInfo().getCityCode(), response.body().getData().getProviderCode());
                } else {
                    ToastUtils.showToast(context, response.body().getMsg());
                }
            }
        });
    }

    /**
     * Each call builds a fresh request and, when the response succeeds, a fresh adapter that
     * replaces whatever the list was showing before.
     */
    private void salesNetwork(String cityCode, String providerCode) {
        requestSalesNetworkBean = new RequestSalesNetworkBean();
        networkDataBean = new RequestSalesNetworkBean.DataBean();
        networkDataBean.setCityCode(cityCode);
        networkDataBean.setProviderCode(providerCode);
        requestSalesNetworkBean.setData(networkDataBean);

        Call<ResponseSalesNetworkBean> networkBeanCall = LBApp.getInstance().getPandaApiAUTO(context, true).salesNetwork(requestSalesNetworkBean, LBApp.getInstance().getToken());
        networkBeanCall.enqueue(new CommonCallBack<ResponseSalesNetworkBean>(context) {
            @Override
            public void onResponse(Response<ResponseSalesNetworkBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // Passing callPhone into the adapter is what routes a row's call action back
                    // to this fragment's permission and dialling logic.
                    quoteResultsShopAdapter = new QuoteResultsShopAdapter(context, response.body().getData().getList(), callPhone);
                    listQutlets.setAdapter(quoteResultsShopAdapter);
                } else {
                    ToastUtils.showToast(context, response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10008:
                // An empty grantResults array means the request was interrupted, so it counts as a
                // denial just as an explicit refusal does.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone(phone);
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;

            default:
                // Request codes other than 10008 are not handled here and go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
