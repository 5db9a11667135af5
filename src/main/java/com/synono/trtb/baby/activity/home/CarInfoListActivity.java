/*
 * Lets the user pick one car model from the list cached in LBDataManage and saves that choice to
 * the server. The adapter reports each tapped item through onClickItem, which only records it in
 * mData. The confirm button then copies that car into a RequestSaveSCMBean and sends it with
 * saveSCM and the app token. On success it stores the car in LBDataManage and opens
 * PremiumsActivity. initValues must run before initControl, because initControl attaches the
 * adapter that initValues builds.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.CarInfoListAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestSaveSCMBean;
import com.synono.trtb.baby.bean.response.ResponseCarModelBean;
import com.synono.trtb.baby.bean.response.ResponseSaveSCMBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 车辆信息
 */
public class CarInfoListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.listView_car_info)
    ListView listViewCarInfo;
    @Bind(R.id.button_determine)
    Button buttonDetermine;

    private CarInfoListAdapter carInfoListAdapter;
    /**
     * data and requestSaveSCMBean are rebuilt on every confirm click, so earlier values are never
     * reused.
     */
    RequestSaveSCMBean.DataBean data;
    ResponseCarModelBean.DataBean.CarListBean mData;
    RequestSaveSCMBean requestSaveSCMBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_list;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_car_info_title);
    }

    @Override
    public void initValues() {
        super.initValues();

        // Needs a car-model response already stored in LBDataManage; its car list is what the list
        // view shows.
        carInfoListAdapter = new CarInfoListAdapter(this,
                LBDataManage.getInstance().getResponseCarModelBean().getData().getCarList(), onClickItem);

    }

    @Override
    public void initControl() {
        super.initControl();

        text_left.setBackgroundResource(R.mipmap.back_whrit);
        text_right.setBackgroundResource(R.mipmap.imported_layers);

        buttonDetermine.setOnClickListener(this);

        listViewCarInfo.setAdapter(carInfoListAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_determine: {
                // With nothing picked yet, a hint is shown and no request is sent.
                if(mData == null){
                    ToastUtils.showToast(this,getResources().getString(R.string.string_car_info_check));
                    break;
                }

                requestSaveSCMBean = new RequestSaveSCMBean();
                data = new RequestSaveSCMBean.DataBean();
                // The record id comes from LBDataManage; every other field is copied from the
                // picked car.
                data.setId(LBDataManage.getInstance().getPnoId());
                data.setActualValue(mData.getActualValue());
                data.setBrandName(mData.getBrandName());
                data.setCarName(mData.getCarName());
                data.setExhaustScale(mData.getExhaustScale());
                data.setHyModelCode(mData.getHyModelCode());
                data.setImportFlag(mData.getImportFlag());
                data.setMarketDate(mData.getMarketDate());
                data.setNoticeType(mData.getNoticeType());
                data.setPurchasePrice(mData.getPurchasePrice());
                data.setActualValue74(mData.getActualValue74());
                data.setRbCode(mData.getRbCode());
                data.setVehicleStyleDesc(mData.getVehicleStyleDesc());
                data.setSeatCount(mData.getSeatCount());
                // The nested price block is copied into a new request bean, so the picked car must
                // carry a VehicleJingyouDto.
                RequestSaveSCMBean.DataBean.VehicleJingyouDtoBean vehicleJingyouDtoBean = new RequestSaveSCMBean.DataBean.VehicleJingyouDtoBean();
                vehicleJingyouDtoBean.setPrice(mData.getVehicleJingyouDto().getPrice());
                vehicleJingyouDtoBean.setVehicleCode(mData.getVehicleJingyouDto().getVehicleCode());
                vehicleJingyouDtoBean.setVehicleName(mData.getVehicleJingyouDto().getVehicleName());
                vehicleJingyouDtoBean.setPriceType(mData.getVehicleJingyouDto().getPriceType());
                data.setVehicleJingyouDto(vehicleJingyouDtoBean);
                requestSaveSCMBean.setData(data);
                // Captured now so the callback caches the car that was actually sent, even if the
                // user picks another before the reply arrives.
                final ResponseCarModelBean.DataBean.CarListBean savedCar = mData;

                LBApp.getInstance().getPandaApiAUTO(this, true).saveSCM(requestSaveSCMBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSaveSCMBean>(this) {
                    @Override
                    public void onResponse(Response<ResponseSaveSCMBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A reply without a body gets a generic service error toast.
                        if (response.body() == null) {
                            ToastUtils.showToast(context.getString(R.string.string_serviec_error));
                        } else {
                            // Code "000" is the only success: for example "000" caches the car and
                            // opens PremiumsActivity, while any other code shows the server's msg.
                            if(response.body().getCode().equals("000")){
                                LBDataManage.getInstance().setCarListBean(savedCar);
                                Intent intent = new Intent(context,PremiumsActivity.class);
                                startActivity(intent);
                            }else{
                                ToastUtils.showToast(context,response.body().getMsg());
                            }
                        }
                    }
                });

                break;
            }
        }
    }

    /**
     * Field initialiser: it is assigned when the activity is constructed, and initValues hands
     * this same listener to the adapter.
     */
    CarInfoListAdapter.OnClickItem onClickItem = new CarInfoListAdapter.OnClickItem() {
        @Override
        public void OnChange(ResponseCarModelBean.DataBean.CarListBean data) {
         // Each tap overwrites the choice; the last tapped car is the one confirm sends.
         mData = data;
        }
    };
}
