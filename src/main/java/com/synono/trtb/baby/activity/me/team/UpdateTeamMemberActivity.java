/*
 * Edits one field of a team member's record, chosen by the "type" extra: "2" edits the target FYC
 * and any other value edits the note name. The extras are read in initValues and initControl.
 * save() rejects empty input, fills only the chosen field of a RequesUserOfSalemanBean, and sends
 * it with the token and saleman. On code "000" the page finishes, and on any other answer it stays
 * open.
 */
package com.synono.trtb.baby.activity.me.team;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesUserOfSalemanBean;
import com.synono.trtb.baby.bean.response.ReponseRemindBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 修改团队成员档案：type "1"为备注名，"2"为目标FYC。保存后返回，TeamMemberRecordActivity在onResume中重新加载。
 */
public class UpdateTeamMemberActivity extends BaseActivity {

    /**
     * Member identifier from the "saleman" extra, sent with the update request to name whose
     * record changes.
     */
    private String saleman;
    private String type;
    private EditText editValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_team_member;
    }

    @Override
    public String setTitleName() {
        return isFyc() ? "设置目标FYC" : "设置备注名";
    }

    /**
     * Any type other than "2", null included, means the note-name mode.
     */
    private boolean isFyc() {
        return "2".equals(type);
    }

    @Override
    public void initValues() {
        super.initValues();
        saleman = getIntent().getStringExtra("saleman");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initControl() {
        super.initControl();
        editValue = (EditText) findViewById(R.id.edit_value);
        editValue.setHint(isFyc() ? "请输入目标FYC" : "请输入备注名");
        if (isFyc()) {
            // Number input with the decimal flag, so values like 12.5 can be typed but a minus
            // sign cannot.
            editValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // 档案页未设置时显示的是提示文字，不带入输入框
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value) && !value.equals(getString(R.string.string_team_member_record_name_mark))
                && !value.equals(getString(R.string.string_team_member_record_no_setting))) {
            editValue.setText(value);
            // Puts the cursor after the prefilled text.
            editValue.setSelection(value.length());
        }
        findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Trimmed first, so input made only of spaces counts as empty.
        String value = editValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(isFyc() ? "请输入目标FYC" : "请输入备注名");
            return;
        }
        RequesUserOfSalemanBean bean = new RequesUserOfSalemanBean();
        // Only one field of the request is set; the other is left unset in the request.
        if (isFyc()) {
            bean.setTargetFYC(value);
        } else {
            bean.setName(value);
        }
        LBApp.getInstance().getPandaApiAUTO(context, true).useroFsaleman(bean, LBApp.getInstance().getToken(), saleman).enqueue(new CommonCallBack<ReponseRemindBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ReponseRemindBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A response without a body gets the generic service-error toast, and the page
                // stays open.
                if (response.body() == null) {
                    ToastUtils.showToast(LBApp.getContext().getString(R.string.string_serviec_error));
                    return;
                }
                // "000" is the success code: a toast is shown and the page finishes. Any other
                // code shows the server's message and keeps the input for another try.
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast("保存成功");
                    finish();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }
}
