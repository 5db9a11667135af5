/*
 * Declares a paged plan book list screen: it takes new data, stops refresh or load-more
 * indicators, toggles pull-to-load and receives delMyPlanBookSuccess.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;

import java.util.List;

public interface MyPlanBookActivityView extends BaseActivityView {

    void changeDataList(List<ResponseMyPlanBookBean.DataBean.ListBean> data);

    void stopRefresh();

    void stopLoadMore();

    void setPullLoadEnable(boolean enable);

    void delMyPlanBookSuccess();
}
