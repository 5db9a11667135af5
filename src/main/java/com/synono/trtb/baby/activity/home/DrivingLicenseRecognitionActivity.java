/*
 * Shows a driving licence image with its brand, chassis, engine and date fields, and returns the
 * edited values to the screen that opened it. All bound clicks go to a presenter, which calls back
 * through the view interface methods to fill the fields, read the image Uri and the isOk and
 * isCmaro flags, and submit through finishActivity. setInfoValueGONO and setInfoValueVISIBLE
 * switch between two display states, and each changes the info panel, description text, button
 * label and isOk flag together. Photo Uris and a date string arrive as EventBus messages by tag,
 * and the validated bean is posted back under the tag "DVRecognitionActivity" before the screen
 * closes.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.home.DrivingLicenseRecognitionActivityView;
import com.synono.trtb.baby.bean.DVRecognitionBean;
import com.synono.trtb.baby.present.home.imp.DrivingLicenseRecognitionActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.keyboardview.KeyboardUtil;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.lang.reflect.Method;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//驾驶证识别
public class DrivingLicenseRecognitionActivity extends BaseActivity implements DrivingLicenseRecognitionActivityView {

    @Bind(R.id.img_driving_license)
    ImageView imgDrivingLicense;
    @Bind(R.id.img_photograph_driving_license)
    ImageView imgPhotographDrivingLicense;
    @Bind(R.id.button_update_save)
    Button buttonUpdateSave;
    @Bind(R.id.img_hlpe1)
    ImageView imgHlpe1;
    @Bind(R.id.edit_brand)
    EditText editBrand;
    @Bind(R.id.img_hlpe2)
    ImageView imgHlpe2;
    @Bind(R.id.edit_frangm)
    EditText editFrangm;
    @Bind(R.id.img_hlpe3)
    ImageView imgHlpe3;
    @Bind(R.id.edit_eng)
    EditText editEng;
    @Bind(R.id.img_hlpe4)
    ImageView imgHlpe4;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.linear_info)
    PercentLinearLayout linearInfo;
    @Bind(R.id.text_desc)
    TextView textDesc;
    @Bind(R.id.linear_date)
    LinearLayout linearDate;
    @Bind(R.id.img_hlpe)
    ImageView imgHlpe;
    @Bind(R.id.text_help)
    TextView textHelp;
    @Bind(R.id.linear_boardView)
    LinearLayout linearBoardView;

    /**
     * Bean received in the Intent; it prefills the form and, after validation, is updated and
     * posted back.
     */
    DVRecognitionBean dVRecognitionBean;
    private DrivingLicenseRecognitionActivityPresentImp drivingLicenseRecognitionActivityPresentImp;
    /**
     * Image Uri returned by getDVUri; it is set from a saved proposal's image URL or from a photo
     * event.
     */
    private Uri mDVUri;
    private boolean isOk = false;
    /**
     * Becomes true once a new photo arrives through either photo event and is not reset in this
     * class; it is reported through isCmaro().
     */
    private boolean mIsCmaro = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driving_license_recognition;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_driving_license_recognition_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // initControl reads this bean without a null check, so the launching Intent must carry it
        // under this key before initControl runs.
        dVRecognitionBean = getIntent().getParcelableExtra("dVRecognitionBean");
        drivingLicenseRecognitionActivityPresentImp = new DrivingLicenseRecognitionActivityPresentImp(this);

    }

    @Override
    public void initControl() {
        super.initControl();
        // Null or empty bean values become empty strings, so each field starts blank rather than
        // with a missing value.
        editBrand.setText(TextUtils.isEmpty(dVRecognitionBean.getBrand())?"":dVRecognitionBean.getBrand());
        editFrangm.setText(TextUtils.isEmpty(dVRecognitionBean.getFragn())?"":dVRecognitionBean.getFragn());
        editEng.setText(TextUtils.isEmpty(dVRecognitionBean.getEng())?"":dVRecognitionBean.getEng());
        textDate.setText(TextUtils.isEmpty(dVRecognitionBean.getDate())?"":dVRecognitionBean.getDate());
        editFrangm.setFilters(PandaTools.getInputFilter(17));
        setInfoValueGONO();
        // The form opens in the filled state, with the stored image shown and kept as mDVUri, only
        // when a saved proposal has a non-empty VdlImageUrl; otherwise it stays in the empty state
        // set on the line above.
        if (LBDataManage.getInstance().getResponseProposalBean() != null && LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean() != null && !TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean().getVdlImageUrl())) {
            setInfoValueVISIBLE();
            mDVUri = Uri.parse(LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean().getVdlImageUrl());
            PandaTools.setImgValue(LBDataManage.getInstance().getResponseProposalBean().getData().getExtInfoBean().getVdlImageUrl(), imgDrivingLicense);
        }

        //键盘数字数字
        editEng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the system keyboard and stops focus from reopening it, then builds a
                // KeyboardUtil for this field and shows it.
                closeInputMethodManager();
                setEditViewInputType(editEng);
                KeyboardUtil keyboardUtil = new KeyboardUtil(DrivingLicenseRecognitionActivity.this, context, editEng);
                keyboardUtil.showKeyboard();
                // Returning false lets the EditText still handle the touch, so it takes focus and
                // places the cursor.
                return false;
            }
        });
        editFrangm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeInputMethodManager();
                setEditViewInputType(editFrangm);
                KeyboardUtil keyboardUtil = new KeyboardUtil(DrivingLicenseRecognitionActivity.this, context, editFrangm);
                keyboardUtil.showKeyboard();
                return false;
            }
        });

    }

    private void setEditViewInputType(EditText materialEditText) {
        // At API level 10 and below the input type is cleared. Newer levels keep the input type,
        // hide soft input for the window and call setShowSoftInputOnFocus(false) through
        // reflection. A reflection failure is printed and ignored.
        if (Build.VERSION.SDK_INT <= 10) {
            materialEditText.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(
                    LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(materialEditText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭软键盘
     */
    private void closeInputMethodManager() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // The catch also covers getCurrentFocus returning null when no view has focus, so a
            // failed hide is skipped without any message.
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
        } catch (Exception e) {
        }
    }


    @Override
    public Context getContext() {
        return context;
    }

    @OnClick({R.id.img_photograph_driving_license, R.id.button_update_save, R.id.img_hlpe1, R.id.img_hlpe2, R.id.img_hlpe3, R.id.img_hlpe4, R.id.linear_date, R.id.img_hlpe, R.id.text_help})
    public void onClick(View view) {
        drivingLicenseRecognitionActivityPresentImp.onClick(view);
    }

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThreadUploadphoht(Uri uri) {
        // A received Uri replaces the shown image and sets mIsCmaro. The form then drops back to
        // the empty state, so isOk stays false until one of the set...Value methods runs again.
        if (!TextUtils.isEmpty(String.valueOf(uri))) {
            setImgDrivingLicense(uri);
            mIsCmaro = true;
            setInfoValueGONO();
        }
    }

    @Subscriber(tag = "CredentialsPhotographActivity")
    private void onEventMainThread(Uri uri) {
        if (!TextUtils.isEmpty(String.valueOf(uri))) {
            mIsCmaro = true;
            setImgDrivingLicense(uri);
            setInfoValueGONO();
        }
    }

    /**
     * Shows a date posted under this tag; unlike setDateValue, it leaves the display state and
     * isOk unchanged.
     */
    @Subscriber(tag = "10003")
    private void onEventMainThread(String date) {
        textDate.setText(date);
    }

    //设置大图片
    public void setImgDrivingLicense(Uri uri) {
        // Clears the view's background and records the Uri before loading, so getDVUri returns the
        // image now on screen.
        imgDrivingLicense.setBackground(null);
        mDVUri = uri;
        PandaTools.setImgValue(uri.toString(), imgDrivingLicense);
    }


    @Override
    public Uri getDVUri() {
        return mDVUri;
    }

    @Override
    public boolean isOk() {
        return isOk;
    }

    @Override
    public void setEditBrandValue(String text) {
        editBrand.setText(text);
        setInfoValueVISIBLE();
    }

    @Override
    public void setEditFrangmValue(String text) {
        editFrangm.setText(text);
        setInfoValueVISIBLE();
    }

    @Override
    public void setEditEngValue(String text) {
        editEng.setText(text);
        setInfoValueVISIBLE();
    }

    @Override
    public void setDateValue(String text) {
        textDate.setText(text);
        setInfoValueVISIBLE();
    }

    private void setInfoValueVISIBLE() {
        linearInfo.setVisibility(View.VISIBLE);
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc2));
        textDesc.setTextColor(getResources().getColor(R.color.color_F94700));
        buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_ok));
        // isOk is true only while the info panel is visible, and it is exposed through isOk().
        isOk = true;
    }

    private void setInfoValueGONO() {
        linearInfo.setVisibility(View.GONE);
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc1));
        textDesc.setTextColor(getResources().getColor(R.color.color_808080));
        buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_recognition));
        isOk = false;
    }

    @Override
    public void finishActivity() {
        // Checks run in order: brand, chassis present, chassis format, engine, then date. The
        // first failure shows its toast, re-enables the save button and posts nothing. For
        // example, a filled brand with an empty chassis stops at the chassis toast without
        // checking the engine.
        if (TextUtils.isEmpty(editBrand.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_brand_input));
            setSubmitButton(true);
        } else if (TextUtils.isEmpty(editFrangm.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_chassis_input));
            setSubmitButton(true);
        } else if (!PandaTools.isChassisNumber(editFrangm.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_chassis_input_error));
            setSubmitButton(true);
        } else if (TextUtils.isEmpty(editEng.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_engine_input));
            setSubmitButton(true);
        } else if (TextUtils.isEmpty(textDate.getText().toString()) || textDate.getText().toString().equals(getResources().getString(R.string.string_main_car_buy_date_hint))) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_car_buy_date_hint));
            setSubmitButton(true);
        } else {
            // Only after every check passes are the four values written into the Intent's bean,
            // posted to the opening screen and the activity finished.
            dVRecognitionBean.setBrand(editBrand.getText().toString());
            dVRecognitionBean.setFragn(editFrangm.getText().toString());
            dVRecognitionBean.setEng(editEng.getText().toString());
            dVRecognitionBean.setDate(textDate.getText().toString());
            EventBus.getDefault().post(dVRecognitionBean, "DVRecognitionActivity");
            finish();
        }
    }

    @Override
    public void setCallBackBean(CallBackBean callBackBean) {
        // A null callback leaves the bean unchanged; otherwise the upload's URL and fid are stored
        // through setIdImageUrl and setIdOsskey.
        if (callBackBean != null) {
            dVRecognitionBean.setIdImageUrl(callBackBean.getData().getUrl());
            dVRecognitionBean.setIdOsskey(callBackBean.getData().getFid());
        }
    }

    @Override
    public TextView getTextDate() {
        return textDate;
    }

    @Override
    public boolean isCmaro() {
        return mIsCmaro;
    }

    //点击返回按键时分处理不同逻辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 自定义键盘可见时先隐藏键盘
        if (linearBoardView.getVisibility() == View.VISIBLE) {
            linearBoardView.setVisibility(View.GONE);
            // While the custom keyboard panel is visible, back only hides it and skips the default
            // key handling.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void setSubmitButton(boolean b) {
        buttonUpdateSave.setEnabled(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's teardown first, then drops the activity's reference to it.
        drivingLicenseRecognitionActivityPresentImp.onDestroy();
        drivingLicenseRecognitionActivityPresentImp = null;
    }
}
