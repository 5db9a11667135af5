/*
 * Presenter for a team screen that forwards team queries and an SMS reminder to a model. It passes
 * itself to the model so results come back through success, teamSuccess and secondTeamSuccess.
 * Each callback reaches the view only while the view field is non-null, and onDestroy clears that
 * field.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyTeamActivityView;
import com.synono.trtb.baby.model.imp.me.MyTeamActivityModelImp;
import com.synono.trtb.baby.model.intface.me.IMyTeamActivityImpModel;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyTeamActivityPresent;

public class MyTeamActivityImp extends BasePresenterImpl implements IMyTeamActivityPresent {
    MyTeamActivityView myTeamActivityView;
    IMyTeamActivityImpModel myTeamActivityImpModel;

    public MyTeamActivityImp(BaseActivityView activityView) {
        super(activityView);
        // The view must implement MyTeamActivityView, or this cast throws ClassCastException; the
        // model is built from that view's context.
        myTeamActivityView = (MyTeamActivityView) activityView;
        myTeamActivityImpModel = new MyTeamActivityModelImp(myTeamActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        this.myTeamActivityView = null;
    }

    public void getMyTeam() {
        myTeamActivityImpModel.getMyTeam(this);
    }

    public void nvTeamDetail(String goDate) {
        myTeamActivityImpModel.nvTeamDetail(goDate, this);
    }

    public void secondTeamDetail(String goDate) {
        myTeamActivityImpModel.secondTeamDetail(goDate, this);
    }

    public void team(String goDate) {
        myTeamActivityImpModel.team(goDate, this);
    }

    @Override
    public void success() {
        if (myTeamActivityView != null) {
            myTeamActivityView.success();
        }
    }

    @Override
    public void teamSuccess() {
        if (myTeamActivityView != null) {
            myTeamActivityView.teamSuccess();
        }
    }

    @Override
    public void secondTeamSuccess() {
        if (myTeamActivityView != null) {
            // The second-team callback is relayed to the view's secondTeamDetail, not to a method
            // of the same name.
            myTeamActivityView.secondTeamDetail();
        }
    }

    public void smsRemind(String mobile) {
        // Only the mobile is passed, without this presenter, so no callback arrives here for the
        // reminder.
        myTeamActivityImpModel.smsRemind(mobile);
    }
}
