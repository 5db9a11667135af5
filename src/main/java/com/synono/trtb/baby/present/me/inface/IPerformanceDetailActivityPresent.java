/*
 * Declares one void callback, success, with no parameters to supply.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IPerformanceDetailActivityPresent {
    void success();
}
