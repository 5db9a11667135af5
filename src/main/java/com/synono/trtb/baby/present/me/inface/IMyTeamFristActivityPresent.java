/*
 * Declares a single no-argument void callback, success, for implementers.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IMyTeamFristActivityPresent {
    void success();
}
