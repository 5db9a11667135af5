/*
 * Screen that collects the region, licence plate and usage type for a car and submits them to
 * start a quote. On the home path, where the isHome extra is true or absent, it starts a location
 * client. That client's first network fix fills the address text and, through CityAsyncTask, is
 * matched against the stored province list. Otherwise proposal() reloads region and car data for
 * LBDataManage's pno id. Choices made on other screens arrive through tagged event-bus
 * subscribers, and baseInfo validates and posts the form, then opens
 * ChooseInsuranceCompanyActivity on a "000" code.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.BusinessModelActivity;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.request.BaseInfoRequestBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseBaseInfoBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.keyboardview.KeyboardUtil;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.lang.reflect.Method;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class ProcessHomeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.text_adrr)
    TextView textAdrr;
    @Bind(R.id.percent_linear_adrr)
    PercentLinearLayout percentLinearAdrr;
    @Bind(R.id.text_car_number)
    TextView textCarNumber;
    @Bind(R.id.img_city)
    ImageView imgCity;
    @Bind(R.id.linear_car_number)
    LinearLayout linearCarNumber;
    @Bind(R.id.edit_car_number)
    EditText editCarNumber;
    @Bind(R.id.text_new_number)
    TextView textNewNumber;
    @Bind(R.id.chaeck_new_car)
    CheckBox chaeckNewCar;
    @Bind(R.id.text_newcar)
    TextView textNewcar;
    @Bind(R.id.chaeck_have_car_num)
    CheckBox chaeckHaveCarNum;
    @Bind(R.id.text_oldcar)
    TextView textOldcar;
    @Bind(R.id.button_direct_quotes)
    PercentLinearLayout buttonDirectQuotes;
    @Bind(R.id.linear_boardView)
    LinearLayout linearBoardView;
    @Bind(R.id.percent_linear_nature_of_use)
    PercentLinearLayout percentLinearNatureOfUse;
    @Bind(R.id.text_nature_of_use)
    TextView textNatureOfUse;


    /**
     * Current region selection; it stays null until a proposal response, a region-pick event or a
     * full location match sets it. Every path that sets these three fields sets all of them
     * together, and baseInfo refuses to submit while mProvince is null.
     */
    private Province mProvince;
    private City mCity;
    private County mCounty;
    /**
     * Counts region-pick events. CityAsyncTask copies this value at creation and discards its
     * result if the count has changed by the time matching finishes.
     */
    private int mRegionPicks;
    /**
     * Read once in initValues from the isHome extra, defaulting to true. It decides between
     * starting location and loading an existing proposal, and which id baseInfo sends.
     */
    private boolean isHome;
    /**
     * Only created on the home path, so onDestroy and any other use must allow for null.
     */
    public LocationClient mLocationClient = null;
    /**
     * Set by baseInfo just before the request, so the response callback can put the same value
     * into the next screen's bundle.
     */
    private String usageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_home;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_process_home);
    }

    @Override
    public void initValues() {
        super.initValues();
        isHome = getIntent().getBooleanExtra("isHome", true);
        if (isHome) {
            //百度地图定位的初始化
            mLocationClient = new LocationClient(context.getApplicationContext());
            //注册监听函数
            mLocationClient.registerLocationListener(new MyLocationListener());
            /**
             * LocationClientOption paramLocationClientOption 这里是一些百度地图定位设置参数，封装说明可查看PandaTools类
             */
            PandaTools.initLocation(mLocationClient);
            //启动定位
            mLocationClient.start();
        }
    }

    @Override
    public void initControl() {
        super.initControl();
        // Rows and text labels share this one onClick. The checkboxes themselves report through
        // the change listeners below.
        buttonDirectQuotes.setOnClickListener(this);
        linearCarNumber.setOnClickListener(this);
        percentLinearAdrr.setOnClickListener(this);
        textNewcar.setOnClickListener(this);
        textOldcar.setOnClickListener(this);
        percentLinearNatureOfUse.setOnClickListener(this);

        //车牌输入限制
        editCarNumber.setFilters(PandaTools.getInputFilter(7));

        imgCity.setBackgroundResource(R.mipmap.arrow_orange_below);
        editCarNumber.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));

        // Set before the listeners are attached, so no listener runs. The starting state is
        // have-plate checked, new-car unchecked and the edit field visible.
        chaeckHaveCarNum.setChecked(true);
        // The two listeners keep the boxes opposite by setting each other, and the chain stops
        // because setChecked to a state a box already has fires no listener. Example: checking
        // new-car unchecks have-plate, whose listener calls setChecked(true) on new-car again,
        // which does nothing. Disabling linearCarNumber here also stops its click from opening the
        // prefix picker.
        chaeckNewCar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                chaeckHaveCarNum.setChecked(false);
                editCarNumber.setVisibility(View.GONE);
                textNewNumber.setVisibility(View.VISIBLE);
            } else {
                chaeckHaveCarNum.setChecked(true);
                editCarNumber.setVisibility(View.VISIBLE);
                textNewNumber.setVisibility(View.GONE);
            }
            textCarNumber.setTextColor(isChecked ? getResources().getColor(R.color.color_808080) : getResources().getColor(R.color.color_main_car_nubmer));
            imgCity.setBackgroundResource(isChecked ? R.mipmap.arrow_griy_below : R.mipmap.arrow_orange_below);

            linearCarNumber.setEnabled(!isChecked);

        });
        // Unlike the new-car listener, this one leaves textNewNumber alone. When the change starts
        // here, textNewNumber's visibility is set by the nested call into the new-car listener
        // when this listener flips that box.
        chaeckHaveCarNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                chaeckNewCar.setChecked(false);
                editCarNumber.setVisibility(View.VISIBLE);

            } else {
                chaeckNewCar.setChecked(true);
                editCarNumber.setVisibility(View.GONE);
            }
            textCarNumber.setTextColor(!isChecked ? getResources().getColor(R.color.color_808080) : getResources().getColor(R.color.color_main_car_nubmer));
            imgCity.setBackgroundResource(!isChecked ? R.mipmap.arrow_griy_below : R.mipmap.arrow_orange_below);

            linearCarNumber.setEnabled(isChecked);
        });

        // Runs for every touch event on the field: it hides any system keyboard, stops it from
        // reappearing and shows the in-app keyboard. Returning false lets the EditText's own touch
        // handling, such as focus and cursor placement, still run.
        editCarNumber.setOnTouchListener((view, event) -> {
            closeInputMethodManager();
            setEditViewInputType(editCarNumber);
            KeyboardUtil keyboardUtil = new KeyboardUtil(ProcessHomeActivity.this, context, editCarNumber);
            keyboardUtil.showKeyboard();
            return false;
        });

        // Relies on isHome having been read in initValues; off the home path the saved proposal is
        // loaded instead of waiting for a location fix.
        if (!isHome) {
            proposal();
        }
    }

    /**
     * Fetches the proposal for LBDataManage's pno id and fills the form from it. A null body shows
     * the service error toast and changes nothing.
     */
    public void proposal() {
        RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyNoBean = new RequestProposalOfPolicyOfIdNoBean();
        RequestProposalOfPolicyOfIdNoBean.DataBean dataBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        requestProposalOfPolicyNoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).proposalOfId(requestProposalOfPolicyNoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(context) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                    return;
                }
                // Only a "000" code updates the form; any other code is ignored without a message.
                if (response.body().getCode().equals("000")) {
                    // Existing objects are reused and overwritten, so a region picked earlier is
                    // replaced by the server's region.
                    if (mProvince == null) {
                        mProvince = new Province();
                    }
                    if (mCity == null) {
                        mCity = new City();
                    }
                    if (mCounty == null) {
                        mCounty = new County();
                    }
                    mProvince.setName(response.body().getData().getMainInfo().getProvinceName());
                    mProvince.setCode(response.body().getData().getMainInfo().getProvinceCode());
                    mCity.setName(response.body().getData().getMainInfo().getCityName());
                    mCity.setCode(response.body().getData().getMainInfo().getCityCode());
                    mCounty.setName(response.body().getData().getMainInfo().getTownName());
                    mCounty.setCode(response.body().getData().getMainInfo().getTownCode());

                    textAdrr.setText(mProvince.getName() + " " + mCity.getName() + " " + mCounty.getName());
                    // Defaults to the new-car state; it is switched to old car below only when the
                    // response carries a licence number.
                    isNewCar(true);

                    if (response.body().getData().getCarInfo() != null) {
                        textCarNumber.setText(response.body().getData().getCarInfo().getPrefix());
                        if (!TextUtils.isEmpty(response.body().getData().getCarInfo().getUsageType())) {
                            // Usage type "1" shows the personal label and any other non-empty
                            // value shows the company label. An empty value falls back to
                            // personal.
                            textNatureOfUse.setText(response.body().getData().getCarInfo().getUsageType().equals("1") ? getResources().getString(R.string.string_main_no_nature_of_use_personal) : getResources().getString(R.string.string_main_no_nature_of_use_company));
                        } else {
                            textNatureOfUse.setText(getResources().getString(R.string.string_main_no_nature_of_use_personal));
                        }
                        // The emptiness check guards the substring calls. A plate such as "A12345"
                        // puts "A" in the prefix text and "12345" in the edit field, overriding
                        // the prefix set from getPrefix above.
                        if (!TextUtils.isEmpty(response.body().getData().getCarInfo().getLicenseNo())) {
                            isNewCar(false);
                            textCarNumber.setText(response.body().getData().getCarInfo().getLicenseNo().substring(0, 1));
                            editCarNumber.setText(response.body().getData().getCarInfo().getLicenseNo().substring(1, response.body().getData().getCarInfo().getLicenseNo().length()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cityFlag value equals the tag of the region subscriber below, which is how the
            // picked region comes back to this screen.
            case R.id.percent_linear_adrr: //选择地址
                Intent intentAdrr = new Intent(this, CityActivity.class);
                intentAdrr.putExtra("mProvince", mProvince);
                intentAdrr.putExtra("mCity", mCity);
                intentAdrr.putExtra("mCounty", mCounty);
                intentAdrr.putExtra("cityFlag", "1000002");
                startActivity(intentAdrr);
                break;
            // The chosen prefix returns through the "CityAbbreviationActivity" subscriber. This
            // row is disabled while new car is checked.
            case R.id.linear_car_number: //选择车牌省简称
                Intent intentLprefix = new Intent(this, CityAbbreviationActivity.class);
                startActivity(intentLprefix);
                break;
            case R.id.text_newcar: //新车
                isNewCar(true);
                break;
            case R.id.text_oldcar: //旧车
                isNewCar(false);
                break;
            // Passes the shown label as the default; the chosen text returns through the
            // "businessModel" subscriber.
            case R.id.percent_linear_nature_of_use:  //使用性质
                Intent intent = new Intent(context, BusinessModelActivity.class);
                intent.putExtra("defaultBusinessModel", textNatureOfUse.getText().toString().toString());
                startActivity(intent);
                break;
            case R.id.button_direct_quotes: //立即报价
                // Without a token the shared data is cleared and the login screen is opened
                // instead of submitting.
                if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {
                    LBDataManage.getInstance().setData(null);
                    Intent intentRegistered = new Intent(this, LoginActivity.class);
                    startActivity(intentRegistered);
                    return;
                }
                // The id is empty on the home path and the loaded pno id otherwise. The licence is
                // empty for a new car; otherwise it is the lower-cased prefix followed by the
                // trimmed field. Example: prefix "A" and field "B1234 " give "aB1234".
                baseInfo(isHome ? "" : LBDataManage.getInstance().getPnoId(), mProvince, mCity, mCounty, chaeckNewCar.isChecked() ? "" : textCarNumber.getText().toString().toLowerCase() + editCarNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names. Validation runs only with have-plate
     * checked, and an empty field or a value PandaTools.isCarNumber rejects each stops with a
     * toast. The prefix sent comes from mProvince.getLprefix(), not from the prefix text.
     */
    public void baseInfo(String id, Province mProvince, City mCity, County mCounty, String LicenseNo) {
        if (mProvince == null) {
            ToastUtils.showToast(getResources().getString(R.string.string_main_no_input_adrr));
        } else {
            if (chaeckHaveCarNum.isChecked()) {
                if (TextUtils.isEmpty(editCarNumber.getText().toString().trim())) {
                    ToastUtils.showToast(getResources().getString(R.string.string_main_input_car_nubmer));
                    return;
                }
                if (!PandaTools.isCarNumber(editCarNumber.getText().toString().trim())) {
                    ToastUtils.showToast(getResources().getString(R.string.string_main_input_car_nubmer_error));
                    return;
                }
            }
            BaseInfoRequestBean baseInfoRequestBean = new BaseInfoRequestBean();
            BaseInfoRequestBean.DataBean data = new BaseInfoRequestBean.DataBean();
            BaseInfoRequestBean.DataBean.CarInfoBean carInfoBean = new BaseInfoRequestBean.DataBean.CarInfoBean();
            carInfoBean.setLicenseNo(LicenseNo);
            carInfoBean.setPrefix(mProvince.getLprefix());
            //使用性质
            if (textNatureOfUse.getText().toString().trim().equals(getResources().getString(R.string.string_main_no_nature_of_use_personal))) {
                carInfoBean.setUsageType("1");
                usageType = "1";
            } else {
                carInfoBean.setUsageType("2");
                usageType = "2";
            }

            data.setId(id);
            data.setCarInfo(carInfoBean);
            data.setProvinceName(mProvince.getName());
            data.setProvinceCode(mProvince.getCode());
            data.setCityCode(mCity.getCode());
            data.setCityName(mCity.getName());
            data.setTownName(mCounty.getName());
            data.setTownCode(mCounty.getCode());
            data.setSource("1");
            baseInfoRequestBean.setData(data);
            LBApp.getInstance().getPandaApiAUTO(context, true).baseInfo(baseInfoRequestBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseBaseInfoBean>(context) {
                @Override
                public void onResponse(Response<ResponseBaseInfoBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    if (response.body() == null) {
                        ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                        return;
                    }
                    // On "000" the old shared data is dropped, and the response and its id become
                    // the shared state. The id saved here is the one proposal() reads.
                    if (response.body().getCode().equals("000")) {
                        LBDataManage.getInstance().setData(null);
                        LBDataManage.getInstance().setResponseBaseInfoBean(response.body());
                        LBDataManage.getInstance().setPnoId(response.body().getData().getId());
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isHome", isHome);
                        bundle.putString("usageType", usageType);
                        // isNew is taken as the inverse of have-plate rather than from the new-car
                        // box; the listeners keep the two opposite, so the results agree.
                        bundle.putBoolean("isNew", !chaeckHaveCarNum.isChecked());
                        Intent intent = new Intent(ProcessHomeActivity.this.context, ChooseInsuranceCompanyActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            });
        }
    }


    /**
     * 关闭软键盘
     */
    private void closeInputMethodManager() {
        // Hides the system keyboard for whichever view has focus; with nothing focused it does
        // nothing.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置editview inputType，禁止弹出系统软键盘
     */
    private void setEditViewInputType(EditText editText)
    {
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        String methodName = null;
        // On API level 10 and below, the field's input type is cleared so no system keyboard
        // attaches. Later levels keep the input type, hide the window's soft input and turn off
        // show-on-focus through reflection.
        if (currentVersion <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                methodName = "setShowSoftInputOnFocus";
                setSoftInputShownOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the region chosen in CityActivity. The counter bump makes any location match still
     * in progress discard its result. The prefix text follows the new province only while no plate
     * number has been typed.
     */
    @Subscriber(tag = "1000002")
    private void onEventMainThread(ProviceCountBean proviceCountBean) {
        if (proviceCountBean != null) {
            mRegionPicks++;
            this.mProvince = proviceCountBean.getProvince();
            this.mCity = proviceCountBean.getCity();
            this.mCounty = proviceCountBean.getCounty();
            textAdrr.setText(proviceCountBean.getProvince().getName() + " " + proviceCountBean.getCity().getName() + " " + mCounty.getName());
            if (TextUtils.isEmpty(editCarNumber.getText().toString().trim())) {
                textCarNumber.setText(proviceCountBean.getProvince().getLprefix());
            }
        }
    }

    /**
     * Shows the usage text as given; baseInfo later maps it back to a code by comparing it with
     * the personal label.
     */
    @Subscriber(tag = "businessModel")
    private void onEventBusinessModel(String businessModel) {
        textNatureOfUse.setText(businessModel);
    }

    /**
     * Receives the chosen plate prefix; the mCity field is left unchanged.
     */
    @Subscriber(tag = "CityAbbreviationActivity")
    private void onEventMainThread(String prefix) {
        textCarNumber.setText(prefix);
    }

    /**
     * Sets both boxes directly; the change listeners then update visibility, colours and the
     * prefix row.
     */
    public void isNewCar(boolean isCar) {
        chaeckNewCar.setChecked(isCar);
        chaeckHaveCarNum.setChecked(!isCar);
    }

    /**
     * For any key pressed while linearBoardView is showing, the press only hides the board and
     * returns without calling super. The default handling for that key, such as leaving the screen
     * on back, is skipped for that press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (linearBoardView.getVisibility() == View.VISIBLE) {
            linearBoardView.setVisibility(View.GONE);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only on the home path, and the location listener may already have
        // stopped it after its first network fix.
        if (mLocationClient != null) {
            //销毁定位
            if (mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }

    /**
     * 选择城市的 AsyncTask类
     */
    class CityAsyncTask extends AsyncTask {
        /**
         * Location captured when the task is created, then read on the background thread.
         */
        BDLocation mLocation;

        /**
         * Copy of mRegionPicks taken on the creating thread and compared again in onPostExecute.
         */
        private final int mPicks;

        CityAsyncTask(BDLocation paramLocation) {
            mLocation = paramLocation;
            mPicks = mRegionPicks;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs off the main thread and only returns the matches; onPostExecute writes the
            // activity's address fields. The province is returned on a name match even if no
            // district matches; onPostExecute keeps it only together with a city and county.
            Province matchedProvince = null;
            // Names are compared exactly. Within a matching province, the first county in city
            // order whose name equals the location's district wins. Two counties with the same
            // name therefore resolve to the one in the earlier city.
            for (Province mProvinceTemp : LBDataManage.getInstance().getProvinceListBean().getProvince()) {
                if (mProvinceTemp.getName().equals(mLocation.getProvince())) {
                    matchedProvince = mProvinceTemp;
                    for (City cityTeemp : mProvinceTemp.getCity()) {
                        for (County countyTemp : cityTeemp.getCounty()) {
                            if (countyTemp.getName().equals(mLocation.getDistrict())) {
                                return new Object[]{matchedProvince, cityTeemp, countyTemp};
                            }
                        }
                    }
                }
            }
            return new Object[]{matchedProvince, null, null};
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A region picked while matching ran takes precedence over the location result.
            if (mPicks != mRegionPicks) return;
            // doInBackground always returns three slots. A non-null city means all three were
            // found, so the fields change only on a full match.
            Object[] matched = (Object[]) result;
            if (matched[1] != null) {
                mProvince = (Province) matched[0];
                mCity = (City) matched[1];
                mCounty = (County) matched[2];
            }
            // Without a full match, this uses whichever province was already selected, or leaves
            // the prefix text alone when there is none.
            if (mProvince != null) {
                textCarNumber.setText(mProvince.getLprefix());
            }
        }
    }


    /**
     * 百度定位的监听
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // Only network-based fixes are used, and the client is stopped on the first one. The
            // address text shows the raw location names at once, while the match against the
            // province list follows asynchronously.
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                mLocationClient.stop();
                // textAdrr is null after unbinding, so a fix arriving after the views are released
                // is not shown, though matching still starts.
                if (textAdrr != null) {
                    textAdrr.setText(location.getProvince() + " " + location.getCity() + " " + location.getDistrict());
                }
                new CityAsyncTask(location).execute();
            }
        }
    }
}
