/*
 * Declares one no-argument void callback, getGoldSuccess, for implementers to supply.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IIncomeFragmentPresent {
    void getGoldSuccess();
}
