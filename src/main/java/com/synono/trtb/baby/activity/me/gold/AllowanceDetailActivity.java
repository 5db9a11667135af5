/*
 * Shows one month's allowance details for the profit type passed in by the launching intent.
 * initValues reads the list bean and the year and month extras. initControl disables both
 * XListView pull actions, shows the month and starts the request. On a "000" code the callback
 * stores the response in LBDataManage, shows the formatted total commission and fills the list. An
 * empty body or any other code only shows a toast.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.AllowanceDetailAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Description：直推服务津贴明细 or 团队服务津贴明细
 */
public class AllowanceDetailActivity extends BaseActivity {
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.xListView)
    XListView xListView;
    AllowanceDetailAdapter allowanceDetailAdapter;
    RequestMemberAchievementsBean requestMemberAchievementsBean;
    RequestMemberAchievementsBean.DataBean dataBean;
    ResponseIncomeRewardDetailBean.DataBean.ListBean listBean;
    private String year, month;


    @Override
    public int getLayoutId() {
        return R.layout.activity_allowance_detail;
    }

    @Override
    public String setTitleName() {
        // This reads listBean, so it only works once initValues has run. A profit type of "6"
        // picks the direct-service title and any other value the team title. The profit type must
        // not be null, since equals is called on it.
        return listBean.getProfitType().equals("6") ? getResources().getString(R.string.string_recommen_direct_service_allowance_title) : getResources().getString(R.string.string_recommen_team_service_allowance_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The intent must carry extras with "listBean", plus "year" and "month" as Strings, or the
        // casts and later reads fail.
        listBean = (ResponseIncomeRewardDetailBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
        year = (String) getIntent().getExtras().get("year");
        month = (String) getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        // Year and month are joined with the 年 and 月 suffixes exactly as passed, with no zero
        // padding added.
        textDate.setText(year + "年" + month + "月");
        getMemberAchievements(year, month);

    }


    /**
     * 直推||团队服务津贴
     */
    public void getMemberAchievements(String year, String month) {
        requestMemberAchievementsBean = new RequestMemberAchievementsBean();
        dataBean = new RequestMemberAchievementsBean.DataBean();
        // goDate is year and month joined by a hyphen, taken unchanged. For example, month "7"
        // stays "7" rather than becoming "07".
        dataBean.setGoDate(year + "-" + month);
        dataBean.setProfitType(listBean.getProfitType());
        requestMemberAchievementsBean.setData(dataBean);

        // The request carries the app token and is enqueued asynchronously. The views are filled
        // only when onResponse arrives, and CommonCallBack is given the application context.
        LBApp.getInstance().getPandaApiAUTO(context, true).memberAchievements(requestMemberAchievementsBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                // CommonCallBack's own handling runs before this method's branches.
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(AllowanceDetailActivity.this.context.getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // The whole response is kept in the LBDataManage singleton as well as being
                    // shown here.
                    LBDataManage.getInstance().setResponseMemberAchievementsBean(response.body());
                    textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotalCommission()));


                    // Each response builds a new adapter from the detail list instead of updating
                    // an existing one.
                    allowanceDetailAdapter = new AllowanceDetailAdapter(AllowanceDetailActivity.this.context, response.body().getData().getDetails());
                    xListView.setAdapter(allowanceDetailAdapter);

                } else
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request beans and adapter are dropped after the base class's onDestroy.
        dataBean = null;
        requestMemberAchievementsBean = null;
        allowanceDetailAdapter = null;
    }
}
