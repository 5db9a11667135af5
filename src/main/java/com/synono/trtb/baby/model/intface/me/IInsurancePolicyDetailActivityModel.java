/*
 * Model contract with one call that loads a proposal by its id for the policy-detail presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailActivityPresent;

public interface IInsurancePolicyDetailActivityModel {

    void proposal(String proposalId, IInsurancePolicyDetailActivityPresent iInsurancePolicyDetailActivityPresent);
}
