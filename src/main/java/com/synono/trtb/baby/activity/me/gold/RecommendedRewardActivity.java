/*
 * Lists recommendation-reward income for one month and insurance type, shows the total, and opens
 * a detail screen chosen by each item's profit type. initValues reads year, month and
 * insuranceType from the launching intent's extras. initControl labels the date, wires item clicks
 * and calls incomeDetail, which builds its request from those same three values. A successful
 * response fills the total and gives the list a new adapter built from the returned items.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.RecommentRewardAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestIncomeDetailBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 功能作用：推荐奖励 列表
 */
public class RecommendedRewardActivity extends BaseActivity {
    RecommentRewardAdapter recommentRewardAdapter;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.xListView)
    XListView xListView;

    RequestIncomeDetailBean requestIncomeDetailBean;


    RequestIncomeDetailBean.DataBean dataBean;
    private String year;
    private String month;
    private String insuranceType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_reward;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_recommen_reward_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras is used without a null check, so the launching intent must carry extras; a
        // missing key leaves its field null, and it then prints as "null" in the date label and
        // the request.
        year = getIntent().getExtras().getString("year");
        month = getIntent().getExtras().getString("month");
        insuranceType = getIntent().getExtras().getString("insuranceType");
    }

    @Override
    public void initControl() {
        super.initControl();
        // Both pull gestures are off, so the list is loaded once by incomeDetail and is never
        // paged or refreshed.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        textDate.setText(year + "年" + month + "月");

        // 点击跳转到名细页面
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is cast to ListBean, the element type of the list that incomeDetail
                // hands to RecommentRewardAdapter.
                ResponseIncomeRewardDetailBean.DataBean.ListBean listBean = (ResponseIncomeRewardDetailBean.DataBean.ListBean) adapterView.getItemAtPosition(i);
                Intent intent = null;
                // Some screens are reached by two profit types; any profit type not listed leaves
                // intent null, so the tap does nothing.
                if (listBean.getProfitType().equals("6") || listBean.getProfitType().equals("7")) {
                    intent = new Intent(context, AllowanceDetailActivity.class);
                } else if (listBean.getProfitType().equals("5")) {
                    intent = new Intent(context, VentureSubsidyDetailActivity.class);
                } else if (listBean.getProfitType().equals("8")) {
                    intent = new Intent(context, TeamHumanAllowanceActivity.class);
                } else if (listBean.getProfitType().equals("2") || listBean.getProfitType().equals("3")) {
                    intent = new Intent(context, RecommendedRewardTamActivity.class);
                }

                if (intent != null) {
                    // The detail screen receives the whole item plus the same year and month this
                    // screen was opened with.
                    intent.putExtra("listBean", listBean);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    startActivity(intent);
                }
            }
        });
        incomeDetail();

    }


    /**
     * 获取推荐奖励
     */
    public void incomeDetail() {
        requestIncomeDetailBean = new RequestIncomeDetailBean();
        dataBean = new RequestIncomeDetailBean.DataBean();
        // goDate joins year and month with a hyphen, so year "Y" and month "M" give "Y-M"; the
        // values are sent as they came in the extras, with no padding.
        dataBean.setGoDate(year + "-" + month);
        dataBean.setInsuranceType(insuranceType);
        requestIncomeDetailBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).incomeDetailReward(requestIncomeDetailBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseIncomeRewardDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseIncomeRewardDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body shows the generic server error, and a code other than "000" shows
                // the server's message; only a success touches the views.
                if (response.body() == null) {
                    com.synono.trtb.baby.widget.toast.ToastUtils.showToast(RecommendedRewardActivity.this.context.getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotalIncome()));
                        // A new adapter is created for each successful response, replacing any
                        // earlier one on the list.
                        recommentRewardAdapter = new RecommentRewardAdapter(RecommendedRewardActivity.this.context, response.body().getData().getList());
                        xListView.setAdapter(recommentRewardAdapter);
                    } else {
                        com.synono.trtb.baby.widget.toast.ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBean = null;
        requestIncomeDetailBean = null;
        recommentRewardAdapter = null;
    }
}
