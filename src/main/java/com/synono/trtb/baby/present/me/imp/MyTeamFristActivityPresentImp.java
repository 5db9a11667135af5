/*
 * Presenter that asks a model for team data and relays the model's success callback to its view,
 * unless onDestroy has already cleared the view.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyTeamFristActivityView;
import com.synono.trtb.baby.model.imp.me.MyTeamFristActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyTeamFristActivityPresent;

public class MyTeamFristActivityPresentImp extends BasePresenterImpl implements IMyTeamFristActivityPresent {
    MyTeamFristActivityView myTeamFristActivityView;
    MyTeamFristActivityModelImp myTeamFristActivityModelImp;

    public MyTeamFristActivityPresentImp(BaseActivityView activityView) {
        super(activityView);
        // The view passed in must be a MyTeamFristActivityView, or this cast throws
        // ClassCastException.
        myTeamFristActivityView = (MyTeamFristActivityView) activityView;
        this.myTeamFristActivityModelImp = new MyTeamFristActivityModelImp(myTeamFristActivityView.getContext());
    }

    public void nvTeam() {
        // The model reports back through success, passed here as this presenter.
        myTeamFristActivityModelImp.getNVTeam(this);
    }

    @Override
    public void success() {
        if (myTeamFristActivityView != null) {
            myTeamFristActivityView.success();
        }
    }

    @Override
    public void onDestroy() {
        this.myTeamFristActivityView = null;
    }
}
