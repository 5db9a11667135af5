/*
 * Declares three no-argument void callbacks: success, secondTeamSuccess and teamSuccess.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IMyTeamActivityPresent {
    void success();
    void secondTeamSuccess();
    void teamSuccess();
}
