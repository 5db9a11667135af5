/*
 * Password login screen. It checks the typed phone number, then the image code when its row is
 * visible, then a non-empty password, and then posts a login request and acts on the server's two
 * levels of result codes. On success it writes the token, phone, user id, optional icon, nick name
 * and MQTT key to shared preferences and opens MainActivity. The image-code row is shown by the
 * response handler when the server's data code asks for it, and from then on login() demands an
 * image code. The image reloads on tap and after most non-success replies.
 */
package com.synono.trtb.baby.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestLoginBean;
import com.synono.trtb.baby.bean.response.ResponseLoginBean;
import com.synono.trtb.baby.widget.Installation;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 使用密码登录的页面
 */
public class LoginForPassActivity extends BaseActivity {
    @Bind(R.id.text_edit)
    TextView textEdit;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_head_portrait)
    CircularImage imgHeadPortrait;
    @Bind(R.id.edit_login_phone)
    EditText editLoginPhone;
    @Bind(R.id.edit_code_img)
    EditText editCodeImg;
    @Bind(R.id.img_code_img)
    ImageView imgCodeImg;
    /**
     * Its visibility decides whether login() requires an image code. The response handler sets it
     * to VISIBLE on data code "001".
     */
    @Bind(R.id.linear_code_img)
    PercentLinearLayout linearCodeImg;
    @Bind(R.id.edit_pass)
    EditText editPass;
    @Bind(R.id.button_login)
    Button buttonLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_for_pass;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_for_pass);
    }

    @Override
    public void initControl() {
        super.initControl();
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            PandaTools.setImgValue(LBApp.getInstance().getUserIcon(), imgHeadPortrait);
        }
        // The button calls only the private login() below. No presenter is involved on this
        // screen.
        buttonLogin.setOnClickListener(v -> {
            login();
        });
        imgCodeImg.setOnClickListener(v -> {
            PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        });
    }

    private void login() {
        // Checks run in order and stop at the first failure, showing a single toast. The phone
        // format is checked on the untrimmed text, the image code only while its row is visible,
        // and the password after trimming.
        if (!LBApp.getInstance().isPhoneNum(editLoginPhone.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_login_phone_error));
        } else if (linearCodeImg.getVisibility() == View.VISIBLE && TextUtils.isEmpty(editCodeImg.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_login_code_ofimg_error));
        } else if (TextUtils.isEmpty(editPass.getText().toString().trim())) {
            ToastUtils.showToast(getResources().getString(R.string.string_login_password_hint));
        } else {
            //执行登录
            RequestLoginBean requestLoginBean = new RequestLoginBean();
            RequestLoginBean.Audit audit = new RequestLoginBean.Audit();
            requestLoginBean.setMobile(editLoginPhone.getText().toString());
            requestLoginBean.setPassword(editPass.getText().toString().trim());
            requestLoginBean.setVerifycode(editCodeImg.getText().toString());
            requestLoginBean.setType("2");
            audit.setDevType("android");
            audit.setDevToken(Installation.id(this));
            audit.setDevInfo(PandaTools.getPhoneInfo());
            requestLoginBean.setAudit(audit);
            // The stored image cookie from LBDataManage is passed together with the request body.
            LBApp.getInstance().getPandaApiUM(this, true)
                    .loginNew(requestLoginBean, LBDataManage.getInstance().getImgCookie())
                    .enqueue(new CommonCallBack<ResponseLoginBean>(this) {
                        @Override
                        public void onResponse(Response<ResponseLoginBean> response, Retrofit retrofit) {
                            // The superclass handler runs on every response before any code is
                            // examined.
                            super.onResponse(response, retrofit);
                            // A null body, which Retrofit gives for a non-success status, shows a
                            // generic service error and leaves the image unchanged.
                            if (response.body() == null) {
                                ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                            } else if (response.body().getCode().equals("000")) {
                                // The outer code comes from the body and the inner code from its
                                // data. Inner "000" saves the session and opens MainActivity.
                                // "001" reveals the image row and loads a fresh image. "002" shows
                                // the server message and reloads the image. Any other inner code
                                // changes nothing visible.
                                if (response.body().getData().getCode().equals("000")) {
                                    //保存登录信息，token
                                    LBApp.getSharedPreferences().edit().putString("token", response.body().getData().getToken()).commit();
                                    //保存手机号
                                    LBApp.getSharedPreferences().edit().putString("phone", editLoginPhone.getText().toString()).commit();
                                    LBApp.getSharedPreferences().edit().putString("userId", response.body().getData().getUser().get_id()).commit();

                                    // userIcon is written only when userInfo exists and has a
                                    // non-empty URL. Otherwise an icon saved earlier is kept, and
                                    // initControl on either login screen still shows it.
                                    if (response.body().getData().getUser().getUserInfo() != null && !TextUtils.isEmpty(response.body().getData().getUser().getUserInfo().getHeadImageUrl())) {
                                        LBApp.getSharedPreferences().edit().putString("userIcon", response.body().getData().getUser().getUserInfo().getHeadImageUrl()).commit();
                                    }

                                    LBApp.getSharedPreferences().edit().putString("nickName", response.body().getData().getUser().getFullName()).commit();
                                    LBApp.getSharedPreferences().edit().putString("mqttKey", response.body().getData().getUser().getMqttKey()).commit();
                                    // No finish() follows, so this screen stays below MainActivity
                                    // in the back stack.
                                    Intent intent = new Intent(LoginForPassActivity.this.context, MainActivity.class);
                                    startActivity(intent);
                                } else if (response.body().getData().getCode().equals("001")) {
                                    linearCodeImg.setVisibility(View.VISIBLE);
                                    PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
                                } else if (response.body().getData().getCode().equals("002")) {
                                    ToastUtils.showToast(response.body().getData().getMsg());
                                    PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
                                }
                            } else {
                                // For an outer code other than "000", the server's message is
                                // shown and a new image is loaded, even while the image row is
                                // still hidden.
                                ToastUtils.showToast(response.body().getMsg());
                                PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
                            }
                        }
                    });
        }
    }
}
