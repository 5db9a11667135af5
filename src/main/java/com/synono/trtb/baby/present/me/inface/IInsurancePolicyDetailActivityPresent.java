/*
 * Declares one no-argument void callback, success, which implementers must supply.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IInsurancePolicyDetailActivityPresent {
    void success();
}
