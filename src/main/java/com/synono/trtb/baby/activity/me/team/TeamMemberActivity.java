/*
 * Shows one team level's members for a chosen year and month, fetches them from the server and
 * lets the user sort the rows by FYC. The year and month text views hold the live query. They are
 * filled from the launch extras and changed by events from YearOrMonthActivity, and teamDetail
 * reads them on each resume, event or sort reset. A reply with code "000" goes through
 * setViewValue into the adapter. After that, sortListDate reorders the rows whenever a sort other
 * than the default is active.
 */
package com.synono.trtb.baby.activity.me.team;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.TeamMemberAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.bean.request.RequestNVTeamDetailBeanV2;
import com.synono.trtb.baby.bean.response.RespnseTeamDetailBeanV2;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class TeamMemberActivity extends BaseActivity {
    @Bind(R.id.text_year)
    TextView textYear;
    @Bind(R.id.linear_year)
    LinearLayout linearYear;
    @Bind(R.id.text_month)
    TextView textMonth;
    @Bind(R.id.linear_month)
    PercentLinearLayout linearMonth;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_fyc)
    TextView textFyc;
    @Bind(R.id.text_standard_premium)
    TextView textStandardPremium;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.img_fyc_top)
    ImageView imgFycTop;
    @Bind(R.id.img_fyc_bottom)
    ImageView imgFycBottom;
    private String year;
    private String month;
    /**
     * Used as an index into the stored team bean's agent lists, so it must parse as an int;
     * getString falls back to "0" when the extra is missing or null.
     */
    private String level;
    private String mPhone;
    private TeamMemberAdapter teamMemberAdapter;
    /**
     * listData is the list the adapter currently shows; sortData is just a second reference to
     * that same list, set while sorting.
     */
    private List<RespnseTeamDetailBeanV2.DataBean.ListBean> listData, sortData;
    //排序1：默认 2：倒序 0：正序
    private int sort = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras() must not be null; enter() always puts all three keys.
        year = getIntent().getExtras().getString("year");
        month = getIntent().getExtras().getString("month");
        level = getIntent().getExtras().getString("level", "0");
        listData = new ArrayList<>();
        // The adapter starts over an empty list and gets real rows later through changeDataList.
        teamMemberAdapter = new TeamMemberAdapter(this, listData);
    }

    @Override
    public void initControl() {
        super.initControl();
        textYear.setText(year + "");
        textMonth.setText(month + "");
        listview.setAdapter(teamMemberAdapter);
        // The list is sized here while it still has no rows.
        PandaTools.setListViewHeightBasedOnChildren(listview);
        // Both arrows start gray to match the default sort value 1.
        imgFycTop.setBackgroundResource(R.mipmap.triangle_top_gray);
        imgFycBottom.setBackgroundResource(R.mipmap.triangle_bottom_gray);
    }

    /**
     * The three strings become the extras that initValues reads.
     */
    public static void enter(Activity activity, String year, String month, String level) {
        Intent intent = new Intent(activity, TeamMemberActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("level", level);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches with the year and month currently shown each time the screen comes back to the
        // foreground, including the return from YearOrMonthActivity.
        teamDetail(true);
    }

    /**
     * Receives the year and month picked in YearOrMonthActivity, writes them into the text views
     * and refetches; a null bean is ignored.
     */
    @Subscriber(tag = "YearOrMonthActivity")
    private void onEventMainThread(YearOrMonthBean yearOrMonthBean) {
        if (yearOrMonthBean != null) {
            textYear.setText(yearOrMonthBean.getYear() + "");
            textMonth.setText(yearOrMonthBean.getMonth() + "");
            teamDetail(true);
        }
    }

    /**
     * 团队详情信息
     */
    private void teamDetail(boolean isDiog) {
        RequestNVTeamDetailBeanV2 requestNVTeamDetailBeanV2 = new RequestNVTeamDetailBeanV2();
        RequestNVTeamDetailBeanV2.DataBean data = new RequestNVTeamDetailBeanV2.DataBean();
        // The period is the two texts joined by a dash exactly as shown, with no padding, so a
        // month text "7" is sent as "7", not "07".
        data.setCreatedAt(textYear.getText().toString().trim() + "-" + textMonth.getText().toString().trim());
        data.setLevel(level);
        // Without a stored team bean no agent list is sent; otherwise level picks a list by
        // position, so level "1" sends the second one.
        data.setAgentArr(LBDataManage.getInstance().getResponseTeamBean() == null ? null : (List<String>) LBDataManage.getInstance().getResponseTeamBean().getData().getAgentArrs().get(Integer.parseInt(level)));
        requestNVTeamDetailBeanV2.setData(data);
        // onResume and the year/month event pass true for isDiog, while the sort reset passes
        // false.
        LBApp.getInstance().getPandaApiAUTO(context, isDiog)
                .teamDetail(requestNVTeamDetailBeanV2, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<RespnseTeamDetailBeanV2>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<RespnseTeamDetailBeanV2> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A missing body shows the generic service error. Only code "000" updates the
                // screen, and any other code shows the server's message.
                if (response.body() == null) {
                    ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    setViewValue(response.body());
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    private void setViewValue(RespnseTeamDetailBeanV2 respnseTeamDetailBean) {
        // Returns early, leaving the old rows shown, when the views are already unbound (textFyc
        // is null) or the reply carries no list.
        if (respnseTeamDetailBean == null
                || textFyc == null
                || respnseTeamDetailBean.getData() == null
                || respnseTeamDetailBean.getData().getData() == null
                ) {
            return;
        }
        // The screen title is taken from the response.
        text_center.setText(respnseTeamDetailBean.getData().getTitle());
        // An empty result clears the previous rows; the current sort order is applied again.
        listData = respnseTeamDetailBean.getData().getData();
        teamMemberAdapter.changeDataList(listData);
        PandaTools.setListViewHeightBasedOnChildren(listview);
        // A non-default sort is applied again to the new rows so the order matches the arrows.
        if (sort != 1) {
            sortListDate();
        }
    }

    @OnClick({R.id.linear_year, R.id.linear_month, R.id.linear_fyc})
    public void onClick(View view) {
        // The year row and the month row both open YearOrMonthActivity with the current texts, and
        // the choice comes back through onEventMainThread.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, YearOrMonthActivity.class);
        switch (view.getId()) {
            case R.id.linear_year:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString().trim());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_month:
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month", textMonth.getText().toString().trim());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_fyc:
                // Starting from the default, the first tap sorts descending with the bottom arrow
                // orange and the second sorts ascending with the top arrow orange. The third turns
                // both arrows gray and refetches, because sorting has already reordered the list
                // in place.
                if (sort == 1) {
                    sort = 2;
                    imgFycTop.setBackgroundResource(R.mipmap.triangle_top_gray);
                    imgFycBottom.setBackgroundResource(R.mipmap.triangle_bottom_orange);
                    sortListDate();
                } else if (sort == 2) {
                    sort = 0;
                    imgFycTop.setBackgroundResource(R.mipmap.triangle_top_orange);
                    imgFycBottom.setBackgroundResource(R.mipmap.triangle_bottom_gray);
                    sortListDate();
                } else {
                    sort = 1;
                    imgFycTop.setBackgroundResource(R.mipmap.triangle_top_gray);
                    imgFycBottom.setBackgroundResource(R.mipmap.triangle_bottom_gray);
                    teamDetail(false);
                }
                break;
        }
    }

    private void sortListDate() {
        // sortData is the same list object, so Collections.sort reorders listData itself, and the
        // server order comes back only with the next fetch.
        sortData = listData;
        Collections.sort(sortData, new Comparator<RespnseTeamDetailBeanV2.DataBean.ListBean>() {
            @Override
            public int compare(RespnseTeamDetailBeanV2.DataBean.ListBean lhs, RespnseTeamDetailBeanV2.DataBean.ListBean rhs) {
                // With sort 2, lhs "10" and rhs "30" give 30 - 10 = 20, so the 30 row comes first
                // (descending); any other value sorts ascending. Every fyc must parse as an int.
                return sort == 2?Integer.parseInt(rhs.getFyc())-Integer.parseInt(lhs.getFyc()):Integer.parseInt(lhs.getFyc())-Integer.parseInt(rhs.getFyc());
            }
        });
        // Hands the sorted list back so the adapter redraws, then resizes the list for the row
        // count.
        teamMemberAdapter.changeDataList(sortData);
        PandaTools.setListViewHeightBasedOnChildren(listview);
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 10008 leads to a phone call through PandaTools.CallPhone; any other code is
        // passed to the base class.
        switch (requestCode) {
            case 10008:
                // The results array can be empty when the permission request is interrupted, so
                // its length is checked before the first entry is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone(mPhone);
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Gives the list a fixed 50dp per adapter row, so every row counts the same whatever its
     * content.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the layout is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            // Each row adds Dp2Px(context, 50), whatever its measured size.
            totalHeight += LBApp.getInstance().Dp2Px(context, 50); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
}
