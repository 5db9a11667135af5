/*
 * Lists income details for one month and one insurance type, and opens a policy detail screen when
 * a row is tapped. initValues reads year, month and insuranceType from the extras and creates the
 * presenter with this activity as its view. initControl asks the presenter for the data. The
 * presenter then calls success, which reads the total and the rows from LBDataManage, so that
 * response must already be stored there. onDestroy lets the presenter clean up before both
 * references are dropped.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.InsurancePolicyDetailActivity;
import com.synono.trtb.baby.activity.me.order.OrderDetailOfWebViewActivity;
import com.synono.trtb.baby.activityview.me.RewardolicyDetailsActivityView;
import com.synono.trtb.baby.adapter.RewardolicyDetailsAdapter;
import com.synono.trtb.baby.bean.response.ResponseIncomeDetailBean;
import com.synono.trtb.baby.present.me.imp.RewardolicyDetailsActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

public class RewardolicyDetailsActivity extends BaseActivity implements RewardolicyDetailsActivityView {

    @Bind(R.id.text_date)
    TextView textDate;

    @Bind(R.id.text_price)
    TextView textPrice;

    @Bind(R.id.xListView)
    XListView xListView;

    private String year;
    private String month;
    private String insuranceType;

    RewardolicyDetailsAdapter rewardolicyDetailsAdapter; //适配器

    RewardolicyDetailsActivityPresentImp rewardolicyDetailsActivityPresentImp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rewardolicy_details;
    }

    @Override
    public String setTitleName() {
        // insuranceType "1" selects the property title and "2" the car title; any other value
        // falls through to the non-car title. insuranceType must be non-null.
        return insuranceType.equals("1") ? getResources().getString(R.string.string_reward_property_policy_title) : (insuranceType.equals("2") ? getResources().getString(R.string.string_reward_car_policy_title) : getResources().getString(R.string.string_reward_nocar_policy_title));
    }

    @Override
    public void initValues() {
        super.initValues();
        // The presenter is created here, before initControl calls incomeDetail on it.
        rewardolicyDetailsActivityPresentImp = new RewardolicyDetailsActivityPresentImp(this);
        year = this.getIntent().getExtras().getString("year");
        month = this.getIntent().getExtras().getString("month");
        insuranceType = this.getIntent().getExtras().getString("insuranceType");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);

        textDate.setText(year+"年"+month+"月");
        // The period is sent as year and month joined by a hyphen, together with the insurance
        // type taken from the extras.
        rewardolicyDetailsActivityPresentImp.incomeDetail(year+"-"+month,insuranceType);

        xListView.setOnItemClickListener((adapterView, view, position, id) -> {

            ResponseIncomeDetailBean.DataBean.ListBean listBean = (ResponseIncomeDetailBean.DataBean.ListBean) adapterView.getItemAtPosition(position);


            // A row with a policy number may open a detail screen. A row without one shows an
            // explanatory dialog instead.
            if (!TextUtils.isEmpty(listBean.getPolicyNo())) {
                // Car insurance (type "2") opens the native policy detail. Other types open the
                // web-view order detail. Both receive the same extras, including the row's own
                // insuranceType as noCarInsuranceType.
                Intent intent = new Intent(context, insuranceType.equals("2") ? InsurancePolicyDetailActivity.class : OrderDetailOfWebViewActivity.class);
                intent.putExtra("policyNo", listBean.getPolicyNo());
                intent.putExtra("commission", listBean.getIncome());
                intent.putExtra("fromGold", true);
                intent.putExtra("insuranceType", insuranceType);
                intent.putExtra("noCarInsuranceType", listBean.getInsuranceType());

                // Under screen type "3", the intent starts only when the row's own insuranceType
                // is "3", "5", "7", "8" or "11". A row of type "4" there does nothing. Under types
                // "1" and "2", every row with a policy number opens.
                if(insuranceType.equals("3") && !listBean.getInsuranceType().equals("3") && !listBean.getInsuranceType().equals("5") && !listBean.getInsuranceType().equals("7") && !listBean.getInsuranceType().equals("8") && !listBean.getInsuranceType().equals("11")){

                }else{
                    startActivity(intent);
                }
            }else{
                // The dialog has an empty title and a single "确认" (confirm) button.
                LBApp.getInstance().dialog("", getResources().getString(R.string.string_reward_desc), "确认", context);
            }
        });
    }

    @Override
    public void success() {
        // The total is formatted with PandaTools.getPriceFormat from the cached response's
        // totalIncome.
        textPrice.setText(PandaTools.getPriceFormat(
                LBDataManage.getInstance().getResponseIncomeDetailBean().getData().getTotalIncome()));
        // The adapter receives insuranceType along with the rows, and a new adapter replaces the
        // old one on each success.
        rewardolicyDetailsAdapter = new RewardolicyDetailsAdapter(context, insuranceType, LBDataManage.getInstance().getResponseIncomeDetailBean().getData().getList());
        xListView.setAdapter(rewardolicyDetailsAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy is called before its reference is cleared, so it must not be
        // nulled earlier.
        rewardolicyDetailsActivityPresentImp.onDestroy();
        rewardolicyDetailsActivityPresentImp = null;
        rewardolicyDetailsAdapter = null;

    }
}
