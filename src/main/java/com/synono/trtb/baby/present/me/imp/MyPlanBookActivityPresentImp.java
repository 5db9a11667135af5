/*
 * Presenter for the saved plan books. Refresh and load-more page the list through the model, and
 * delMyPlanBook removes one by planId. Every callback is passed straight to the view without a
 * null check. onDestroy does nothing, so the view and model stay referenced for as long as the
 * presenter lives.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyPlanBookActivityView;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;
import com.synono.trtb.baby.model.imp.me.MyPlanBookActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyPlanBookActivityPresent;

import java.util.List;

public class MyPlanBookActivityPresentImp extends BasePresenterImpl implements IMyPlanBookActivityPresent {
    MyPlanBookActivityModelImp myPlanBookActivityModelImp;
    MyPlanBookActivityView myPlanBookActivityView;

    public MyPlanBookActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement MyPlanBookActivityView.
        myPlanBookActivityView = (MyPlanBookActivityView) baseActivityView;
        myPlanBookActivityModelImp = new MyPlanBookActivityModelImp(myPlanBookActivityView.getContext());
    }

    public void getMyPlanBookOnRefresh() {
        // Neither paging call passes a page number, so the model holds the page position.
        myPlanBookActivityModelImp.getMyPlanBookOnRefresh(this);
    }

    public void getMyPlanBookOnMore() {
        myPlanBookActivityModelImp.getMyPlanBookOnMore(this);
    }

    public void delMyPlanBook(String planId) {
        // planId is passed on unchanged, and the result arrives through delMyPlanBookSuccess.
        myPlanBookActivityModelImp.delMyPlanBook(planId, this);
    }

    @Override
    public void changeDataList(List<ResponseMyPlanBookBean.DataBean.ListBean> list) {
        myPlanBookActivityView.changeDataList(list);
    }

    @Override
    public void stopRefresh() {
        myPlanBookActivityView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        myPlanBookActivityView.stopLoadMore();
    }

    @Override
    public void setPullLoadEnable(boolean isMore) {
        // isMore comes from the model and sets whether the view allows pulling for the next page.
        myPlanBookActivityView.setPullLoadEnable(isMore);
    }

    @Override
    public void delMyPlanBookSuccess() {
       // This only signals success; any reload of the list is left to the view.
       myPlanBookActivityView.delMyPlanBookSuccess();
    }

    @Override
    public void onDestroy() {

    }
}
