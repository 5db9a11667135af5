/*
 * Presenter for the saved quote list, shaped like the order list presenter. getQuoteList and
 * getQuoteListMore page quotes by a query string, and delProposal removes one by id. anewQuote
 * requests a new quote from an existing proposal number. Callbacks reach the view only while it is
 * set, and onDestroy nulls it. A successful requote stores the new id in LBDataManage and starts
 * ProcessHomeActivity with it.
 */
package com.synono.trtb.baby.present.me.imp;

import android.content.Intent;

import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyQuotedPriceActivityView;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.model.imp.me.MyQuotedPriceActivityModelImp;
import com.synono.trtb.baby.model.intface.me.IMyQuotedPriceActivityModel;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyQuotedPriceActivityPresent;

import java.util.List;

public class MyQuotedPriceActivityPresentImp extends BasePresenterImpl implements IMyQuotedPriceActivityPresent {
    MyQuotedPriceActivityView myQuotedPriceActivityView;
    IMyQuotedPriceActivityModel myQuotedPriceActivityModel;

    public MyQuotedPriceActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement MyQuotedPriceActivityView.
        myQuotedPriceActivityView=(MyQuotedPriceActivityView)baseActivityView;
        myQuotedPriceActivityModel=new MyQuotedPriceActivityModelImp(myQuotedPriceActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        // Only the view is cleared. The model stays, so requests already sent can still call back,
        // and the null checks below absorb those calls.
        myQuotedPriceActivityView=null;
    }

    public void getQuoteList(String query) {
        // The first page and the next page take the same query, and the model tracks the page
        // position.
        myQuotedPriceActivityModel.getQuoteList(query,this);
    }

    public void getQuoteListMore(String query) {
        myQuotedPriceActivityModel.getQuoteListMore(query,this);
    }

    @Override
    public void changeDataList(List<ResponseQuoteListBean.DataBean.ListBean> list) {
        if (myQuotedPriceActivityView!=null)
            myQuotedPriceActivityView.changeDataList(list);
    }

    @Override
    public void stopRefresh() {
        if (myQuotedPriceActivityView!=null)
            myQuotedPriceActivityView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        if (myQuotedPriceActivityView!=null)
            myQuotedPriceActivityView.stopLoadMore();
    }

    @Override
    public void setPullLoadEnable(boolean isMore) {
        if (myQuotedPriceActivityView!=null)
            myQuotedPriceActivityView.setPullLoadEnable(isMore);
    }

    @Override
    public void delSuccess() {
        if (myQuotedPriceActivityView!=null)
            myQuotedPriceActivityView.delSuccess();
    }

    public void delProposal(String id) {
        // The id is passed on unchanged, and the confirmation comes through delSuccess.
        myQuotedPriceActivityModel.delProposal(id,this);
    }

    public void anewQuote(String proposalNo) {
        // This has no view check, so the request goes out even after onDestroy, and
        // anewQuoteSuccess then skips the launch.
        myQuotedPriceActivityModel.anewQuote(proposalNo,this);
    }

    @Override
    public void anewQuoteSuccess(ResponseAnewQuoteBean responseAnewQuoteBean) {
        if (myQuotedPriceActivityView!=null){
            // The order of steps matches the order list: store the new id in the singleton, add it
            // as the "id" extra with isHome false, then start the screen from the view's context.
            LBDataManage.getInstance().setPnoId(responseAnewQuoteBean.getData().getId());
            Intent intent=new Intent(myQuotedPriceActivityView.getContext(),ProcessHomeActivity.class);
            intent.putExtra("id",responseAnewQuoteBean.getData().getId());
            intent.putExtra("isHome",false);
            // The launch uses the view's context, so it happens only while the view is still set.
            myQuotedPriceActivityView.getContext().startActivity(intent);
        }
    }
}
