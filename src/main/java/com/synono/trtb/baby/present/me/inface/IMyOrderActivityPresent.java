/*
 * Declares six callbacks: changeDataList gets ResponseOrdersBean list items, setPullLoadEnable a
 * boolean, anewQuoteSuccess a ResponseAnewQuoteBean; stopRefresh, stopLoadMore and delSuccess take
 * nothing.
 */
package com.synono.trtb.baby.present.me.inface;

import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;

import java.util.List;

/**
 * 功能：我的订单
 */

public interface IMyOrderActivityPresent {
    void changeDataList(List<ResponseOrdersBean.DataBean.ListBean> list);
    void setPullLoadEnable(boolean able);
    void stopRefresh();
    void stopLoadMore();
    void anewQuoteSuccess(ResponseAnewQuoteBean anewQuoteBean);
    void delSuccess();
}
