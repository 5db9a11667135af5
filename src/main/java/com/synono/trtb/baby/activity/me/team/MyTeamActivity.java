/*
 * Shows a team summary for a chosen year and month: a level list, a month list and a seal image.
 * The selected year and month are kept only in two TextViews. Every request joins their trimmed
 * text with a dash and passes it to myTeamActivityImp.team, and teamSuccess then reads the
 * response from the LBDataManage singleton and rebuilds both adapters. A new year and month arrive
 * through the event subscriber, which rewrites the TextViews and requests again.
 */
package com.synono.trtb.baby.activity.me.team;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activityview.me.MyTeamActivityView;
import com.synono.trtb.baby.adapter.TeamLevelAdapter;
import com.synono.trtb.baby.adapter.TeamMonthAdapter;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;
import com.synono.trtb.baby.present.me.imp.MyTeamActivityImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import org.simple.eventbus.Subscriber;

public class MyTeamActivity extends BaseActivity implements MyTeamActivityView {


    @Bind(R.id.img_seal)
    ImageView imgSeal;
    @Bind(R.id.text_year)
    TextView textYear;
    @Bind(R.id.linear_year)
    LinearLayout linearYear;
    @Bind(R.id.text_month)
    TextView textMonth;
    @Bind(R.id.linear_month)
    PercentLinearLayout linearMonth;
    @Bind(R.id.listview_level)
    ListView listviewLevel;
    @Bind(R.id.listview_month)
    ListView listviewMonth;


    private MyTeamActivityImp myTeamActivityImp;
    private TeamLevelAdapter teamLevelAdapter;
    private TeamMonthAdapter teamMonthAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team_new;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_myteam_title);
    }

    @Override
    public void initValues() {
        super.initValues();

        // Created here because initControl, the click handlers and onDestroy all call it without a
        // null check.
        myTeamActivityImp = new MyTeamActivityImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();

        // The screen starts on the current year and month from PandaTools, and the first request
        // below is built from these texts.
        String year = PandaTools.getDateYear();
        String month = PandaTools.getDateMonth();

        textYear.setText(String.valueOf(year));
        textMonth.setText(String.valueOf(month));

        text_right.setBackground(null);
        text_right.setBackgroundResource(R.mipmap.add_clien_icon);

        text_right.setOnClickListener(view ->{
            // Without a token, the stored LBDataManage data is cleared and the user is sent to
            // login instead of RecommendActivity.
            if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {
                LBDataManage.getInstance().setData(null);
                myTeamActivityImp.intentJamp(context, LoginActivity.class);
            } else {
                myTeamActivityImp.intentJamp(context, RecommendActivity.class);
            }
        });


        myTeamActivityImp.team(textYear.getText().toString().trim() + "-" + textMonth.getText()
                .toString().trim());

        //层级点击事件，"总计"行除外
        listviewLevel.setOnItemClickListener((parent, view, position, id) -> {
            ResponseTeamBean.DataBean.ElistBean parentBean = (ResponseTeamBean.DataBean
                    .ElistBean) parent.getItemAtPosition(position);
            String yearStr = textYear.getText().toString();
            String monthStr = textMonth.getText().toString();
            if (!parentBean.getLevel().equals("总计")) {
                // The row position is passed as text, so the third row sends "2"; the year and
                // month are sent untrimmed, unlike the team request.
                TeamMemberActivity.enter(MyTeamActivity.this, yearStr, monthStr, position + "");
            }

        });
    }


    /**
     * Receives a YearOrMonthBean posted under this tag; a null bean leaves both the texts and the
     * loaded data unchanged.
     */
    @Subscriber(tag = "YearOrMonthActivity")
    private void onEventMainThread(YearOrMonthBean yearOrMonthBean) {
        if (yearOrMonthBean != null) {
            textYear.setText(String.valueOf(yearOrMonthBean.getYear()));
            textMonth.setText(String.valueOf(yearOrMonthBean.getMonth()));

            myTeamActivityImp.team(textYear.getText().toString().trim() + "-" + textMonth.getText()
                    .toString().trim());
        }
    }

    @OnClick({R.id.linear_year, R.id.linear_month})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Both rows do the same thing: they send the currently shown year and month to
        // YearOrMonthActivity.
        switch (view.getId()) {
            case R.id.linear_year:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString()
                        .trim());
                myTeamActivityImp.intentJamp(context, bundle, YearOrMonthActivity.class);
                break;
            case R.id.linear_month:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString()
                        .trim());
                myTeamActivityImp.intentJamp(context, bundle, YearOrMonthActivity.class);
                break;
        }
    }


    @Override
    public void teamSuccess() {
        // Nothing is redrawn when no response is stored; otherwise the seal shows only when
        // selfFlag is true.
        if (LBDataManage.getInstance().getResponseTeamBean() != null) {//我的团队页面
            imgSeal.setVisibility(LBDataManage.getInstance().getResponseTeamBean()
                    .getData().getSelfFlag() ? View.VISIBLE : View.GONE);

            // Fresh adapters are built on every success, replacing those from the previously
            // requested year and month.
            teamLevelAdapter = new TeamLevelAdapter(this, LBDataManage.getInstance()
                    .getResponseTeamBean().getData().getElist());
            listviewLevel.setAdapter(teamLevelAdapter);

            // Called after setAdapter so it works on the new adapter's rows rather than the old
            // ones.
            PandaTools.setListViewHeightBasedOnChildren(listviewLevel);

            teamMonthAdapter = new TeamMonthAdapter(this, LBDataManage.getInstance()
                    .getResponseTeamBean().getData().getTlist());

            listviewMonth.setAdapter(teamMonthAdapter);

            PandaTools.setListViewHeightBasedOnChildren(listviewMonth);
        }

    }

    @Override
    public void secondTeamDetail() {

    }

    @Override
    public void success() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's own teardown runs after the base class teardown, using the instance
        // created in initValues.
        myTeamActivityImp.onDestroy();
    }
}
