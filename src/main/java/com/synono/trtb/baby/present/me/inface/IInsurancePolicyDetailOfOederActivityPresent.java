/*
 * Declares only success, a void callback with no parameters to implement.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IInsurancePolicyDetailOfOederActivityPresent {
    void success();
}
