/*
 * Edits the user's nickname. The field is prefilled from cached user info, falling back to LBApp's
 * stored nickname, and empty input is rejected. The new name is sent as data.baseInfo.nickName
 * through updateUser. On code "000" the name is also written to SharedPreferences under "nickName"
 * before the page finishes; any other answer keeps the page open with a toast.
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
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 修改昵称：通过updateUser保存，UserInfoActivity回到前台时重新拉取资料显示新昵称。
 */
public class UpdateNickNameActivity extends BaseActivity {

    private EditText editNickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_nick_name;
    }

    @Override
    public String setTitleName() {
        return "修改昵称";
    }

    @Override
    public void initControl() {
        super.initControl();
        editNickname = (EditText) findViewById(R.id.edit_nickname);
        ResponseUserInfoBean userInfo = LBDataManage.getInstance().getResponseUserInfoBean();
        // With no cached user info or data, LBApp.getNickName() fills the field instead of leaving
        // it empty.
        editNickname.setText(userInfo != null && userInfo.getData() != null ? userInfo.getData().getNickName() : LBApp.getInstance().getNickName());
        editNickname.setSelection(editNickname.getText().length());
        findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Trimmed first, so spaces alone count as empty; the trimmed value is also what gets
        // saved.
        final String nickName = editNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        RequestUpdateInfoBean requestUpdateInfoBean = new RequestUpdateInfoBean();
        RequestUpdateInfoBean.DataBean dataBean = new RequestUpdateInfoBean.DataBean();
        RequestUpdateInfoBean.DataBean.BaseInfoBean baseInfoBean = new RequestUpdateInfoBean.DataBean.BaseInfoBean();
        // Only nickName is set in baseInfo.
        baseInfoBean.setNickName(nickName);
        dataBean.setBaseInfo(baseInfoBean);
        requestUpdateInfoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).updateUser(requestUpdateInfoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A response without a body gets the generic service-error toast, and nothing is
                // saved locally.
                if (response.body() == null) {
                    ToastUtils.showToast(LBApp.getContext().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // commit() writes synchronously, so the stored nickname is updated before the
                    // page finishes; it is written only after the server reports success.
                    LBApp.getSharedPreferences().edit().putString("nickName", nickName).commit();
                    ToastUtils.showToast("昵称修改成功");
                    finish();
                } else {
                    // Any code other than "000" shows the server's message and leaves the stored
                    // nickname unchanged.
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }
}
