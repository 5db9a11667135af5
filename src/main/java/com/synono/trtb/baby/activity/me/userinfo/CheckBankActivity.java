/*
 * Lets the user pick a bank from a list fetched from the server and reports the choice through the
 * event bus. The bank passed in by the caller is read in initValues and handed to the adapter
 * together with the fetched list. A tap posts the tapped bank under the tag CheckBankActivity and
 * closes the screen.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.BankAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseBankBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

public class CheckBankActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listview;

    /**
     * Bank passed in by the caller; it is only forwarded to BankAdapter, never sent back.
     */
    private ResponseBankBean.DataBean.BanksBean banksBean;

    private BankAdapter bankAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_bank;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_checkbank_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The launching intent must carry extras with a banksBean entry, because getExtras() is
        // dereferenced directly.
        banksBean = (ResponseBankBean.DataBean.BanksBean) getIntent().getExtras().get("banksBean");
    }

    @Override
    public void initControl() {
        super.initControl();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item at the tapped row, cast to a bank
                // bean.
                ResponseBankBean.DataBean.BanksBean tappedBank = (ResponseBankBean.DataBean.BanksBean) parent.getItemAtPosition(position);
                // Posted with the tag CheckBankActivity, so only subscribers registered for that
                // tag receive the chosen bank.
                EventBus.getDefault().post(tappedBank, "CheckBankActivity");
                finish();
            }
        });
       getBanks();
    }

    /**
     * Requests the bank list asynchronously; the ListView stays empty until the response arrives.
     */
    private void getBanks() {
        LBApp.getInstance().getPandaApiAUTO(this, true)
                .getBanks(new RequestUserInfoBean(), LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseBankBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseBankBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(CheckBankActivity.this.context.getString(R.string.string_serviec_error));
                        } else {
                            // A null data object or an empty bank list leaves the list without an
                            // adapter and shows no message.
                            if (response.body().getData() != null && response.body().getData().getBanks().size() > 0) {
                                bankAdapter = new BankAdapter(CheckBankActivity.this.context, response.body().getData().getBanks(), banksBean);
                                listview.setAdapter(bankAdapter);
                            }
                        }
                    }
                });
    }

}
