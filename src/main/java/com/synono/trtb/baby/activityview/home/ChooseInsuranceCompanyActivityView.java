/*
 * Insurance-company picker view, told to refresh data or that a save succeeded.
 */
package com.synono.trtb.baby.activityview.home;

import com.synono.trtb.baby.activityview.BaseActivityView;

/**
 * 描述: 选择保险公司 <br>
 */

public interface ChooseInsuranceCompanyActivityView extends BaseActivityView{
    void refreshData();

    void saveToServerSucess();
}
