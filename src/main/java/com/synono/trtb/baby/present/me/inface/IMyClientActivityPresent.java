/*
 * Declares four callbacks: changeDataList takes a list of ResponseCustomersBean list items,
 * setPullLoadEnable takes a boolean, and stopRefresh and stopLoadMore take nothing.
 */
package com.synono.trtb.baby.present.me.inface;

import com.synono.trtb.baby.bean.response.ResponseCustomersBean;

import java.util.List;

/**
 * 功能：我的客户
 */

public interface IMyClientActivityPresent {
    void changeDataList(List<ResponseCustomersBean.DataBean.ListBean> list);
    void setPullLoadEnable(boolean able);
    void stopRefresh();
    void stopLoadMore();
}
