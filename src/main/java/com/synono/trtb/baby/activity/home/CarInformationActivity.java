/*
 * Shows and collects a vehicle and policy-holder form: owner name, ID and phone, brand, chassis
 * and engine numbers, registration date, whether the car was transferred, and insured and
 * applicant details that can follow the owner. Dagger injects CarInformationActivityPresent in
 * initValues, and initControl wires listeners and defaults and then calls the presenter's
 * selectVehicle. next() gathers the form and hands it to the presenter's next, while the
 * view-interface getters expose widgets, switch states and recognition beans. Values also arrive
 * from outside through eventbus subscribers for picked dates and ID or vehicle-licence
 * recognition, and through proposalSuess for stored vehicle data.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.component.home.DaggerCarInformationActivityComponent;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.CarInformationActivityView;
import com.synono.trtb.baby.bean.DVRecognitionBean;
import com.synono.trtb.baby.bean.IDRecognitionBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.present.home.imp.CarInformationActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.keyboardview.KeyboardUtil;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

import java.lang.reflect.Method;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Acts as its own click and checked-change listener: clicks are passed to the presenter, while
 * switch changes toggle block visibility here.
 */
public  class CarInformationActivity extends BaseActivity  implements CarInformationActivityView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Filled by the Dagger component built in initValues, so it is null until that runs; onDestroy
     * sets it back to null.
     */
    @Inject
    CarInformationActivityPresent carInformationActivityPresent;
    @Bind(R.id.edit_car_person_name)// 车主姓名
            EditText editCarPersonName;
    @Bind(R.id.edit_car_brand_model_number)// 品牌型号
            EditText editCarBrandModelNumber;
    @Bind(R.id.edit_car_chassis_number)// 车 架号
            EditText editCarChassisNumber;
    @Bind(R.id.edit_phone)// 注册手机号
            EditText editPhone;
    @Bind(R.id.edit_car_engine_no)// 发动机号
            EditText editCarEngineNo;
    @Bind(R.id.linear_date)//日期选择控件
            PercentLinearLayout linearDate;
    @Bind(R.id.edit_car_ID_number)// 车主身份证号
            EditText editCarIDNumber;
    @Bind(R.id.text_no_input)// 无输入框
            TextView textNoInput;
    @Bind(R.id.text_date)//日期选择
            TextView textDate;
    @Bind(R.id.relative_no_input)// 无输入框占位
            PercentRelativeLayout relativeNoInput;
    @Bind(R.id.button_next)// 下一步
            Button buttonNext;
    @Bind(R.id.img_hlpe1)
            ImageView imgHlpe1;
    @Bind(R.id.img_hlpe2)
            ImageView imgHlpe2;
    @Bind(R.id.img_hlpe3)
            ImageView imgHlpe3;
    @Bind(R.id.img_hlpe4)
            ImageView imgHlpe4;
    @Bind(R.id.switchbutton_whether_transfer)// 是否过户开关
            SwitchButton switchbuttonWhetherTransfer;
    @Bind(R.id.img_hlpe5)
            ImageView imgHlpe5;
    @Bind(R.id.switchbutton_insured_with_owners)//被保险人同车主开关
             SwitchButton switchbuttonInsuredWithOwners;
    @Bind(R.id.edit_insured_with_owners_name)//被保险人姓名编辑框
             EditText editInsuredWithOwnersName;
    @Bind(R.id.edit_insured_with_owners_car_ID_number)//被保险人身份证编辑框
             EditText editInsuredWithOwnersCarIDNumber;
    @Bind(R.id.edit_insured_with_owners_phone)//被保险人手机号编辑框
             EditText editInsuredWithOwnersPhone;
    @Bind(R.id.linear1)//被保险人信息
             LinearLayout linear1;
    @Bind(R.id.switchbutton_insured_with_owners2)//投保人同车主开关
            SwitchButton switchbuttonInsuredWithOwners2;
    @Bind(R.id.edit_insured_with_owners_name2)//投保人姓名编辑框
            EditText editInsuredWithOwnersName2;
    @Bind(R.id.edit_insured_with_owners_car_ID_number2)//投保人身份证编辑框
            EditText editInsuredWithOwnersCarIDNumber2;
    @Bind(R.id.edit_insured_with_owners_phone2)//投保人手机号编辑框
            EditText editInsuredWithOwnersPhone2;
    @Bind(R.id.linear2)//投保人信息
            LinearLayout linear2;
    @Bind(R.id.linear_whether_transfer)//过户时间选择控件
            LinearLayout linearWhetherTransfer;
    @Bind(R.id.text_whether_transfer_date)//过户日期选择
            TextView textWhetherTransferDate;
    @Bind(R.id.linear_camera_id)//身份证拍照
            PercentLinearLayout linearCameraId;
    @Bind(R.id.linear_camera_branm)//行驶证拍照
            PercentLinearLayout linearCameraBranm;
    @Bind(R.id.linear_boardView)//键盘
            LinearLayout linearBoardView;
    /**
     * Recognition results returned by getIDRecognitionBean and getDVRecognitionBean; each stays
     * null until a recognition event, or proposalSuess with extension info, assigns it.
     */
    private IDRecognitionBean mIdRecognitionBean;
    private DVRecognitionBean mDVRecognitionBean;
    private String srString;
    private ResponseInsuranceCompanyBean.DataBean.ListBean mDataBean;
    /**
     * licenseNo is read from the intent only when isHome is true, so otherwise it stays null and
     * next() passes null as the first argument.
     */
    String licenseNo;
    boolean isHome;
    private int changeCase;
    // 是否过户
    boolean isTransfer;


    /**
     * isTransfer is true when a picked date belongs to the transfer date rather than the
     * registration date; it is set through isTransfer(boolean).
     */
    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_information;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_main_car_information_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The component is built with a HomeModule given this activity twice and injects the
        // presenter field; the presenter stays null until this runs, and initControl calls it.
        DaggerCarInformationActivityComponent.builder()
                .homeModule(new HomeModule(this,this))
                .build().inject(this);
        // getExtras() must be non-null here. A missing isHome key reads as false, a missing data
        // key gives null, and a data value of another type fails the ListBean cast at this line.
        isHome  = getIntent().getExtras().getBoolean("isHome");
        mDataBean = (ResponseInsuranceCompanyBean.DataBean.ListBean) getIntent().getExtras().get("data");
    }

    @Override
    public void initControl() {
        super.initControl();
        // All these views share this activity as click listener, and onClick passes the clicked
        // view unchanged to the presenter.
        linearDate.setOnClickListener(this);
        imgHlpe1.setOnClickListener(this);
        imgHlpe2.setOnClickListener(this);
        imgHlpe3.setOnClickListener(this);
        imgHlpe4.setOnClickListener(this);
        imgHlpe5.setOnClickListener(this);
        buttonNext.setOnClickListener(this);
        linearWhetherTransfer.setOnClickListener(this);
        linearCameraId.setOnClickListener(this);
        linearCameraBranm.setOnClickListener(this);
        switchbuttonInsuredWithOwners.setOnCheckedChangeListener(this);
        switchbuttonInsuredWithOwners2.setOnCheckedChangeListener(this);
        switchbuttonWhetherTransfer.setOnCheckedChangeListener(this);

        // The three phone boxes start with the app's stored phone passed through String.valueOf,
        // so owner, insured and applicant phones match until edited or replaced in proposalSuess.
        editPhone.setText(String.valueOf(LBApp.getInstance().getPhone()));
        editInsuredWithOwnersPhone.setText(String.valueOf(LBApp.getInstance().getPhone()));
        editInsuredWithOwnersPhone2.setText(String.valueOf(LBApp.getInstance().getPhone()));
        text_left.setBackgroundResource(R.mipmap.back_whrit);
        text_right.setBackgroundResource(R.mipmap.imported_layers);
        editCarPersonName.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        editCarBrandModelNumber.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        editCarChassisNumber.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        editCarEngineNo.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        editCarIDNumber.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        editPhone.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        // Both owner switches start checked, after their listeners are attached above, so by
        // default next() sends the owner's details for the applicant and the insured.
        switchbuttonInsuredWithOwners.setChecked(true);
        switchbuttonInsuredWithOwners2.setChecked(true);

        editCarChassisNumber.setFilters(PandaTools.getInputFilter(17));
        if (isHome){
            licenseNo = getIntent().getExtras().getString("licenseNo");
        }

        // The listener runs on every touch event of the box: it hides the system keyboard, blocks
        // it from reopening, then opens a KeyboardUtil keyboard bound to this box. Returning false
        // lets the EditText still handle the touch, so it still takes focus and places the cursor.
        editCarChassisNumber.setOnTouchListener((view, event) -> {
            closeInputMethodManager();
            setEditViewInputType(editCarChassisNumber);
            KeyboardUtil keyboard = new KeyboardUtil(CarInformationActivity.this, context, editCarChassisNumber);
            keyboard.showKeyboard();
            return false;
        });
        editCarEngineNo.setOnTouchListener((view, event) -> {
            closeInputMethodManager();
            setEditViewInputType(editCarEngineNo);
            KeyboardUtil keyboard1 = new KeyboardUtil(CarInformationActivity.this,context,editCarEngineNo);
            keyboard1.showKeyboard();
            return false;
        });
        // selectVehicle is called last, after listeners and defaults are in place, so data filled
        // in afterwards, such as by proposalSuess, overrides the defaults set above.
        carInformationActivityPresent.selectVehicle();
    }
    // 禁止系统软键盘弹出，改用自定义键盘
    private void setEditViewInputType(EditText editCarChassisNumber) {
        // On API 10 and below, clearing the input type keeps the system keyboard away. Newer
        // versions keep the window's soft input hidden and turn off setShowSoftInputOnFocus on the
        // box by reflection. A failure of that reflective call is printed and ignored, leaving
        // only the window-level hiding in effect.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editCarChassisNumber.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editCarChassisNumber, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void closeInputMethodManager() {
        // Hides the system keyboard through the window token of the focused view; with nothing
        // focused it does nothing.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
    @Override
    public void next() {
        // The arguments below go owner, then applicant, then insured. A checked switch sends the
        // owner's name, ID and phone instead of that block's own boxes.
        boolean applicantIsOwner = switchbuttonInsuredWithOwners2.isChecked();
        boolean insuredIsOwner = switchbuttonInsuredWithOwners.isChecked();
        // Every value is trimmed before sending, so "  ab " reaches the presenter as "ab".
        // textDate is sent as displayed, so when no date has been chosen it carries whatever text
        // the label already holds.
        carInformationActivityPresent.next(licenseNo,
                editCarPersonName.getText().toString().trim(),
                editCarIDNumber.getText().toString().trim(),
                editPhone.getText().toString().trim(),
                applicantIsOwner ? editCarPersonName.getText().toString().trim() : editInsuredWithOwnersName2.getText().toString().trim(),
                applicantIsOwner ? editCarIDNumber.getText().toString().trim() : editInsuredWithOwnersCarIDNumber2.getText().toString().trim(),
                applicantIsOwner ? editPhone.getText().toString().trim() : editInsuredWithOwnersPhone2.getText().toString().trim(),
                insuredIsOwner ? editCarPersonName.getText().toString().trim() : editInsuredWithOwnersName.getText().toString().trim(),
                insuredIsOwner ? editCarIDNumber.getText().toString().trim() : editInsuredWithOwnersCarIDNumber.getText().toString().trim(),
                insuredIsOwner ? editPhone.getText().toString().trim() : editInsuredWithOwnersPhone.getText().toString().trim(),
                editCarBrandModelNumber.getText().toString().trim(),
                editCarChassisNumber.getText().toString().trim(),
                editCarEngineNo.getText().toString().trim(),
                textDate.getText().toString().trim(),
                switchbuttonWhetherTransfer.isChecked());

    }

    /**
     * These report the live switch states, the same ones next() reads to choose owner or separate
     * details.
     */
    @Override
    public boolean getSwitchbuttonInsuredWithOwners2() {
        return switchbuttonInsuredWithOwners2.isChecked();
    }


    @Override
    public boolean getSwitchbuttonInsuredWithOwners() {
        return  switchbuttonInsuredWithOwners.isChecked();
    }

    @Override
    public boolean getSwitchbuttonWhetherTransfer() {
        return  switchbuttonWhetherTransfer.isChecked();
    }

    /**
     * Receives strings posted under the tag "10003". It writes them to the registration date or,
     * while isTransfer is true, to the transfer date, then sets that label to color_333A40. With
     * isTransfer true, textDate keeps its text and only textWhetherTransferDate changes.
     */
    @Subscriber(tag = "10003")
    private void onEventMainThread(String Date){
        if (!isTransfer()){
            textDate.setText(Date);
            textDate.setTextColor(getResources().getColor(R.color.color_333A40));
        }else {
            textWhetherTransferDate.setText(Date);
            textWhetherTransferDate.setTextColor(getResources().getColor(R.color.color_333A40));
        }

    }
    @Subscriber(tag = "IDRecognitionActivity")
    private void onEventMainThread(IDRecognitionBean idRecognitionBean){
        mIdRecognitionBean = idRecognitionBean;
        editCarPersonName.setText(TextUtils.isEmpty(mIdRecognitionBean.getName()) ? "" : mIdRecognitionBean.getName());
        editCarIDNumber.setText(TextUtils.isEmpty(mIdRecognitionBean.getIdNumber()) ? "" : mIdRecognitionBean.getIdNumber());
    }
    @Subscriber(tag = "DVRecognitionActivity")
    private void onEventMainThread(DVRecognitionBean dVRecognitionBean){
        mDVRecognitionBean = dVRecognitionBean;
        editCarBrandModelNumber.setText(TextUtils.isEmpty(mDVRecognitionBean.getBrand()) ? "" : mDVRecognitionBean.getBrand());
        editCarChassisNumber.setText(TextUtils.isEmpty(mDVRecognitionBean.getFragn()) ? "" : mDVRecognitionBean.getFragn());
        editCarEngineNo.setText(TextUtils.isEmpty(mDVRecognitionBean.getEng()) ? "" : mDVRecognitionBean.getEng());
        textDate.setText(TextUtils.isEmpty(mDVRecognitionBean.getDate()) ? "" : mDVRecognitionBean.getDate());
        textDate.setTextColor(getResources().getColor(R.color.color_333A40));
    }

    @Override
    public TextView getTextWhetherTransferDate() {
        return textWhetherTransferDate;
    }

    @Override
    public TextView getTextDate() {
        return textDate;
    }

    @Override
    public void isTransfer(boolean isTransfer) {
        setTransfer(isTransfer);
    }

    @Override
    public boolean isHome() {
        return isHome;
    }

    @Override
    public void proposalSuess(ResponseSelectVehicleBean responseSelectVehicleBean) {
        // getData() is read throughout, so the response must carry data. Owner name, ID, brand,
        // chassis and engine are written even when empty. The phone, dates and the insured and
        // applicant phones are written only when non-empty, so the prefilled app phone survives an
        // empty one.
        editCarPersonName.setText(responseSelectVehicleBean.getData().getCarOwner());
        editCarIDNumber.setText(responseSelectVehicleBean.getData().getCarOwnerIdentifyNumber());
        if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getCarOwnerMobile())){
            editPhone.setText(responseSelectVehicleBean.getData().getCarOwnerMobile());
        }

        editCarBrandModelNumber.setText(responseSelectVehicleBean.getData().getBrandName());
        editCarChassisNumber.setText(responseSelectVehicleBean.getData().getFrameNo());
        editCarEngineNo.setText(responseSelectVehicleBean.getData().getEngineNo());
        if (!TextUtils.isEmpty(responseSelectVehicleBean.getData().getEnrollDate())){
            textDate.setText(responseSelectVehicleBean.getData().getEnrollDate());
            textDate.setTextColor(getResources().getColor(R.color.color_333A40));
        }
        // The transfer switch is checked for any flag that is neither empty nor "0": "1" or "2"
        // checks it, while "0" or an empty flag unchecks it. onCheckedChanged then shows or hides
        // the transfer date row.
        switchbuttonWhetherTransfer.setChecked(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getTransferFlag()) && !responseSelectVehicleBean.getData().getTransferFlag().equals("0"));
        if (!TextUtils.isEmpty(responseSelectVehicleBean.getData().getTransferDate())){
            textWhetherTransferDate.setText(responseSelectVehicleBean.getData().getTransferDate());
            textWhetherTransferDate.setTextColor(getResources().getColor(R.color.color_333A40));
        }
        if (responseSelectVehicleBean.getData().getInsuredInfo() !=null){
            // Only an isoFlag of exactly "1" keeps the insured on the owner; any other value
            // unchecks the switch so the separate insured block is used. The insured boxes are
            // filled either way.
            switchbuttonInsuredWithOwners.setChecked(responseSelectVehicleBean.getData().getInsuredInfo().getIsoFlag().equals("1"));
            editInsuredWithOwnersName.setText(responseSelectVehicleBean.getData().getInsuredInfo().getInsuredName());
            editInsuredWithOwnersCarIDNumber.setText(responseSelectVehicleBean.getData().getInsuredInfo().getIdentifyNo());
            if (!TextUtils.isEmpty(responseSelectVehicleBean.getData().getInsuredInfo().getTelephone())){
                editInsuredWithOwnersPhone.setText(responseSelectVehicleBean.getData().getInsuredInfo().getTelephone());
            }

        }
        if (responseSelectVehicleBean.getData().getAppliInfo() !=null){
            // The applicant follows the same rule with asoFlag, filling its own boxes either way.
            switchbuttonInsuredWithOwners2.setChecked(responseSelectVehicleBean.getData().getAppliInfo().getAsoFlag().equals("1"));
            editInsuredWithOwnersName2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliName());
            editInsuredWithOwnersCarIDNumber2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliIDNo());
            if (!TextUtils.isEmpty(responseSelectVehicleBean.getData().getAppliInfo().getAppliTel())){
                editInsuredWithOwnersPhone2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliTel());
            }

        }


        // When extension info is present, fresh recognition beans are built holding only the
        // stored image keys and URLs, replacing any beans from earlier recognition events. The
        // vehicle-licence key and URL go through the same setIdOsskey and setIdImageUrl setters as
        // the ID ones.
        if (responseSelectVehicleBean != null && responseSelectVehicleBean.getData().getExtInfo() != null) {
            mIdRecognitionBean = new IDRecognitionBean();
            mDVRecognitionBean = new DVRecognitionBean();
            mIdRecognitionBean.setIdOsskey(responseSelectVehicleBean.getData().getExtInfo().getIdOsskey());
            mIdRecognitionBean.setIdImageUrl(responseSelectVehicleBean.getData().getExtInfo().getIdImageUrl());
            mDVRecognitionBean.setIdOsskey(responseSelectVehicleBean.getData().getExtInfo().getVdlOsskey());
            mDVRecognitionBean.setIdImageUrl(responseSelectVehicleBean.getData().getExtInfo().getVdlImageUrl());
        }
    }

    /**
     * These getters hand out the live widgets, so text set through them shows on screen directly.
     */
    @Override
    public EditText getEditCarPersonName() {
        return editCarPersonName;
    }

    @Override
    public EditText geteditCarIDNumber() {
        return editCarIDNumber;
    }

    @Override
    public IDRecognitionBean getIDRecognitionBean() {
        return mIdRecognitionBean;
    }

    @Override
    public DVRecognitionBean getDVRecognitionBean() {
        return mDVRecognitionBean;
    }
    @Override
    public EditText getEditBrandName() {
        return editCarBrandModelNumber;
    }

    @Override
    public EditText getFragnName() {
        return editCarChassisNumber;
    }

    @Override
    public EditText getEngName() {
        return editCarEngineNo;
    }

    @Override
    public ResponseInsuranceCompanyBean.DataBean.ListBean getDataBean() {
        return mDataBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The transfer switch shows its date row when checked. Each owner switch works the other
        // way, hiding its separate block when checked because the owner's details are sent
        // instead.
        switch (buttonView.getId()){
            case R.id.switchbutton_whether_transfer:
                if (isChecked){
                    linearWhetherTransfer.setVisibility(View.VISIBLE);
                }else {
                    linearWhetherTransfer.setVisibility(View.GONE);
                }
                break;
            case  R.id.switchbutton_insured_with_owners:
                if(isChecked){
                    linear1.setVisibility(View.GONE);
                }else {
                    linear1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switchbutton_insured_with_owners2:
                if(isChecked){
                    linear2.setVisibility(View.GONE);
                }else {
                    linear2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    @Override
    public void onClick(View v) {
        carInformationActivityPresent.onClick(v);
    }

    @Override
    public Context getContext() {
        return context;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the custom keyboard area is visible, any key press only hides it and super is not
        // called for that press; otherwise the key goes to the normal handling.
        if(linearBoardView.getVisibility()==View. VISIBLE) {
            linearBoardView. setVisibility(View. GONE) ;
        } else {
            return super.onKeyDown(keyCode,event) ;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // The presenter is told to clean up after super.onDestroy and then released; any later use
        // of the field finds null.
        super.onDestroy();
        carInformationActivityPresent.onDestroy();
        carInformationActivityPresent = null;
    }
}
