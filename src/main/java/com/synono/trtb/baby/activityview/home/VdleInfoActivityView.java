/*
 * View contract for a screen with four photos. Each numbered Uri pairs with a matching change
 * flag, so a caller can tell which images were replaced. It also exposes the selected company,
 * vehicle data, usage type, two switch buttons and a new flag, and receives proposalSuess.
 */
package com.synono.trtb.baby.activityview.home;

import android.net.Uri;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

public interface VdleInfoActivityView extends BaseActivityView{
    ResponseInsuranceCompanyBean.DataBean.ListBean getCompanyBean();

    ResponseSelectVehicleBean getResponseSelectVehicleBean();

    SwitchButton getSwitchButtonOne();

    SwitchButton getSwitchButtonTwo();

    Uri getUriFour();

    Uri getUriOne();

    Uri getUriThree();

    Uri getUriTwo();

    String getUsageType();

    boolean isFourIsChange();

    boolean isNew();

    boolean isOneIsChange();

    boolean isThreeIsChange();

    boolean isTwoIsChange();

    void proposalSuess(ResponseSelectVehicleBean responseSelectVehicleBean);
}
