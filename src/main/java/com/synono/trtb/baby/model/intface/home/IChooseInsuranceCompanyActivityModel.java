/*
 * Model contract for the insurance-company choice screen: it loads data, saves the chosen
 * company's request bean to the server, and makes a proposal call, all returning void.
 */
package com.synono.trtb.baby.model.intface.home;

import com.synono.trtb.baby.bean.request.RequestSaveInsuranceCompanyBean;
import com.synono.trtb.baby.present.home.imp.ChooseInsuranceCompanyActivityPresentImp;

public interface IChooseInsuranceCompanyActivityModel {

    void getDataBean(ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresent);

    void saveICInfoToServer(RequestSaveInsuranceCompanyBean requestSaveInsuranceCompanyBean, ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresent);

    void proposal(ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresent);
}
