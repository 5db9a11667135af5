/*
 * Declares a paged customer list screen: it takes a new data list, stops refresh or load-more
 * indicators, and toggles pull-to-load.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;

import java.util.List;

public interface MyClientActivityView extends BaseActivityView {

    void changeDataList(List<ResponseCustomersBean.DataBean.ListBean> data);

    void stopRefresh();

    void stopLoadMore();

    void setPullLoadEnable(boolean enable);
}
