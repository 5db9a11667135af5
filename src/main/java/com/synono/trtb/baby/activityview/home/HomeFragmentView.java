/*
 * Home fragment view that exposes the selected province, city and county and the entered car
 * number. It also receives baseInfo, carouselSuccess and isNewCar calls.
 */
package com.synono.trtb.baby.activityview.home;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;

/**
 * 描述: 业务逻辑交互 <br>
 */

public interface HomeFragmentView extends BaseActivityView{
    void baseInfo();
    void carouselSuccess();
    boolean chaeckHaveCarNum();
    City getCity();
    County getCounty();
    String getEditCarNumber();
    Province getProvince();
    void isNewCar(boolean value);

}
