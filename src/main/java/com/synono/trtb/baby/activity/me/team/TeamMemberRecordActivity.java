/*
 * Shows one team member's record and lets the viewer act on it. initValues reads the member from
 * the intent extra "userInfo", and initControl fills the avatar, phone and month figure from it.
 * Each onResume requests the member's details by salesman id, then fills the name, target figure,
 * verification icons and interaction list. Clicks either send a remind request and refresh on
 * success, open UpdateTeamMemberActivity with a value and type, or dial the member after a
 * CALL_PHONE check. userInfo must be set before any of this, since every request and the call use
 * its salesman id.
 */
package com.synono.trtb.baby.activity.me.team;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.TeamMemberRecordAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ReponseRemindBean;
import com.synono.trtb.baby.bean.response.RespnseTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseTeamMemberRecordDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class TeamMemberRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_record;
    }

    @Override
    public String setTitleName() {
        return getString(R.string.string_team_member_record_title);
    }


    @Bind(R.id.img_icon)
    CircularImage imgIcon;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.img_edit_name)
    ImageView imgEditName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.linear_phone)
    LinearLayout linearPhone;
    @Bind(R.id.img_verified)
    ImageView imgVerified;
    @Bind(R.id.text_month_fyc)
    TextView textMonthFyc;
    @Bind(R.id.text_aims_fyc)
    TextView textAimsFyc;
    @Bind(R.id.img_aims_fyc)
    ImageView imgAimsFyc;
    @Bind(R.id.linear_interactiv_desc)
    PercentLinearLayout linearInteractivDesc;
    @Bind(R.id.listview_interactiv)
    ListView listviewInteractiv;
    @Bind(R.id.activity_team_member_record)
    PercentLinearLayout activityTeamMemberRecord;
    @Bind(R.id.scrollw_body)
    ScrollView scrollwBody;
    /**
     * Not a bound view; set only in initValues and read by every request, the dialer and the
     * update screen.
     */
    RespnseTeamDetailBean.DataBean.ListBean userInfo;
    @Bind(R.id.img_go_top)
    ImageView imgGoTop;

    @Override
    public void initValues() {
        super.initValues();
        // The launching intent must carry a "userInfo" extra of exactly this type, or the cast
        // fails.
        userInfo = (RespnseTeamDetailBean.DataBean.ListBean) getIntent().getExtras().get("userInfo");
    }

    @Override
    public void initControl() {
        super.initControl();
        // The avatar loads only when a URL exists, and the icon is then disabled so tapping it no
        // longer sends remind("2"). With no avatar, the icon stays tappable and asks the member to
        // add one.
        if (!TextUtils.isEmpty(userInfo.getHeadImageUrl())) {
            PandaTools.setImgValue(userInfo.getHeadImageUrl(), imgIcon);
            imgIcon.setEnabled(false);
        }
        // The salesman id is displayed as the phone number and is also the number dialled in
        // onClick.
        textPhone.setText(userInfo.getSalemanID());
        PandaTools.setTextViewLine(textPhone);
        textMonthFyc.setText(userInfo.getFyc());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are re-requested on every resume, so values edited in UpdateTeamMemberActivity
        // show up on return.
        teamDetail();
        // post defers the scroll until layout has run, so fullScroll sees measured content and
        // jumps to the top.
        scrollwBody.post(() -> scrollwBody.fullScroll(ScrollView.FOCUS_UP));
    }

    private void teamDetail() {
        LBApp.getInstance().getPandaApiAUTO(this, true).teamDetail(LBApp.getInstance().getToken(), userInfo.getSalemanID()).enqueue(new CommonCallBack<ResponseTeamMemberRecordDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseTeamMemberRecordDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A missing body gets a generic error toast and leaves the screen unchanged.
                if (response.body() == null) {
                    ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                    return;
                }
                // "000" is the success code; any other code shows the server's own message.
                if (response.body().getCode().equals("000")) {
                    // A null or empty list shows the placeholder and hides both the list and the
                    // go-top button. A non-empty list does the reverse.
                    if (response.body().getData().getMutuals() != null && response.body().getData().getMutuals().size() > 0) {
                        linearInteractivDesc.setVisibility(View.GONE);
                        listviewInteractiv.setVisibility(View.VISIBLE);
                        imgGoTop.setVisibility(View.VISIBLE);
                    } else {
                        linearInteractivDesc.setVisibility(View.VISIBLE);
                        listviewInteractiv.setVisibility(View.GONE);
                        imgGoTop.setVisibility(View.GONE);
                    }
                    // A new adapter is built on every response, including when the list is null.
                    teamMemberRecordAdapter = new TeamMemberRecordAdapter(context, response.body().getData().getMutuals());
                    listviewInteractiv.setAdapter(teamMemberRecordAdapter);
                    // Runs after setAdapter so it works on the new items.
                    PandaTools.setListViewHeightBasedOnChildren(listviewInteractiv);

                    // The target figure arrives as a string, and "0" means none was set. For
                    // example, "0" shows the not-set text, while "5000" is shown as is.
                    textAimsFyc.setText(response.body().getData().getTargetFYC().equals("0") ? getResources().getString(R.string.string_team_member_record_no_setting) : String.valueOf(response.body().getData().getTargetFYC()));
                    if (!TextUtils.isEmpty(response.body().getData().getName())) {
                        textName.setTextColor(getResources().getColor(R.color.color_333A40));
                        textName.setText(response.body().getData().getName());
                    } else {
                        // With no name, grey placeholder text is shown. Tapping edit then passes
                        // this placeholder as the current value.
                        textName.setTextColor(getResources().getColor(R.color.color_AAA));
                        textName.setText(getResources().getString(R.string.string_team_member_record_name_mark));
                    }
                    // Certification is compared as the string "true". Verified hides the edit
                    // icon; otherwise the verified icon is shown, and tapping it sends
                    // remind("1").
                    if (response.body().getData().getCertification().equals("true")) {
                        imgEditName.setVisibility(View.GONE);
                    } else {
                        imgVerified.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * type "1" comes from the verified icon and "2" from the avatar icon. On success it shows a
     * dialog, then calls teamDetail so the screen reflects the new state.
     */
    private void remind(String type) {
        LBApp.getInstance().getPandaApiAUTO(this, true).remind(LBApp.getInstance().getToken(), userInfo.getSalemanID(), type).enqueue(new CommonCallBack<ReponseRemindBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ReponseRemindBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // type "1" selects the reminder-sent message; any other type selects the
                    // avatar notice.
                    LBApp.getInstance().dialog("", type.equals("1") ? "提醒发送成功！" : "已经通知TA去换头像啦！", "我知道了", context);
                    teamDetail();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.img_icon, R.id.linear_phone, R.id.img_edit_name, R.id.img_verified, R.id.img_aims_fyc, R.id.img_go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_icon://点击换头像
                remind("2");
                break;
            case R.id.img_edit_name:
                // type "1" marks a name edit and "2" a target edit. The trimmed text currently on
                // screen is passed as the starting value.
                update(textName.getText().toString().trim(), "1");
                break;
            case R.id.linear_phone://打电话
                PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
                // If the permission is already held, the call goes out at once. Otherwise, request
                // code 10008 routes the answer to onRequestPermissionsResult.
                if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
                    PandaTools.CallPhone(userInfo.getSalemanID());
                } else {
                    mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
                }
                break;
            case R.id.img_verified:
                remind("1");
                break;
            case R.id.img_aims_fyc:
                update(textAimsFyc.getText().toString().trim(), "2");
                break;
            case R.id.img_go_top:
                scrollwBody.post(() -> scrollwBody.fullScroll(ScrollView.FOCUS_UP));
                break;
        }
    }

    /**
     * The update screen is started without waiting for a result; the refresh comes from onResume
     * when this screen returns.
     */
    private void update(String value, String type) {
        Intent intent = new Intent(this, UpdateTeamMemberActivity.class);
        intent.putExtra("saleman", userInfo.getSalemanID());
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 10008:
                // 10008 matches the request made in onClick. An empty grantResults, as when the
                // prompt is cancelled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone(userInfo.getSalemanID());
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                // Other request codes are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Replaced on each successful detail response; it is only read through the ListView.
     */
    TeamMemberRecordAdapter teamMemberRecordAdapter;
}
