/*
 * Screen for entering a client's personal and car details and either saving them as a new client
 * or updating an existing one. The mode comes from the intent: isSave defaults to true, and when
 * it is false the ListBean passed under listBean is kept and used to prefill the inputs in
 * initControl. Both date rows open DateActivity through the presenter with a dateFlag string, and
 * a date delivered to the event-bus subscriber whose tag equals that flag is written into the
 * matching row. The save button reads all inputs and hands them to the presenter's saveClient or
 * updateClient depending on the mode.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.AddClientActivityView;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.present.me.imp.AddClientActivityPresentImp;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

import org.simple.eventbus.Subscriber;

public class AddClientActivity extends BaseActivity implements AddClientActivityView {

    /**
     * Created in initValues and set to null in onDestroy, so onClick relies on running between
     * those two calls.
     */
    AddClientActivityPresentImp addClientActivityPresentImp;
    @Bind(R.id.edit_client_name)
    EditText editClientName;
    @Bind(R.id.edit_client_phone)
    EditText editClientPhone;
    @Bind(R.id.text_client_ID)
    TextView textClientID;
    @Bind(R.id.edit_client_ID)
    EditText editClientID;
    @Bind(R.id.text_client_brithdate)
    TextView textClientBrithdate;
    @Bind(R.id.text_client_brithdate_desc)
    TextView textClientBrithdateDesc;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.relative_client_brithdate)
    PercentRelativeLayout relativeClientBrithdate;
    @Bind(R.id.edit_chassis_number)
    EditText editChassisNumber;
    @Bind(R.id.edit_engine_no)
    EditText editEngineNo;
    @Bind(R.id.edit_brand_model)
    EditText editBrandModel;
    @Bind(R.id.linear_car_info)
    LinearLayout linearCarInfo;
    @Bind(R.id.edit_intention)
    EditText editIntention;
    @Bind(R.id.edit_analysis)
    EditText editAnalysis;
    @Bind(R.id.edit_industry)
    EditText editIndustry;
    @Bind(R.id.edit_client_adrr)
    EditText editClientAdrr;
    @Bind(R.id.edit_hobby)
    EditText editHobby;
    @Bind(R.id.button_save)
    Button buttonSave;
    @Bind(R.id.switchbutton_chassis_number)
    SwitchButton switchbuttonChassisNumber;
    @Bind(R.id.edit_licenseNo)
    EditText editLicenseNo;
    /**
     * Mode flag read from the intent extra isSave; it selects the title, whether the inputs are
     * prefilled and whether save calls saveClient or updateClient.
     */
    private boolean isSave;//true 是添加增加客户信息，false 是进行编辑客户信息
    /**
     * Client being edited; assigned only when isSave is false, otherwise it stays null and this
     * class never dereferences it.
     */
    private
    ResponseCustomersBean.DataBean.ListBean listBean;
    @Bind(R.id.relative_car_first_login_date)
    PercentRelativeLayout relativeCarFirstLoginDate;
    @Bind(R.id.text_car_first_login_date)
    TextView textCarFirstLoginDate;
    @Bind(R.id.text_car_first_login_date_value)
    TextView textCarFirstLoginDateValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_client;
    }

    /**
     * Picks the title from isSave, so it shows the add title only if initValues has already read
     * the intent; before that the field holds its default false.
     */
    @Override
    public String setTitleName() {
        return isSave ? getResources().getString(R.string.string_addclient_title) : getResources().getString(R.string.string_addclient_update_title);
    }

    /**
     * An intent without the isSave extra means add mode. In edit mode the extras must contain a
     * ListBean under the key listBean; the value is cast, so any other type fails here.
     */
    @Override
    public void initValues() {
        super.initValues();
        addClientActivityPresentImp = new AddClientActivityPresentImp(this);
        isSave = getIntent().getBooleanExtra("isSave", true);
        if (!isSave) {
            listBean = (ResponseCustomersBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
        }
    }

    @Override
    public void initControl() {
        super.initControl();
        // The switch starts checked; its listener shows linearCarInfo when checked and uses GONE
        // rather than INVISIBLE when unchecked, so the hidden car fields take no space.
        switchbuttonChassisNumber.setChecked(true);
        switchbuttonChassisNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearCarInfo.setVisibility(View.VISIBLE);
                } else {
                    linearCarInfo.setVisibility(View.GONE);
                }
            }
        });
        if (!isSave) {
            editClientName.setText(listBean.getPartyName());
            editClientPhone.setText(listBean.getMobile());
            editClientID.setText(listBean.getIdentifyNumber());
            textClientBrithdate.setText(listBean.getBirthday());
            // With a birthday now shown, the description beside it is hidden, the same step the
            // birthday subscriber takes when a date is picked.
            textClientBrithdateDesc.setVisibility(View.GONE);
            // Car inputs are filled only when the client has car info; otherwise they keep their
            // layout defaults and textCarFirstLoginDate stays visible.
            if (listBean.getCarInfo() != null) {
                // A null or empty license number is written as an empty string.
                editLicenseNo.setText(TextUtils.isEmpty(listBean.getCarInfo().getLicenseNo()) ? "" : listBean.getCarInfo().getLicenseNo());
                editChassisNumber.setText(listBean.getCarInfo().getFrameNo());
                editEngineNo.setText(listBean.getCarInfo().getEngineNo());
                editBrandModel.setText(listBean.getCarInfo().getBrandName());
                textCarFirstLoginDateValue.setText(listBean.getCarInfo().getEnrollDate());
                textCarFirstLoginDate.setVisibility(View.GONE);
            }
            editIntention.setText(listBean.getIntention());
            editAnalysis.setText(listBean.getAnalysis());
            editIndustry.setText(listBean.getIndustry());
            editClientAdrr.setText(listBean.getAddress());
            editHobby.setText(listBean.getHobbies());
        }
    }

    /**
     * Dispatches on the clicked view's id. Each date row builds a Bundle holding its dateFlag, the
     * currently shown date under date and isToDay set to true, and asks the presenter to open
     * DateActivity with it.
     */
    @OnClick({R.id.relative_client_brithdate, R.id.button_save, R.id.relative_car_first_login_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_client_brithdate:
                Bundle bundle = new Bundle();
                // The flag 10003 is the same string as the tag of onEventMainThread, which writes
                // a received date into the birthday row.
                bundle.putString("dateFlag", "10003");
                bundle.putString("date", textClientBrithdate.getText().toString().trim());
                bundle.putBoolean("isToDay", true);
                addClientActivityPresentImp.intentJamp(this, bundle, DateActivity.class);
                break;
            case R.id.button_save:
                // Both branches pass the same fourteen values in the same order, each trimmed
                // except the first-login date.
                if (isSave()) {
                    addClientActivityPresentImp.saveClient(editClientName.getText().toString().trim(),
                            editClientPhone.getText().toString().trim(),
                            editClientID.getText().toString().trim(),
                            textClientBrithdate.getText().toString().trim(),
                            editLicenseNo.getText().toString().trim(),
                            editChassisNumber.getText().toString().trim(),
                            editEngineNo.getText().toString().trim(),
                            editBrandModel.getText().toString().trim(),
                            editIntention.getText().toString().trim(),
                            editAnalysis.getText().toString().trim(),
                            editIndustry.getText().toString().trim(),
                            editClientAdrr.getText().toString().trim(),
                            editHobby.getText().toString().trim(),
                            textCarFirstLoginDateValue.getText().toString()
                    );
                } else {
                    addClientActivityPresentImp.updateClient(editClientName.getText().toString().trim(),
                            editClientPhone.getText().toString().trim(),
                            editClientID.getText().toString().trim(),
                            textClientBrithdate.getText().toString().trim(),
                            editLicenseNo.getText().toString().trim(),
                            editChassisNumber.getText().toString().trim(),
                            editEngineNo.getText().toString().trim(),
                            editBrandModel.getText().toString().trim(),
                            editIntention.getText().toString().trim(),
                            editAnalysis.getText().toString().trim(),
                            editIndustry.getText().toString().trim(),
                            editClientAdrr.getText().toString().trim(),
                            editHobby.getText().toString().trim(),
                            textCarFirstLoginDateValue.getText().toString()
                    );
                }
                break;
            case R.id.relative_car_first_login_date:
                Bundle bundle2 = new Bundle();
                // 10005 matches the tag of onEventCarLoginThread, which fills the first-login-date
                // row.
                bundle2.putString("dateFlag", "10005");
                bundle2.putString("date", textCarFirstLoginDateValue.getText().toString().trim());
                bundle2.putBoolean("isToDay", true);
                addClientActivityPresentImp.intentJamp(this, bundle2, DateActivity.class);
                break;
        }
    }


    /**
     * Runs when a String is posted on org.simple.eventbus with tag 10003 while this activity is
     * registered; it sets the birthday text and hides its description.
     */
    @Subscriber(tag = "10003")
    private void onEventMainThread(String date) {
        textClientBrithdate.setText(date);
        textClientBrithdateDesc.setVisibility(View.GONE);
    }


    /**
     * Same pattern for tag 10005: shows the date as the car's first-login value and hides the
     * textCarFirstLoginDate label.
     */
    @Subscriber(tag = "10005")
    private void onEventCarLoginThread(String date) {
        textCarFirstLoginDateValue.setText(date);
        textCarFirstLoginDate.setVisibility(View.GONE);
    }

    /**
     * Returns the context field inherited from BaseActivity, satisfying AddClientActivityView.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Exposes the mode through AddClientActivityView; onClick also uses it to choose between
     * saveClient and updateClient.
     */
    @Override
    public boolean isSave() {
        return isSave;
    }

    /**
     * Returns null in add mode, since listBean is assigned only when isSave is false.
     */
    @Override
    public ResponseCustomersBean.DataBean.ListBean getListBean() {
        return listBean;
    }


    /**
     * Lets the presenter release its own resources, then drops the reference; from here on onClick
     * must not be reached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addClientActivityPresentImp.onDestroy();
        addClientActivityPresentImp = null;
    }
}
