/*
 * Declares a notification list screen: the getServiceNotification flag, a setter for the whole
 * message response, its XListView, paged-list updates with refresh and load-more control, and
 * readAll and unRead callbacks.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.List;

public interface NotificationCenterActivityView extends BaseActivityView {

    boolean getServiceNotification();

    void setResponseMessageBean(ResponseMessageBean responseMessageBean);

    XListView getXListView();

    void changeDataList(List<ResponseMessageBean.DataBean.AppMessagesBean> data);

    void stopRefresh();

    void stopLoadMore();

    void setPullLoadEnable(boolean enable);

    void readAll();

    void unRead();
}
