/*
 * Declares five callbacks: changeDataList takes ResponseMyPlanBookBean list items and
 * setPullLoadEnable a boolean, while delMyPlanBookSuccess, stopRefresh and stopLoadMore take no
 * arguments.
 */
package com.synono.trtb.baby.present.me.inface;

import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;

import java.util.List;

/**
 * 功能：我的计划书
 */

public interface IMyPlanBookActivityPresent {
    void changeDataList(List<ResponseMyPlanBookBean.DataBean.ListBean> list);
    void delMyPlanBookSuccess();
    void setPullLoadEnable(boolean able);
    void stopRefresh();
    void stopLoadMore();

}
