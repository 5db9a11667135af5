/*
 * Presenter for the order list. getOrders and getOrderMore page orders filtered by payFlag,
 * delOrder removes one by id, and anewQuote asks for a new quote from an existing proposal number.
 * Model callbacks reach the view only while it is set, and onDestroy clears it. A successful
 * requote stores the new id in LBDataManage and opens ProcessHomeActivity with it.
 */
package com.synono.trtb.baby.present.me.imp;

import android.content.Intent;

import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyOrderActivityView;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;
import com.synono.trtb.baby.model.imp.me.MyOrderActivityModelImp;
import com.synono.trtb.baby.model.intface.me.IMyOrderActivityModel;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyOrderActivityPresent;

import java.util.List;

public class MyOrderActivityPresentImp extends BasePresenterImpl implements IMyOrderActivityPresent {
    MyOrderActivityView myOrderActivityView;
    IMyOrderActivityModel myOrderActivityModel;

    public MyOrderActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        myOrderActivityView = (MyOrderActivityView) baseActivityView;
        // The field is typed by the model interface, so only IMyOrderActivityModel methods are
        // called on it.
        myOrderActivityModel = new MyOrderActivityModelImp(myOrderActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        myOrderActivityView = null;
    }

    public void getOrders(String payFlag) {
        // getOrders maps to the model's refresh call and getOrderMore to its next-page call, both
        // with the same payFlag filter.
        myOrderActivityModel.getOrdersOnRefresh(payFlag, this);
    }

    public void getOrderMore(String payFlag) {
        myOrderActivityModel.getOrderMore(payFlag, this);
    }

    @Override
    public void changeDataList(List<ResponseOrdersBean.DataBean.ListBean> list) {
        if (myOrderActivityView != null)
            myOrderActivityView.changeDataList(list);
    }

    @Override
    public void stopRefresh() {
        if (myOrderActivityView != null)
            myOrderActivityView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        if (myOrderActivityView != null)
            myOrderActivityView.stopLoadMore();
    }

    @Override
    public void setPullLoadEnable(boolean isMore) {
        if (myOrderActivityView != null)
            myOrderActivityView.setPullLoadEnable(isMore);
    }

    @Override
    public void anewQuoteSuccess(ResponseAnewQuoteBean responseAnewQuoteBean) {
        if (myOrderActivityView != null) {
            // The new id is written to the shared LBDataManage singleton before the launch and is
            // also sent as the "id" extra.
            LBDataManage.getInstance().setPnoId(responseAnewQuoteBean.getData().getId());
            Intent intent = new Intent(myOrderActivityView.getContext(), ProcessHomeActivity.class);
            intent.putExtra("id", responseAnewQuoteBean.getData().getId());
            // isHome is false for launches from this list.
            intent.putExtra("isHome", false);
            myOrderActivityView.getContext().startActivity(intent);
        }
    }

    @Override
    public void delSuccess() {
        if (myOrderActivityView != null)
            myOrderActivityView.delSuccess();
    }

    public void anewQuote(String proposalNo) {
        // No requote request is sent after onDestroy. delOrder below has no such check.
        if (myOrderActivityView != null)
            myOrderActivityModel.anewQuote(proposalNo, this);
    }

    /**
     * Only delSuccess confirms the deletion; no reload starts here.
     */
    public void delOrder(String id) {
        myOrderActivityModel.delOrder(id, this);
    }
}
