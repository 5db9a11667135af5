/*
 * Presenter for a performance detail screen that requests one member's achievements for a year and
 * month. The model calls success when done, and the view is told only if it has not been cleared.
 * onDestroy shuts the model down and drops both references, so no request may be made after it.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.PerformanceDetailActivityView;
import com.synono.trtb.baby.model.imp.me.PerformanceDetailActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IPerformanceDetailActivityPresent;

public class PerformanceDetailActivityImp extends BasePresenterImpl implements IPerformanceDetailActivityPresent {

    PerformanceDetailActivityView performanceDetailActivityView;
    PerformanceDetailActivityModelImp performanceDetailActivityModel;

    public PerformanceDetailActivityImp(BaseActivityView activityView) {
        super(activityView);
        this.performanceDetailActivityView = (PerformanceDetailActivityView) activityView;
        this.performanceDetailActivityModel = new PerformanceDetailActivityModelImp(performanceDetailActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        performanceDetailActivityView = null;
        // The model is shut down before its reference is dropped; after this,
        // getMemberAchievements would throw NullPointerException, so it must not be called.
        performanceDetailActivityModel.onDestroy();
        performanceDetailActivityModel = null;
    }

    /**
     * 获取业绩详情
     *
     * @param saleman
     * @param year
     * @param month
     */
    public void getMemberAchievements(String saleman, String year, String month) {
        // The three strings go to the model unchanged, with this presenter as the callback target
        // for success.
        performanceDetailActivityModel.getMemberAchievements(saleman, year, month, this);
    }

    @Override
    public void success() {
        if (performanceDetailActivityView != null) {
            performanceDetailActivityView.success();
        }
    }
}
