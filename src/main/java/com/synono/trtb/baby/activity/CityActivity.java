/*
 * A three-level province, city and county picker built on chained wheels and backed by the shared
 * province list in LBDataManage. initValues sizes the window, reads an optional default province,
 * city and county plus an event tag from the intent, and seeds the adapters with the first
 * province and its first city. initControl then attaches listeners and adapters and, when all
 * three defaults are present, aligns the wheels to them by code. Choosing a province or city
 * refills the wheels below it and resets them to their first entry. Confirming posts the three
 * shown items under the passed tag, so each caller receives only the results for its own flag.
 */
package com.synono.trtb.baby.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.CityAdapter;
import com.synono.trtb.baby.adapter.CountyAdapter;
import com.synono.trtb.baby.adapter.ProvinceAdapter;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.widget.wheel.TosAdapterView;
import com.synono.trtb.baby.widget.wheel.WheelView;

import org.simple.eventbus.EventBus;

/**
 * city选择
 */
public class CityActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.service_time_cancel_bt)
    TextView serviceTimeCancelBt;
    @Bind(R.id.service_time_confirm_bt)
    TextView serviceTimeConfirmBt;
    @Bind(R.id.wheel_year)
    WheelView wheelProvince;
    @Bind(R.id.wheel_month)
    WheelView wheelCity;
    @Bind(R.id.wheel_date)
    WheelView wheelCounty;

    // 省
    ProvinceAdapter provinceAdapter;
    //市
    CityAdapter cityAdapter;
    //区
    CountyAdapter countyAdapter;

    //    设置默认选中的省市 区
    private Province mProvince;
    private City mCity;
    private County mCounty;

    //    返回
    ProviceCountBean proviceCountBean;
    //    区分本界面是哪个点击子事件
    String flag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public String setTitleName() {
        return "";
    }


    @Override
    public void initValues() {
        super.initValues();

        //底部全屏显示代码
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = -1;
        lp.height = -2;
        win.setAttributes(lp);


//        参数
        mProvince = (Province) getIntent().getExtras().get("mProvince");
        mCity = (City) getIntent().getExtras().get("mCity");
        mCounty = (County) getIntent().getExtras().get("mCounty");
        // cityFlag becomes the EventBus tag used when confirming; a missing extra leaves it null.
        flag = getIntent().getStringExtra("cityFlag");
//         三个适配器
        provinceAdapter = new ProvinceAdapter(this, LBDataManage.getInstance().getProvinceListBean().getProvince());
        // The starting lists come from index 0, so the province list must be non-empty and its
        // first province must have at least one city, or this throws.
        cityAdapter = new CityAdapter(this, LBDataManage.getInstance().getProvinceListBean().getProvince().get(0).getCity());
        countyAdapter = new CountyAdapter(this, LBDataManage.getInstance().getProvinceListBean().getProvince().get(0).getCity().get(0).getCounty());
    }

    @Override
    public void initControl() {
        super.initControl();
        // Both buttons share this activity's onClick, which branches on the view id.
        serviceTimeCancelBt.setOnClickListener(this);
        serviceTimeConfirmBt.setOnClickListener(this);
        // Only the province and city wheels get the listener; the county wheel is read only on
        // confirm.
        wheelProvince.setOnItemSelectedListener(itemSelected);
        wheelCity.setOnItemSelectedListener(itemSelected);

        wheelProvince.setSoundEffectsEnabled(true);
        wheelCity.setSoundEffectsEnabled(true);
        wheelCounty.setSoundEffectsEnabled(true);
        wheelProvince.setAdapter(provinceAdapter);
        wheelCity.setAdapter(cityAdapter);
        wheelCounty.setAdapter(countyAdapter);

//默认值
        if (mProvince != null && mCity != null && mCounty != null) {
            // Defaults are applied only when all three are passed; otherwise the wheels start on
            // the first province, city and county.
            setSelected();
        }
    }

    /**
     * 设置默认值   根据code码来刷选
     */
    private void setSelected() {
        // Besides repeating the caller's null check, this also returns when the county code is
        // empty, leaving the wheels at their starting entries.
        if (mCounty == null || TextUtils.isEmpty(mCounty.getCode()))
            return;
        for (int i = 0; i < LBDataManage.getInstance().getProvinceListBean().getProvince().size(); i++) {//省

            // Provinces are matched by code equality. If several share the code, each match resets
            // the wheels again and the last one wins.
            if (LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCode().equals(mProvince.getCode())) {
                wheelProvince.setSelection(i);
                Province province = LBDataManage.getInstance().getProvinceListBean().getProvince().get(i);
                cityAdapter.changeDataList(province.getCity());
                // The lower wheels are first reset to the province's first city and its counties,
                // so they stay consistent even when the city code matches nothing below.
                countyAdapter.changeDataList(province.getCity().get(0).getCounty());
                wheelCity.setSelection(0);
                wheelCounty.setSelection(0);

                if (LBDataManage.getInstance().getProvinceListBean().getProvince() != null && LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity() != null && mCounty != null) {

                    for (int k = 0; k < LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().size(); k++) {//市
                        // A matching city moves the city wheel and reloads its counties, and the
                        // county wheel stays at 0 unless a county code also matches. For example,
                        // matches at province 3, city 1 and county 4 leave the wheels at 3, 1, 4,
                        // while an unmatched county code gives 3, 1, 0.
                        if (LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k) != null && LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k).getCode().equals(mCity.getCode())) {

                            // 选择搜索所得市
                            wheelCity.setSelection(k);
                            //区  赋值
                            countyAdapter.changeDataList(province.getCity().get(k).getCounty());

                            //在区  中设置默认选中
                            wheelCounty.setSelection(0);

                            for (int m = 0; m < LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k).getCounty().size(); m++) {//区
                                if (LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k).getCounty() != null && LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k).getCounty().get(m) != null && LBDataManage.getInstance().getProvinceListBean().getProvince().get(i).getCity().get(k).getCounty().get(m).getCode().equals(mCounty.getCode())) {
                                    //设置选中区
                                    wheelCounty.setSelection(m);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Dispatches on the parent's id, so the wheel_year and wheel_month cases depend on the
     * binder's mapping of those ids to the province and city wheels.
     */
    private TosAdapterView.OnItemSelectedListener itemSelected = new TosAdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(TosAdapterView<?> parent, View v, int position, long id) {
            switch (parent.getId()) {
                case R.id.wheel_year://省
                    Province province = (Province) parent.getItemAtPosition(position);
                    cityAdapter.changeDataList(province.getCity());
                    // Counties come from the new province's first city, which must exist; this
                    // matches the city wheel being reset to 0 just below.
                    countyAdapter.changeDataList(province.getCity().get(0).getCounty());
                    wheelCity.setSelection(0);
                    wheelCounty.setSelection(0);
                    break;
                case R.id.wheel_month://市
                    City city = (City) parent.getItemAtPosition(position);
                    // Only the county list changes here; the province wheel keeps its selection.
                    countyAdapter.changeDataList(city.getCounty());
                    wheelCounty.setSelection(0);
                    break;
            }
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes without posting, so the caller's subscriber receives nothing.
            case R.id.service_time_cancel_bt:
                this.finish();
                break;
            case R.id.service_time_confirm_bt:
                // Each item is read from its wheel's adapter at the selected position. The county
                // list therefore reflects the most recent province or city change.
                Province province = (Province) wheelProvince.getItemAtPosition(wheelProvince.getSelectedItemPosition());
                City city = (City) wheelCity.getItemAtPosition(wheelCity.getSelectedItemPosition());
                County county = (County) wheelCounty.getItemAtPosition(wheelCounty.getSelectedItemPosition());
                proviceCountBean = new ProviceCountBean();
                proviceCountBean.setProvince(province);
                proviceCountBean.setCity(city);
                proviceCountBean.setCounty(county);
                // Only subscribers registered with the same tag as cityFlag receive this bean,
                // which lets several callers share this picker.
                EventBus.getDefault().post(proviceCountBean, flag);
                this.finish();
                break;
        }
    }
}
