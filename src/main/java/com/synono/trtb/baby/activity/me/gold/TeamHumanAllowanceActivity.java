/*
 * Shows the team human allowance for a month as a total commission and a detail list. initValues
 * reads the chosen reward row, year and month from the intent extras. initControl shows the date
 * and sends a memberAchievements request built from the date and the row's profitType. The
 * callback caches a successful response in LBDataManage, formats the total and fills the list
 * through TeamHumanAllowanceAdapter; otherwise it shows a toast. The title is fixed, so only the
 * request depends on listBean.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.TeamHumanAllowanceAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import retrofit.Response;
import retrofit.Retrofit;

public class TeamHumanAllowanceActivity extends BaseActivity {

    @Bind(R.id.text_date)
    TextView textDate;

    @Bind(R.id.text_price)
    TextView textPrice;

    @Bind(R.id.xListView)
    XListView xListView;

    ResponseIncomeRewardDetailBean.DataBean.ListBean listBean;
    private String year;
    private String month;

    TeamHumanAllowanceAdapter teamHumanAllowanceAdapter;
    RequestMemberAchievementsBean requestMemberAchievementsBean;
    RequestMemberAchievementsBean.DataBean dataBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_human_allowance;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_recommen_team_human_allowance_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras must be non-null. listBean is needed later for its profitType when the request
        // is built.
        listBean = (ResponseIncomeRewardDetailBean.DataBean.ListBean) this.getIntent().getExtras().get("listBean");
        year = (String) this.getIntent().getExtras().get("year");
        month = (String) this.getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();
        // The whole list comes from one response, so refresh and load-more gestures are disabled.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);

        // The date label concatenates year and month as received, the same strings later joined
        // with a hyphen for the request.
        textDate.setText(year+"年"+month+"月");
        getMemberAchievements(year,month);
    }


    /**
     * 员工业绩回调
     */
    public void getMemberAchievements(String year,String month) {
        // The request carries goDate and profitType but no saleman, unlike the recommended reward
        // screen, which sends a saleman instead.
        requestMemberAchievementsBean = new RequestMemberAchievementsBean();
        dataBean = new RequestMemberAchievementsBean.DataBean();
        dataBean.setGoDate(year+"-"+month);
        dataBean.setProfitType(listBean.getProfitType());

        requestMemberAchievementsBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(context, true).memberAchievements(requestMemberAchievementsBean,
                LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(LBApp.getContext()) {

            @Override
            public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // Retrofit returns a null body for unsuccessful HTTP responses, so this toasts a
                // generic service error and returns before reading any data.
                if (null == response.body()) {
                    ToastUtils.showToast(context.getString(R.string.string_serviec_error));
                    return;
                }
                // "000" is the only success code. Other codes toast the server's message and leave
                // the screen unchanged.
                if (response.body().getCode().equals("000")) {
                    // This overwrites the shared LBDataManage member achievements response, the
                    // same slot the recommended reward screen writes.
                    LBDataManage.getInstance().setResponseMemberAchievementsBean(response.body());

                    textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotalCommission()));

                    // A new adapter is created for each successful response over its details list.
                    teamHumanAllowanceAdapter = new TeamHumanAllowanceAdapter(context,
                            response.body().getData().getDetails());
                    xListView.setAdapter(teamHumanAllowanceAdapter);

                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the request objects and adapter references when the activity is destroyed.
        dataBean = null;
        requestMemberAchievementsBean = null;
        teamHumanAllowanceAdapter = null;
    }
}
