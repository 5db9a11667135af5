/*
 * Shows one member's performance details for a month as a total commission and a list of detail
 * rows. initValues reads the chosen reward row and the year and month from the intent extras.
 * setTitleName and initControl both read those fields, so they depend on initValues having run
 * first. initControl fills the date and name labels and sends a memberAchievements request. Its
 * callback caches a successful response in LBDataManage, formats the total and builds the list
 * adapter; otherwise it shows a toast.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.PerformanceDetailAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import retrofit.Response;
import retrofit.Retrofit;

public class RecommendedRewardTamActivity extends BaseActivity {

    @Bind(R.id.text_date)
    TextView textDate;

    @Bind(R.id.text_price)
    TextView textPrice;

    @Bind(R.id.text_name)
    TextView textName;

    @Bind(R.id.xListView)
    XListView xListView;

    ResponseIncomeRewardDetailBean.DataBean.ListBean listBean;
    private String year;

    private String month;

    PerformanceDetailAdapter performanceDetailAdapter;
    RequestMemberAchievementsBean requestMemberAchievementsBean;
    RequestMemberAchievementsBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_reward_tam;
    }

    @Override
    public String setTitleName() {
        // A profitType of "2" gives the one-level title and any other value gives the two-level
        // title. getProfitType must return non-null, or equals throws.
        return listBean.getProfitType().equals("2") ?  getResources().getString(R.string.string_recommen_reward_onelevel_title) : getResources().getString(R.string.string_recommen_reward_twolevel_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras must be non-null here. Year and month are kept as the strings passed in and
        // are later used both for the displayed date and for the request date.
        listBean = (ResponseIncomeRewardDetailBean.DataBean.ListBean) this.getIntent().getExtras().get("listBean");
        year = (String) this.getIntent().getExtras().get("year");
        month = (String) this.getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();
        // The list is filled once from a single response, so both pull gestures are switched off.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);

        // Year and month are concatenated exactly as received, so a month passed as "3" is shown
        // unpadded, and the same text reaches the request.
        textDate.setText(year+"年"+month+"月");
        textName.setText(listBean.getRemark()+"的业绩明细一览表");
        // The request is keyed by the reward row's saleman, not by profitType as in the team
        // allowance screen.
        getMemberAchievements(listBean.getSaleman(),year,month);
    }


    /**
     * 业绩回调
     */
    public void getMemberAchievements(String saleman,String year,String month) {
        // A fresh request is built on each call. goDate joins year and month with a hyphen, so
        // year Y and month "3" give "Y-3".
        requestMemberAchievementsBean = new RequestMemberAchievementsBean();
        dataBean = new RequestMemberAchievementsBean.DataBean();
        dataBean.setSaleman(saleman);
        dataBean.setGoDate(year+"-"+month);

        requestMemberAchievementsBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(context, true).memberAchievements(requestMemberAchievementsBean,
                LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(LBApp.getContext()) {

            @Override
            public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // Retrofit leaves the body null when the HTTP response is unsuccessful, so this
                // shows a generic service error toast and stops before any field is read.
                if (null == response.body()) {
                    ToastUtils.showToast(context.getString(R.string.string_serviec_error));
                    return;
                }

                // Only the code "000" counts as success. Any other code shows the server's message
                // and leaves the total and the list untouched.
                if (response.body().getCode().equals("000")) {
                    // This stores the response in the shared LBDataManage instance, replacing any
                    // member achievements response stored earlier.
                    LBDataManage.getInstance().setResponseMemberAchievementsBean(response.body());
                    textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotalCommission()));

                    // A new adapter is built for each successful response, over the details list
                    // from this body.
                    performanceDetailAdapter = new PerformanceDetailAdapter(context,
                            response.body().getData().getDetails());
                    xListView.setAdapter(performanceDetailAdapter);

                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the request objects and the adapter once the activity is destroyed.
        dataBean = null;
        requestMemberAchievementsBean = null;
        performanceDetailAdapter = null;
    }
}
