/*
 * Shows one salesperson's performance details for a chosen year and month. The salesperson record
 * and the starting year and month arrive as intent extras. initControl puts them in the labels and
 * asks the presenter to fetch the data. The presenter then calls back success(), which reads the
 * result from the LBDataManage singleton into the list and the total label. Tapping the year or
 * month row opens YearOrMonthActivity with the current values, and the choice comes back as an
 * event-bus message that updates the labels and fetches again.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.PerformanceDetailActivityView;
import com.synono.trtb.baby.adapter.PerformanceDetailAdapter;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.present.me.imp.PerformanceDetailActivityImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import org.simple.eventbus.Subscriber;

/**
 * 我的--业绩明细表
 */
public class PerformanceDetailActivity extends BaseActivity implements PerformanceDetailActivityView{

    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_year)
    TextView textYear;
    @Bind(R.id.linear_year)
    LinearLayout linearYear;
    @Bind(R.id.text_month)
    TextView textMonth;
    @Bind(R.id.linear_month)
    LinearLayout linearMonth;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.xListView)
    XListView xListView;

    /**
     * Holds the person whose details are shown. Their SalemanID is sent with every request.
     */
    ResponseNVTeamDetailBean.DataBean.DetailsBean detailsBean;

    String year;//请求参数时间的年份
    String month;//请求参数时间的月份

    PerformanceDetailActivityImp performanceDetailActivityImp;

    PerformanceDetailAdapter performanceDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_performance_details_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        performanceDetailActivityImp = new PerformanceDetailActivityImp(this);
        // The extras must include detailsBean, year and month. The casts assume a DetailsBean and
        // two Strings.
        detailsBean = (ResponseNVTeamDetailBean.DataBean.DetailsBean) getIntent().getExtras().get("detailsBean");
        year = (String) getIntent().getExtras().get("year");
        month = (String) getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);//不需要刷新
        textName.setText(detailsBean.getName() + "的业绩明细一览表");
        textYear.setText(year);
        textMonth.setText(month);
        // The request takes the year and month from the labels rather than from the fields, so it
        // uses exactly what the user sees.
        performanceDetailActivityImp.getMemberAchievements(detailsBean.getSalemanID(),
                textYear.getText().toString().trim(), textMonth.getText().toString().trim());
    }

    @OnClick({R.id.linear_year, R.id.linear_month})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Both rows act the same way: they bundle the labels' current year and month and open
        // YearOrMonthActivity.
        switch (view.getId()) {
            case R.id.linear_year:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString().trim());
                performanceDetailActivityImp.intentJamp(context, bundle, YearOrMonthActivity.class);
                break;
            case R.id.linear_month:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString().trim());
                performanceDetailActivityImp.intentJamp(context, bundle, YearOrMonthActivity.class);
                break;
        }
    }

    @Override
    public void success() {
        // Reads the fetched data from the shared data manager rather than from a parameter, so the
        // presenter must have stored it there before calling success.
        performanceDetailAdapter = new PerformanceDetailAdapter(this,LBDataManage.getInstance().
                getResponseMemberAchievementsBean().getData().getDetails());
        xListView.setAdapter(performanceDetailAdapter);
        textPrice.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().
                getResponseMemberAchievementsBean().getData().getTotalCommission()));
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * 选择年月后重新请求
     *
     * @param yearOrMonthBean
     */
    @Subscriber(tag = "YearOrMonthActivity")
    private void onEventMainThread(YearOrMonthBean yearOrMonthBean) {
        // A null event is ignored. Otherwise the year and month become label text through
        // String.valueOf, and the list is fetched again for the same person.
        if (yearOrMonthBean != null) {
            textYear.setText(String.valueOf(yearOrMonthBean.getYear()));
            textMonth.setText(String.valueOf(yearOrMonthBean.getMonth()));
            performanceDetailActivityImp.getMemberAchievements(detailsBean.getSalemanID(),
                    textYear.getText().toString().trim(), textMonth.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter gets its own onDestroy call before the reference is dropped.
        performanceDetailActivityImp.onDestroy();
        performanceDetailActivityImp = null;
    }

}
