/*
 * Declares what an address form hands out: the picked province, city and county, the SwitchButton
 * for the default flag, and the delivery address entry returned by getData.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

public interface SaveOrUpdateAddressActivityView extends BaseActivityView {

    Province getProvince();

    City getCity();

    County getCounty();

    SwitchButton getSwitchbuttonIsDefault();

    ResponseDeliveryAddrBean.DataBean.ListBean getData();
}
