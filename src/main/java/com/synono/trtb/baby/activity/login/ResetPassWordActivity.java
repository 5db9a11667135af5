/*
 * Password reset screen that prefills the phone from the app singleton, loads an image captcha,
 * and passes SMS code requests and the new password to a presenter it constructs itself. Clicks
 * arrive through the bound onClick, which picks the presenter call by view id. The
 * ResetPassWordActivityView methods write a received code and button text into the views and
 * expose the code button and captcha image. In onDestroy the presenter is destroyed and dropped.
 */
package com.synono.trtb.baby.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.login.ResetPassWordActivityView;
import com.synono.trtb.baby.present.login.imp.ResetPassWordActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;

public class ResetPassWordActivity extends BaseActivity implements ResetPassWordActivityView {

    @Bind(R.id.edit_new_pass)
    EditText editNewPass;
    @Bind(R.id.edit_confirm_pass)
    EditText editConfirmPass;
    /**
     * Declared as TextView although the layout id is edit_phone. Only its text is read and set
     * here.
     */
    @Bind(R.id.edit_phone)
    TextView editPhone;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.text_get_code)
    TextView textGetCode;
    @Bind(R.id.button_next)
    Button buttonNext;
    @Bind(R.id.edit_code_img)
    EditText editCodeImg;
    @Bind(R.id.img_code_img)
    ImageView imgCodeImg;
    /**
     * Created in initValues rather than injected, and set to null in onDestroy.
     */
    ResetPassWordActivityPresentImp resetPassWordActivityPresent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_update_pass_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The views are used here, so binding must already have happened when initValues runs. The
        // timestamp keeps each captcha URL distinct.
        PandaTools.setImgValue("http://api.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        imgCodeImg.setOnClickListener((v)->{
            PandaTools.setImgValue("http://api.example/api/captcha/captcha.png?v=" + System.currentTimeMillis(), imgCodeImg);
        });
        resetPassWordActivityPresent = new ResetPassWordActivityPresentImp(this);
        // The phone comes from LBApp, and it is the value that getCode later sends.
        editPhone.setText(LBApp.getInstance().getPhone());
        setCodeButtonValue(getResources().getString(R.string.string_login_get_codes));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @OnClick({R.id.text_get_code, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_get_code:
                // The code request sends the phone and the captcha answer, both trimmed.
                resetPassWordActivityPresent.getCode(editPhone.getText().toString().trim(), editCodeImg.getText().toString().trim());
                break;
            case R.id.button_next:
                // Submission sends the new password, the confirmation and the SMS code in that
                // order. The phone is not part of it.
                resetPassWordActivityPresent.submit(editNewPass.getText().toString().trim(), editConfirmPass.getText().toString().trim(), editCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getCodeSuess(String code) {
        // Fills the SMS code field with the value handed in.
        editCode.setText(code);
    }


    @Override
    public void setCodeButtonValue(String value) {
        textGetCode.setText(value);
    }

    @Override
    public TextView textGetCode() {
        return textGetCode;
    }

    @Override
    public ImageView getImgCodeImg() {
        return imgCodeImg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to stop its work before the reference is cleared.
        resetPassWordActivityPresent.onDestroy();
        resetPassWordActivityPresent = null;
    }
}
