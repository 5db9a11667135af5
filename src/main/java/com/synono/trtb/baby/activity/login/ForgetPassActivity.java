/*
 * Runs the forgot-password screen by reusing the login presenter, with this activity serving as
 * both its context and its LoginActivityView. initValues creates the presenter. initControl starts
 * a version check or asks for storage permissions, sends both clickable views to the presenter and
 * loads the avatar and captcha images. The presenter calls back into getCode, login,
 * setCodeButtonValue and the view getters, and every request reads the trimmed text of the input
 * fields at the moment it is called. onDestroy cancels the presenter.
 */
package com.synono.trtb.baby.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.login.LoginActivityView;
import com.synono.trtb.baby.present.login.LoginActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

public class ForgetPassActivity extends BaseActivity implements LoginActivityView, View.OnClickListener {

    @Bind(R.id.edit_login_username)
    EditText editLoginUsername;
    @Bind(R.id.edit_code_img)
    EditText editCodeImg;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.button_login)
    Button buttonLogin;
    @Bind(R.id.img_head_portrait)
    CircularImage imgHeadPortrait;
    @Bind(R.id.img_code_img)
    ImageView imgCodeImg;
    @Bind(R.id.text_get_code)
    TextView textGetCode;
    @Bind(R.id.linear_img_code)
    LinearLayout linearImgCode;
    /**
     * Stays null until initValues runs, yet onClick, getCode, login and onDestroy all dereference
     * it.
     */
    LoginActivityPresent loginActivityPresent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_forget_pass);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Passes this twice, first as the context and then as the LoginActivityView that the
        // presenter drives.
        loginActivityPresent = new LoginActivityPresent(this, this);
    }


    @Override
    public void initControl() {
        super.initControl();
        // Either starts CheckVersionService or asks for storage permissions before any click
        // listener is attached.
        startService();
        buttonLogin.setOnClickListener(this);
        textGetCode.setOnClickListener(this);
        // Loads the saved user icon only when it is non-empty; otherwise imgHeadPortrait keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon()))
            PandaTools.setImgValue(LBApp.getInstance().getUserIcon(),
                    imgHeadPortrait);
        // The current-time query value makes each URL different, so every load asks for a fresh
        // captcha image instead of reusing a cached one.
        PandaTools.setImgValue("http://um.insurer.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        textGetCode.setText(getResources().getString(R.string.string_login_get_codes));
        // Tapping the captcha reloads it with a new timestamp, so the user can get another image
        // to type into editCodeImg.
        imgCodeImg.setOnClickListener(v -> {
            PandaTools.setImgValue("http://um.insurer.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        });

    }

    @Override
    public void getCode(View v) {
        // Sends the trimmed username and captcha text, plus the fixed string "3" that login also
        // sends.
        loginActivityPresent.getCode(editLoginUsername.getText().toString().trim(), editCodeImg.getText().toString().trim(), "3");
    }

    @Override
    public void setCodeButtonValue(String value) {
        textGetCode.setText(value);
    }

    @Override
    public LinearLayout getLinearImgCode() {
        return linearImgCode;
    }

    @Override
    public ImageView getImgCodeImg() {
        return imgCodeImg;
    }

    @Override
    public Context getContext() {
        return this.context;
    }


    @Override
    public boolean isForgetPass() {
        // Always true for this screen, and the presenter reads it through the LoginActivityView
        // interface.
        return true;
    }

    /**
     * 启动服务检查更新
     */
    private void startService() {
        // The service starts only when both storage permissions are granted. If WRITE is missing,
        // both are requested with request code 500. If READ alone is missing while WRITE is
        // granted, nothing is requested and the service is not started.
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        if (mPermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                mPermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(this, CheckVersionService.class);
            startService(intent);
        } else {
            String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        PERMISSIONS_STORAGE, 500);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttonLogin and textGetCode route here, so the presenter tells them apart from the
        // view it receives.
        loginActivityPresent.onClick(v);
    }

    @Override
    public void login() {
        // Sends username, the code typed in editCode and the captcha text, each trimmed.
        loginActivityPresent.login(editLoginUsername.getText().toString().trim(), editCode.getText().toString().trim(), editCodeImg.getText().toString().trim(), "3");
    }


    @Override
    public boolean getIsFinish() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter, which holds this activity as its view, so that it can release
        // what it started.
        loginActivityPresent.onCancel();
    }
}
