/*
 * Presenter for the client list with pull-to-refresh and load-more paging. getClientOnRefresh and
 * getClientOnMore pass the search text to the model. The model replies through changeDataList,
 * stopRefresh, stopLoadMore and setPullLoadEnable, each passed straight to the view. exportCustom
 * starts an export that reports nothing back here.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyClientActivityView;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.model.imp.me.MyClientActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyClientActivityPresent;

import java.util.List;

public class MyClientActivityPresentImp extends BasePresenterImpl implements IMyClientActivityPresent {
    MyClientActivityView myClientActivityView;
    MyClientActivityModelImp myClientActivityModelImp;

    public MyClientActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement MyClientActivityView.
        myClientActivityView=(MyClientActivityView)baseActivityView;
        myClientActivityModelImp=new MyClientActivityModelImp(myClientActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        myClientActivityModelImp.onDestroy();
        // Every request method below goes through this field, so they are meant for use only
        // before onDestroy.
        myClientActivityModelImp=null;
    }

    public void getClientOnRefresh(String serach) {
        // Refresh and load-more both take the search text, and the model keeps its own page
        // position.
        myClientActivityModelImp.getClientRefresh(serach,this);
    }

    public void getClientOnMore(String serach) {
        myClientActivityModelImp.getClientMore(serach,this);
    }

    public void exportCustom() {
        myClientActivityModelImp.exportCustom();
    }

    @Override
    public void changeDataList(List<ResponseCustomersBean.DataBean.ListBean> list) {
        myClientActivityView.changeDataList(list);
    }

    @Override
    public void stopRefresh() {
        myClientActivityView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        myClientActivityView.stopLoadMore();
    }

    @Override
    public void setPullLoadEnable(boolean isMore) {
        // The model decides isMore, and it controls whether the view offers pulling for another
        // page.
        myClientActivityView.setPullLoadEnable(isMore);
    }

}
