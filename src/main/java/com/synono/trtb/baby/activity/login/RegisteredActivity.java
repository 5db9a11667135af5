/*
 * Registration screen that collects a phone number, an image captcha answer, an SMS code and a
 * recommender entry, and hands them to an injected presenter. The Dagger component built in
 * initValues fills registeredActivityPresent. initControl then loads the captcha image, routes
 * clicks on three views to the presenter, and ties the next button to the service agreement
 * checkbox. getCode and next read and trim the fields for the presenter, while setCodeButtonValue
 * and setCode write text into the screen.
 */
package com.synono.trtb.baby.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.component.login.DaggerRegisteredActivityComponent;
import com.synono.trtb.baby.activity.module.LoginModule;
import com.synono.trtb.baby.activityview.login.RegisteredActivityView;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.roundimg.CircularImage;

import javax.inject.Inject;

public class RegisteredActivity extends BaseActivity implements RegisteredActivityView, View.OnClickListener {

    @Bind(R.id.text_center)
    TextView textCenter;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_head_portrait)
    CircularImage imgHeadPortrait;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.text_get_code)
    TextView textGetCode;
    @Bind(R.id.edit_recommended)
    EditText editRecommended;
    @Bind(R.id.percentLLinear_recommended)
    PercentLinearLayout percentLLinearRecommended;
    @Bind(R.id.button_next)
    Button buttonNext;
    @Bind(R.id.chaeck_service)
    CheckBox chaeckService;
    @Bind(R.id.text_service_agreement)
    TextView textServiceAgreement;
    @Bind(R.id.linear_register_desc)
    LinearLayout linearRegisterDesc;
    @Bind(R.id.edit_code_img)
    EditText editCodeImg;
    @Bind(R.id.img_code_img)
    ImageView imgCodeImg;
    /**
     * Filled by the injector during initValues. defaultValue and onDestroy both call it, so it
     * must be set before initControl runs.
     */
    @Inject
    RegisteredActivityPresent registeredActivityPresent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_login_registered_next);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The module is given this activity in both arguments. inject assigns the presenter field,
        // which defaultValue later uses in initControl.
        DaggerRegisteredActivityComponent.builder().loginModule(new LoginModule(this, this)).build().inject(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Appending the current time in milliseconds makes each request URL unique, so every load
        // asks for a new address rather than repeating the previous one.
        PandaTools.setImgValue("http://api.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        textGetCode.setOnClickListener(this);
        buttonNext.setOnClickListener(this);
        textServiceAgreement.setOnClickListener(this);
        // Tapping the image reloads it with a new timestamp. The captcha answer already typed into
        // editCodeImg is left as it is.
        imgCodeImg.setOnClickListener((v) -> {
            PandaTools.setImgValue("http://api.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        });
        // defaultValue runs before the checkbox listener below is attached, so its
        // setChecked(true) does not invoke that listener. The button's starting background and
        // enabled state therefore come from the layout.
        defaultValue();

        // 服务协议的勾选状态决定下一步按钮是否可用
        chaeckService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When checked, the button shows the blue background and is enabled. When unchecked,
            // it shows gray and is disabled, so its clicks stop reaching the presenter.
            buttonNext.setBackgroundResource(isChecked ? R.mipmap.blue_button : R.mipmap.gray_button);
            buttonNext.setEnabled(isChecked);
        });
    }

    private void defaultValue() {
        textGetCode.setClickable(true);
        chaeckService.setChecked(true);
        textGetCode.setTextColor(getResources().getColor(R.color.color_27A1E5));
        setCodeButtonValue(getResources().getString(R.string.string_login_get_codes));
        // The presenter is cancelled as part of resetting defaults, which matches the call made in
        // onDestroy.
        registeredActivityPresent.onCancel();
    }

    @Override
    public void onClick(View v) {
        // textGetCode, buttonNext and textServiceAgreement share this handler, and the presenter
        // receives the clicked view. imgCodeImg has its own lambda instead.
        registeredActivityPresent.onClick(v);
    }

    @Override
    public void getCode(View v) {
        // The view argument is ignored. The phone and captcha answer are read and trimmed at call
        // time, so surrounding spaces never reach the presenter.
        registeredActivityPresent.getCode(editPhone.getText().toString().trim(), editCodeImg.getText().toString().trim());
    }

    @Override
    public void setCodeButtonValue(String value) {
        textGetCode.setText(value);
    }

    @Override
    public void setCode(String code) {
        editCode.setText(code);
    }

    @Override
    public void next() {
        // Arguments go in the order phone, SMS code, captcha answer, recommender text, each
        // trimmed. An empty field is passed as an empty string.
        registeredActivityPresent.next(editPhone.getText().toString().trim()
                , editCode.getText().toString().trim(), editCodeImg.getText().toString().trim(), editRecommended.getText().toString().trim());
    }

    @Override
    public ImageView getImgCodeImg() {
        return imgCodeImg;
    }

    @Override
    public Context getContext() {
        // context is the field inherited from BaseActivity.
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registeredActivityPresent.onCancel();
    }
}
