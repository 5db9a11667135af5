/*
 * Edits the user's email. The field is prefilled from the cached user info in LBDataManage,
 * checked for being non-empty and by PandaTools.isEmail, then sent nested in a
 * RequestUpdateInfoBean through updateUser. Code "000" finishes the page, and any other answer
 * keeps it open with a toast. The cached user info is not changed here.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUpdateInfoBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 设置邮箱：通过updateUser保存，UserInfoActivity回到前台时重新拉取资料显示新邮箱。
 */
public class EmailActivity extends BaseActivity {

    private EditText editEmail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    public String setTitleName() {
        return "设置邮箱";
    }

    @Override
    public void initControl() {
        super.initControl();
        editEmail = (EditText) findViewById(R.id.edit_email);
        ResponseUserInfoBean userInfo = LBDataManage.getInstance().getResponseUserInfoBean();
        // Without cached user info or its data, the field starts empty.
        editEmail.setText(userInfo != null && userInfo.getData() != null ? userInfo.getData().getEmail() : "");
        // Places the cursor after the prefilled text.
        editEmail.setSelection(editEmail.getText().length());
        findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String email = editEmail.getText().toString().trim();
        // Trimmed first, so spaces alone count as empty and get their own message before the
        // format check.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast("请输入邮箱");
            return;
        }
        // The format check runs only on non-empty input, so each failure shows a distinct message.
        if (!PandaTools.isEmail(email)) {
            ToastUtils.showToast(getString(R.string.string_email_error));
            return;
        }
        // The request nests as data.baseInfo.email; only email is set in baseInfo.
        RequestUpdateInfoBean requestUpdateInfoBean = new RequestUpdateInfoBean();
        RequestUpdateInfoBean.DataBean dataBean = new RequestUpdateInfoBean.DataBean();
        RequestUpdateInfoBean.DataBean.BaseInfoBean baseInfoBean = new RequestUpdateInfoBean.DataBean.BaseInfoBean();
        baseInfoBean.setEmail(email);
        dataBean.setBaseInfo(baseInfoBean);
        requestUpdateInfoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).updateUser(requestUpdateInfoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A response without a body gets the generic service-error toast, and the page
                // stays open.
                if (response.body() == null) {
                    ToastUtils.showToast(LBApp.getContext().getString(R.string.string_serviec_error));
                    return;
                }
                // "000" is the success code; any other code shows the server's message and keeps
                // the input for correction.
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast("邮箱设置成功");
                    finish();
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }
}
