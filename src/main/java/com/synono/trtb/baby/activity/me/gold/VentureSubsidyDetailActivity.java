/*
 * Shows one income category's commission detail for a single month. initValues reads listBean,
 * year and month from the intent extras. initControl writes the date heading and starts a
 * member-achievements request for that month and listBean's profit type. On success, the callback
 * fills the total, the last-month figure and the detail list. initControl uses the fields that
 * initValues sets, so initValues has to run first.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.VentureSubsidyDetailAdapter;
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
 * Description: 理财津贴 二级 详情页面
 */

public class VentureSubsidyDetailActivity extends BaseActivity {

    @Bind(R.id.text_date)
    TextView textDate;//日期
    @Bind(R.id.text_price)
    TextView textPrice;//总收益
    @Bind(R.id.text_last_month_price)
    TextView textLastMonthPrice;//上个月收益
    @Bind(R.id.xListView)
    XListView xListView;//数据

    /**
     * year and month arrive as strings and are joined without padding, so the caller's format
     * decides what both the heading and the goDate request field contain.
     */
    private String year;
    private String month;
    /**
     * This supplies the profitType that selects which category the server returns.
     */
    ResponseIncomeRewardDetailBean.DataBean.ListBean listBean;//一类模块数据
    VentureSubsidyDetailAdapter ventureSubsidyDetailAdapter;
    RequestMemberAchievementsBean requestMemberAchievementsBean;
    RequestMemberAchievementsBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_venture_subsidy_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_recommen_venture_subsidy_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The caller must put listBean under "listBean" and Strings under "year" and "month". The
        // casts expect exactly these types, and listBean is read again in getMemberAchievements.
        listBean = (ResponseIncomeRewardDetailBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
        year = (String) getIntent().getExtras().get("year");
        month = (String) getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();

        // The list is filled once from a single response, and there is no refresh or load-more
        // handling here, so both pull gestures are turned off.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        textDate.setText(year+"年"+month+"月");
        // The request starts as soon as the controls are set up. Views stay empty until the
        // response arrives.
        getMemberAchievements(year,month);
    }
    //获取数据
    public void getMemberAchievements(String year,String month){
        // Each call builds new request objects. goDate is year, a hyphen and month, and profitType
        // comes from listBean.
        requestMemberAchievementsBean = new RequestMemberAchievementsBean();
        dataBean = new RequestMemberAchievementsBean.DataBean();
        dataBean.setGoDate(year+"-"+month);
        dataBean.setProfitType(listBean.getProfitType());
        requestMemberAchievementsBean.setData(dataBean);
        // The request carries the app's token. The callback is built with the application context,
        // and its base onResponse runs before any checks here.
        LBApp.getInstance().getPandaApiAUTO(context,true).memberAchievements(requestMemberAchievementsBean,LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(LBApp.getContext()){

                    @Override
                    public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        //返回为空
                        if(response.body()==null){
                            ToastUtils.showToast(VentureSubsidyDetailActivity.this.context.getString(R.string.string_serviec_error));
                            return;
                        }
                        //成功
                        if(response.body().getCode().equals("000")){
                            // The latest successful response is kept in the shared LBDataManage
                            // instance.
                            LBDataManage.getInstance().setResponseMemberAchievementsBean(response.body());
                            textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotalCommission()));
                            // The label string is followed by the formatted fyc value.
                            textLastMonthPrice.setText(getResources().getString(R.string.string_recommen_last_month_fyc)+PandaTools.getPriceFormat(response.body().getData().getFyc()));
                            // Each successful response replaces the adapter with a new one built
                            // from its details list.
                            ventureSubsidyDetailAdapter = new VentureSubsidyDetailAdapter(VentureSubsidyDetailActivity.this.context,response.body().getData().getDetails());
                            xListView.setAdapter(ventureSubsidyDetailAdapter);

                        }else {//数据错误
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This drops the request objects and the adapter. listBean, year and month are left as
        // they are.
        super.onDestroy();
        dataBean = null;
        requestMemberAchievementsBean = null;
        ventureSubsidyDetailAdapter = null;


    }
}
