/*
 * Declares a paged quote list screen: it takes new data, stops refresh or load-more indicators,
 * toggles pull-to-load and receives a delSuccess callback.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;

import java.util.List;

public interface MyQuotedPriceActivityView extends BaseActivityView {

    void changeDataList(List<ResponseQuoteListBean.DataBean.ListBean> data);

    void stopRefresh();

    void stopLoadMore();

    void setPullLoadEnable(boolean enable);

    void delSuccess();
}
