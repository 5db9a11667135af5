/*
 * Presenter for a policy detail screen. proposal hands a policy number to the model, with this
 * presenter as the callback, and the model answers through success, which passes it on to the
 * view. The constructor sets the view cast and the model, built from the view's context. onDestroy
 * shuts down the model and clears both references.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.InsurancePolicyDetailActivityView;
import com.synono.trtb.baby.model.imp.me.InsurancePolicyDetailActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailActivityPresent;

public class InsurancePolicyDetailActivityPresentImp extends BasePresenterImpl implements IInsurancePolicyDetailActivityPresent {
    InsurancePolicyDetailActivityModelImp insurancePolicyDetailActivityModelImp;
    InsurancePolicyDetailActivityView insurancePolicyDetailActivityView;

    public InsurancePolicyDetailActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement InsurancePolicyDetailActivityView; any other
        // BaseActivityView throws ClassCastException here.
        insurancePolicyDetailActivityView = (InsurancePolicyDetailActivityView) baseActivityView;
        insurancePolicyDetailActivityModelImp = new InsurancePolicyDetailActivityModelImp(insurancePolicyDetailActivityView.getContext());
    }

    public void proposal(String policyNo) {
        insurancePolicyDetailActivityModelImp.proposal(policyNo, this);
    }

    @Override
    public void success() {
        // After onDestroy the view is null, so a late model reply is dropped.
        if (insurancePolicyDetailActivityView != null)
            insurancePolicyDetailActivityView.success();
    }

    @Override
    public void onDestroy() {
        // The model's own onDestroy runs before its reference is cleared.
        insurancePolicyDetailActivityModelImp.onDestroy();
        insurancePolicyDetailActivityModelImp = null;
        insurancePolicyDetailActivityView = null;
    }
}
