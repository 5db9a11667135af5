/*
 * Has the same six callback shapes as the order-list interface, but changeDataList takes
 * ResponseQuoteListBean list items, and anewQuoteSuccess still receives a ResponseAnewQuoteBean.
 */
package com.synono.trtb.baby.present.me.inface;

import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;

import java.util.List;

/**
 * 功能：我的报价
 */

public interface IMyQuotedPriceActivityPresent {
    void changeDataList(List<ResponseQuoteListBean.DataBean.ListBean> list);
    void setPullLoadEnable(boolean able);
    void stopRefresh();
    void stopLoadMore();
    void anewQuoteSuccess(ResponseAnewQuoteBean anewQuoteBean);
    void delSuccess();
}
