/*
 * Presenter that requests income details for a date and insurance type from a model and relays the
 * model's success callback to its view. onDestroy shuts the model down and clears both references,
 * so incomeDetail must not be called afterwards.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.RewardolicyDetailsActivityView;
import com.synono.trtb.baby.model.imp.me.RewardolicyDetailsActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IRewardolicyDetailsActivityPresent;

public class RewardolicyDetailsActivityPresentImp extends BasePresenterImpl implements IRewardolicyDetailsActivityPresent {

    RewardolicyDetailsActivityView rewardolicyDetailsActivityView;
    RewardolicyDetailsActivityModelImp rewardolicyDetailsActivityModelImp;

    public RewardolicyDetailsActivityPresentImp(BaseActivityView activityView) {
        super(activityView);
        this.rewardolicyDetailsActivityView = (RewardolicyDetailsActivityView) activityView;
        this.rewardolicyDetailsActivityModelImp = new RewardolicyDetailsActivityModelImp(rewardolicyDetailsActivityView.getContext());
    }

    public void incomeDetail(String goDate, String insuranceType) {
        // This presenter is passed as the callback, so the result arrives in success.
        rewardolicyDetailsActivityModelImp.incomeDetail(goDate, insuranceType, this);
    }

    @Override
    public void success() {
        // The null check covers a response that arrives after onDestroy has cleared the view.
        if (rewardolicyDetailsActivityView != null) {
            rewardolicyDetailsActivityView.success();
        }
    }

    @Override
    public void onDestroy() {
        rewardolicyDetailsActivityModelImp.onDestroy();
        rewardolicyDetailsActivityModelImp = null;
        rewardolicyDetailsActivityView = null;
    }
}
