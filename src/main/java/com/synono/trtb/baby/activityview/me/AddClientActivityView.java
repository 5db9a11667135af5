/*
 * Declares what a client screen hands back: the customer list entry it holds and its isSave flag.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;

public interface AddClientActivityView extends BaseActivityView {

    ResponseCustomersBean.DataBean.ListBean getListBean();

    boolean isSave();
}
