/*
 * Presenter for a policy detail screen opened from an order. proposal passes a proposal number to
 * the model with this presenter as the callback, and success passes the reply on to the view.
 * onDestroy clears only the view reference, which turns success into a no-op from then on; the
 * model reference stays set.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.InsurancePolicyDetailOfOederActivityView;
import com.synono.trtb.baby.model.imp.me.InsurancePolicyDetailOfOederActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailOfOederActivityPresent;

public class InsurancePolicyDetailOfOederActivityPresentImp extends BasePresenterImpl implements IInsurancePolicyDetailOfOederActivityPresent {
    InsurancePolicyDetailOfOederActivityView insurancePolicyDetailOfOederActivityView;
    InsurancePolicyDetailOfOederActivityModelImp insurancePolicyDetailOfOederActivityModelImp;

    public InsurancePolicyDetailOfOederActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement InsurancePolicyDetailOfOederActivityView;
        // otherwise ClassCastException is thrown.
        insurancePolicyDetailOfOederActivityView= (InsurancePolicyDetailOfOederActivityView) baseActivityView;
        insurancePolicyDetailOfOederActivityModelImp=new InsurancePolicyDetailOfOederActivityModelImp(insurancePolicyDetailOfOederActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        // The model is not cleared here, unlike the view, so requests already sent can still call
        // back.
        insurancePolicyDetailOfOederActivityView=null;
    }

    public void proposal(String proposalNo) {
        insurancePolicyDetailOfOederActivityModelImp.proposal(proposalNo,this);
    }

    @Override
    public void success() {
        // A reply that arrives after onDestroy finds the view null and is ignored.
        if (insurancePolicyDetailOfOederActivityView!=null)
            insurancePolicyDetailOfOederActivityView.success();
    }
}
