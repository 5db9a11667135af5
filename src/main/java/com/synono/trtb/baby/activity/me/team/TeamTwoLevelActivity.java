/*
 * Shows one month's second-level team details with a sticky header that names the current
 * first-level member. initValues reads the year and month extras and creates the presenter, and
 * initControl asks the presenter for details keyed "year-month". The presenter answers through
 * secondTeamDetail, which reads the response from the LBDataManage singleton, builds the adapter
 * and only then attaches the scroll listener that moves and relabels titleLayout. Phone taps from
 * the adapter either dial at once or request CALL_PHONE first, keeping the number in mPhone for
 * onRequestPermissionsResult.
 */
package com.synono.trtb.baby.activity.me.team;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyTeamActivityView;
import com.synono.trtb.baby.adapter.TeamTwoLevelAdapter;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.present.me.imp.MyTeamActivityImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class TeamTwoLevelActivity extends BaseActivity implements MyTeamActivityView {
    @Bind(R.id.activity_team_two_level)
    PercentLinearLayout activityTeamTwoLevel;
    @Bind(R.id.listview)
    ListView listview;
    private MyTeamActivityImp myTeamActivityImp;
    private String year;
    private String month;
    private TeamTwoLevelAdapter teamTwoLevelAdapter;
    /**
     * First visible row index from the previous onScroll. The starting value of -1 makes the first
     * scroll event count as a change.
     */
    private int lastFirstVisibleItem = -1;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.title_layout)
    PercentLinearLayout titleLayout;
    /**
     * Number waiting for the CALL_PHONE result; it is set only when the permission check fails.
     */
    private String mPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_two_level;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_team_two_level);
    }

    @Override
    public void initValues() {
        super.initValues();
        myTeamActivityImp = new MyTeamActivityImp(this);

        // Both extras are cast to String, so the launching intent must supply year and month as
        // strings.
        year = (String) getIntent().getExtras().get("year");
        month = (String) getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();
        // Year and month are joined with a hyphen exactly as given, with no padding or checks
        // here.
        myTeamActivityImp.secondTeamDetail(year + "-" + month);
    }

    /**
     * Installed only after the adapter exists, because onScroll reads rows through
     * teamTwoLevelAdapter.
     */
    private void listViewScrool() {
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Every scroll state change, including a return to idle, sets the header
                // background colour.
                titleLayout.setBackgroundColor(getResources().getColor(R.color.color_333A40));
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, final int visibleItemCount, int totalItemCount) {
                // Requires a row after the first visible one so that getItem(firstVisibleItem + 1)
                // stays in range. With 5 rows, first visible 0 to 3 pass and 4 is skipped.
                if (firstVisibleItem != totalItemCount && firstVisibleItem + 1 <= totalItemCount - 1) {

                    //可见项第一个model
                    final ResponseSecondTeamDetailBean.DataBean.DetailsBean modelFirst = (ResponseSecondTeamDetailBean.DataBean.DetailsBean) teamTwoLevelAdapter.getItem(firstVisibleItem);
                    //可见项第一个model+1
                    final ResponseSecondTeamDetailBean.DataBean.DetailsBean modelSecond = (ResponseSecondTeamDetailBean.DataBean.DetailsBean) teamTwoLevelAdapter.getItem(firstVisibleItem + 1);

                    // When the first visible row changes, the header snaps back to a zero top
                    // margin. It is relabelled and shown only when the top row is level 1 and the
                    // next row is not, which is the start of that member's group.
                    if (firstVisibleItem != lastFirstVisibleItem) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        params.topMargin = 0;
                        titleLayout.setLayoutParams(params);
                        if (modelFirst != null && modelFirst.getLevelNum() == 1) {
                            if (modelSecond != null && modelSecond.getLevelNum() != 1) {
                                textName.setText(modelFirst.getName() + "的推荐");
                                titleLayout.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                    // When the next row begins a new level-1 group, a negative top margin pushes
                    // the header up as that row nears the top. For example, header height 60 and
                    // row top 40 give topMargin -20. Child 1 of the list view is the second
                    // visible row.
                    if (modelFirst.getLevelNum() != 1 && modelSecond.getLevelNum() == 1) {
                        View secondRow = view.getChildAt(1);
                        if (secondRow != null) {
                            int titleHeight = titleLayout.getHeight();
                            int bottom = secondRow.getTop();
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                            if (bottom <= titleHeight) {
                                params.topMargin = bottom - titleHeight;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                    // Stored after both checks, so the reset above runs once per new first row
                    // while the push-up offset is recomputed on every scroll event.
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
    }

    @Override
    public void success() {

    }

    @Override
    public void teamSuccess() {

    }

    @Override
    public void secondTeamDetail() {

        // The adapter and scroll listener are set up only when the stored response has a non-empty
        // details list. Otherwise the list stays empty and no header tracking is installed.
        if (LBDataManage.getInstance().getResponseSecondTeamDetailBean() != null && LBDataManage.getInstance().getResponseSecondTeamDetailBean().getData() != null &&
                LBDataManage.getInstance().getResponseSecondTeamDetailBean().getData().getDetails() != null && LBDataManage.getInstance().getResponseSecondTeamDetailBean().getData().getDetails().size() != 0) {
            teamTwoLevelAdapter = new TeamTwoLevelAdapter(this, LBDataManage.getInstance().getResponseSecondTeamDetailBean().getData().getDetails(),
                    new TeamTwoLevelAdapter.CallPhoneClick() {
                        @Override
                        public void callPhone(String phone) {
                            PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
                            // If CALL_PHONE is already granted, the number is dialled directly.
                            // Otherwise it waits in mPhone and a request with code 10008 is
                            // raised.
                            if (mPermissionHelper.checkPermission((Activity) context, "android.permission.CALL_PHONE")) {
                                PandaTools.CallPhone(phone);
                            } else {
                                mPhone = phone;
                                mPermissionHelper.permissionsCheck((Activity) context, "android.permission.CALL_PHONE", 10008);
                            }
                        }
                    });
            listview.setAdapter(teamTwoLevelAdapter);
            listViewScrool();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 10008 matches the request raised in callPhone. Only the first result is checked
            // because a single permission is requested.
            case 10008:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone(mPhone);
                } else {
                    // Permission Denied
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                // Request codes other than 10008 fall through to the superclass handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Context getContext() {
        // Returns the context field inherited from BaseActivity.
        return context;
    }
}
