/*
 * Presenter for choosing an insurance company that forwards requests from the view to its model
 * and results from the model back to the view. getData and proposal pass this presenter to the
 * model so it can call refreshData or saveToServerSucess, which simply forward to the view.
 * onDestroy releases the model first, then clears both references, so calls to getData, proposal
 * or the callbacks after that hit a null field.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.ChooseInsuranceCompanyActivityView;
import com.synono.trtb.baby.model.imp.home.ChooseInsuranceCompanyActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;

public class ChooseInsuranceCompanyActivityPresentImp extends BasePresenterImpl implements IChooseInsuranceCompanyActivityPresent {
    private ChooseInsuranceCompanyActivityView chooseInsuranceCompanyActivityView;
    private ChooseInsuranceCompanyActivityModelImp chooseInsuranceCompanyActivityModelImp;

    /**
     * The view must be a ChooseInsuranceCompanyActivityView or the cast throws; the context is
     * used only to build the model.
     */
    public ChooseInsuranceCompanyActivityPresentImp(Context context, BaseActivityView baseActivityView) {
        super(baseActivityView);
        chooseInsuranceCompanyActivityView = (ChooseInsuranceCompanyActivityView) baseActivityView;
        chooseInsuranceCompanyActivityModelImp = new ChooseInsuranceCompanyActivityModelImp(context);
    }

    @Override
    public void onDestroy() {
        chooseInsuranceCompanyActivityModelImp.onDestroy();
        chooseInsuranceCompanyActivityModelImp = null;
        chooseInsuranceCompanyActivityView = null;
    }

    @Override
    public void getData() {
        chooseInsuranceCompanyActivityModelImp.getDataBean(this);
    }

    @Override
    public void refreshData() {
        chooseInsuranceCompanyActivityView.refreshData();
    }

    @Override
    public void saveToServerSucess() {
        chooseInsuranceCompanyActivityView.saveToServerSucess();
    }

    public void proposal() {
        chooseInsuranceCompanyActivityModelImp.proposal(this);
    }
}
