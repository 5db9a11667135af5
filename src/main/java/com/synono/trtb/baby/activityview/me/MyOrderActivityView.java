/*
 * Declares a paged order list screen: it takes new data, stops refresh or load-more indicators,
 * toggles pull-to-load and receives delSuccess.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;

import java.util.List;

public interface MyOrderActivityView extends BaseActivityView {

    void changeDataList(List<ResponseOrdersBean.DataBean.ListBean> data);

    void stopRefresh();

    void stopLoadMore();

    void setPullLoadEnable(boolean enable);

    void delSuccess();
}
