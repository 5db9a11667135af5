/*
 * Model contract that loads a proposal by orderId, unlike
 * IInsurancePolicyDetailActivityModel.proposal, which takes a proposalId.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IInsurancePolicyDetailOfOederActivityPresent;

public interface InsurancePolicyDetailOfOederActivityModel {

    void proposal(String orderId, IInsurancePolicyDetailOfOederActivityPresent iInsurancePolicyDetailOfOederActivityPresent);
}
