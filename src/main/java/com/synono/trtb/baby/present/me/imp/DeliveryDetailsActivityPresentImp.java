/*
 * Thin presenter for the delivery details screen. Each public action hands the policy number to
 * the model along with this presenter. The model's dispatch and sign-for results are passed on to
 * the view only while it is still attached. onDestroy drops the view, so callbacks that arrive
 * later are ignored.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.DeliveryDetailsActivityView;
import com.synono.trtb.baby.model.imp.me.DeliveryDetailsActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IDeliveryDetailsActivityPresent;

/**
 *  派件详情
 */
public class DeliveryDetailsActivityPresentImp extends BasePresenterImpl implements IDeliveryDetailsActivityPresent {

    /**
     * Set to null in onDestroy, and both success callbacks check it before use.
     */
    private DeliveryDetailsActivityView deliveryDetailsActivityView;
    private DeliveryDetailsActivityModelImp deliveryDetailsActivityModelImp;



    public DeliveryDetailsActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        deliveryDetailsActivityView = (DeliveryDetailsActivityView) baseActivityView;
        // The model is built with the view's context, so the cast above must succeed first.
        deliveryDetailsActivityModelImp = new DeliveryDetailsActivityModelImp(deliveryDetailsActivityView.getContext());
    }

    /**
     * The result comes back through dispatchDetailSuccess.
     */
    public void dispatchDetail(String policyNo) {
        deliveryDetailsActivityModelImp.dispatchDetail(policyNo,this);
    }

    /**
     * This presenter has no callback for the reminder result.
     */
    public void reminder(String policyNo) {
        deliveryDetailsActivityModelImp.reminder(policyNo,this);
    }

    /**
     * Completion comes back through signForSuccess.
     */
    public void signFor(String policyNo) {
        deliveryDetailsActivityModelImp.signFor(policyNo,this);
    }

    @Override
    public void dispatchDetailSuccess() {
        if (deliveryDetailsActivityView != null) {
            deliveryDetailsActivityView.dispatchDetailSuccess();
        }
    }

    @Override
    public void signForSuccess() {
        if (deliveryDetailsActivityView != null) {
            deliveryDetailsActivityView.signForSuccess();
        }
    }

    @Override
    public void onDestroy() {
        deliveryDetailsActivityView = null;
    }

}
