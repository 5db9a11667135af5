/*
 * Login screen where the user enters an account name, the text shown in a refreshable image code,
 * and a requested code. The activity only gathers input and delegates the rest. initValues injects
 * loginActivityPresent through a Dagger component, and every click listener set in initControl
 * forwards to that presenter via onClick. The presenter calls back through the LoginActivityView
 * methods here (getCode, login, setCodeButtonValue, getLinearImgCode, getImgCodeImg, getIsFinish)
 * to read input and update the code button and the image views.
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
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.component.login.DaggerLoginActivityComponent;
import com.synono.trtb.baby.activity.module.LoginModule;
import com.synono.trtb.baby.activityview.login.LoginActivityView;
import com.synono.trtb.baby.present.login.LoginActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

import javax.inject.Inject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements LoginActivityView, View.OnClickListener {
    /**
     * These views are filled by LoginActivity$$ViewBinder using the same ids and are null again
     * after unbind.
     */
    @Bind(R.id.edit_login_username)
    EditText editLoginUsername;
    @Bind(R.id.edit_code_img)
    EditText editCodeImg;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.button_login)
    Button buttonLogin;
    @Bind(R.id.text_registered)
    TextView textRegistered;
    @Bind(R.id.text_login_codes)
    TextView textLoginCodes;
    @Bind(R.id.img_head_portrait)
    CircularImage imgHeadPortrait;
    @Bind(R.id.img_code_img)
    ImageView imgCodeImg;
    @Bind(R.id.text_get_code)
    TextView textGetCode;
    @Bind(R.id.linear_img_code)
    LinearLayout linearImgCode;

    /**
     * Set by the component's inject call in initValues. It receives every click and the getCode
     * and login calls.
     */
    @Inject
    LoginActivityPresent loginActivityPresent;

    /**
     * Read from the launching intent's "isFinish" extra, false when the extra is absent, and
     * handed to the presenter through getIsFinish.
     */
    private boolean isFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The module receives this activity for both of its constructor arguments. inject then
        // fills loginActivityPresent, so it is null until this line runs.
        DaggerLoginActivityComponent.builder().loginModule(new LoginModule(this, this)).build().inject(this);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
    }

    @Override
    public void initControl() {
        super.initControl();
        LBDataManage.getInstance().setActivity(this);
        // This calls the private no-argument startService below, not the framework method. The
        // version check service therefore starts only when both storage permissions are already
        // granted.
        startService();
        textRegistered.setOnClickListener(this);
        textLoginCodes.setOnClickListener(this);
        buttonLogin.setOnClickListener(this);
        textGetCode.setOnClickListener(this);
        // text_right gets a listener here but is made INVISIBLE further down, so it receives no
        // touches until something shows it again.
        text_right.setOnClickListener(this);
        // The header image is loaded only when a saved user icon exists; otherwise the layout's
        // default image stays.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())) {
            PandaTools.setImgValue(LBApp.getInstance().getUserIcon(), imgHeadPortrait);
        }
        text_left.setVisibility(View.GONE);
        linear_left.setVisibility(View.GONE);
        text_right.setBackground(null);
        text_right.setText("注册新用户");
        text_right.setTextColor(getResources().getColor(R.color.color_27A1E5));
        text_right.setVisibility(View.INVISIBLE);
        //注册获取验证码文本
        textGetCode.setText(getResources().getString(R.string.string_login_get_codes));
        // Tapping the image code reloads it. The current time is appended as a query value, so
        // each tap requests a different URL instead of a cached one.
        imgCodeImg.setOnClickListener(v -> {
            PandaTools.setImgValue("http://captcha.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        });
    }

    @Override
    public void getCode(View v) {
        // Sends the trimmed account text and image code with the fixed type "1". The editCode
        // field is not read here.
        loginActivityPresent.getCode(editLoginUsername.getText().toString().trim(),
                editCodeImg.getText().toString().trim(),
                "1");
    }

    @Override
    public void setCodeButtonValue(String value) {
        // textGetCode is null after unbind, so a presenter update that arrives then is ignored
        // instead of throwing.
        if (textGetCode != null) {
            textGetCode.setText(value);
        }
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
    public boolean isForgetPass() {
        // The presenter queries this method, and this screen always answers false.
        return false;
    }

    private void startService() {
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        // When both permissions are granted, the service starts. Otherwise only WRITE is checked
        // again, and if it is missing, both permissions are requested with request code 500. In
        // this class the service is started only in the granted branch.
        if (mPermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                mPermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(this, CheckVersionService.class);
            startService(intent);
        } else {
            // Storage Permissions
            final String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            int permission = ActivityCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 500);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every listener registered in initControl routes here, including the ones on text_right
        // and textGetCode, and the clicked view is passed on unchanged.
        loginActivityPresent.onClick(v);
    }

    @Override
    public void login() {
        // The argument order is account, requested code, image code, type "1". This differs from
        // getCode, which sends no requested code.
        loginActivityPresent.login(editLoginUsername.getText().toString().trim(),
                editCode.getText().toString().trim(),
                editCodeImg.getText().toString().trim(),
                "1");
    }

    @Override
    public boolean getIsFinish() {
        return isFinish;
    }

    @Override
    public Context getContext() {
        return context;
    }


}
