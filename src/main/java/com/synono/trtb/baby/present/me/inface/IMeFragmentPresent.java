/*
 * Declares one no-argument void callback, getUserInfoSuccess, for implementers to supply.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IMeFragmentPresent {
    void getUserInfoSuccess();
}
