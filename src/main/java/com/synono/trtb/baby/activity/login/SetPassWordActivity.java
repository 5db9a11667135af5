/*
 * Lets a user set a login password, and is started with the login response and phone number in its
 * intent extras. onClick validates the two password fields. Only when every check passes does
 * setPass send the password, using a token from the login response or else the app's own token. On
 * the success code, jumpMainActivity saves the login details to shared preferences and opens
 * MainActivity. The back key and the title bar's left controls are disabled on this screen.
 */
package com.synono.trtb.baby.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestSetPassBean;
import com.synono.trtb.baby.bean.response.ResponseLoginBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * SetPassWordActivity
 * 设置密码页面
 */
public class SetPassWordActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.text_left)
    ImageView textLeft;
    @Bind(R.id.text_center)
    TextView textCenter;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_login_password_description)
    EditText editLoginPasswordDescription;
    @Bind(R.id.edit_password_description)
    EditText editPasswordDescription;
    @Bind(R.id.button_set_pass_complete)
    Button buttonSetPassComplete;

    private String phone;
    /**
     * Comes from the "responseLoginBean" extra and may be null. In that case setPass uses the app
     * token and jumpMainActivity saves nothing.
     */
    private ResponseLoginBean responseLoginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_set_pass);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras() must be non-null, so the screen has to be started with extras. An absent key
        // yields a null bean here.
        responseLoginBean = (ResponseLoginBean) getIntent().getExtras().get("responseLoginBean");
        phone = getIntent().getExtras().getString("phone");
    }

    @Override
    public void initControl() {
        super.initControl();
        buttonSetPassComplete.setOnClickListener(this);

        // Hides the inherited left control and clears linear_left's listener, so the title bar
        // offers no way out.
        text_left.setOnClickListener(this);
        text_left.setVisibility(View.GONE);
        linear_left.setOnClickListener(null);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_set_pass_complete:
                // Checks run in order and stop at the first failure: empty input, fewer than 6
                // characters, then a mismatch with the confirmation field. For example, "abc12"
                // stops at the length check, while "abc123" against "abc124" reaches the mismatch
                // toast.
                if (TextUtils.isEmpty(editLoginPasswordDescription.getText().toString())) {
                    ToastUtils.showToast(context, getResources().getString(R.string.string_login_input_pass));
                } else if (editLoginPasswordDescription.getText().toString().length() < 6) {
                    ToastUtils.showToast(context, getResources().getString(R.string.string_login_input_pass_length));
                } else if (!editLoginPasswordDescription.getText().toString().equals(editPasswordDescription.getText().toString())) {
                    ToastUtils.showToast(context, getResources().getString(R.string.string_login_input_pass_inconsistent));
                } else {
                    setPass();
                }
                break;
        }
    }


    private void setPass() {
        RequestSetPassBean requestSetPassBean = new RequestSetPassBean();
        requestSetPassBean.setPassword(editLoginPasswordDescription.getText().toString());
        // Starts from the app's token and replaces it with the login response's token when the
        // response, its data and its token are all present and non-empty. For example, a login
        // bean holding "t1" sends "t1".
        String token = LBApp.getInstance().getToken();
        if (responseLoginBean != null && responseLoginBean.getData() != null && !TextUtils.isEmpty(responseLoginBean.getData().getToken())) {
            token = responseLoginBean.getData().getToken();
        }
        LBApp.getInstance().getPandaApiUM(context, true).setPass(requestSetPassBean, token).enqueue(new CommonCallBack<ResponseSetPassBean>(context) {
            @Override
            public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body shows the generic service error. A code of "000" is the only
                // success; any other code shows the server's message.
                if (response.body() == null) {
                    ToastUtils.showToast(SetPassWordActivity.this.context.getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast(SetPassWordActivity.this.context, getResources().getString(R.string.string_login_set_pass_ok));
                    jumpMainActivity();
                } else {
                    ToastUtils.showToast(SetPassWordActivity.this.context, response.body().getMsg());
                }
            }
        });

    }

    //拦截返回键，不做任何响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the default back handling from running.
        // Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Commits each session value in its own edit and stores the head image URL only when it is
     * non-empty. When the bean is present, its data and user must be non-null, because they are
     * read here without checks.
     */
    private void jumpMainActivity() {
        if (responseLoginBean != null) {
            LBApp.getSharedPreferences().edit().putString("token", responseLoginBean.getData().getToken()).commit();
            LBApp.getSharedPreferences().edit().putString("phone", phone).commit();
            LBApp.getSharedPreferences().edit().putString("userId", responseLoginBean.getData().getUser().get_id()).commit();
            if (responseLoginBean.getData().getUser().getUserInfo() != null && !TextUtils.isEmpty(responseLoginBean.getData().getUser().getUserInfo().getHeadImageUrl())) {
                LBApp.getSharedPreferences().edit().putString("userIcon", responseLoginBean.getData().getUser().getUserInfo().getHeadImageUrl()).commit();
            }
            LBApp.getSharedPreferences().edit().putString("nickName", responseLoginBean.getData().getUser().getFullName()).commit();
            LBApp.getSharedPreferences().edit().putString("mqttKey", responseLoginBean.getData().getUser().getMqttKey()).commit();
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isOpenAdvertising", true);
        startActivity(intent);
        LBApp.getInstance().finiActivity();
    }
}
