/*
 * Declares two no-argument void callbacks: success and buttonEnabledTrue.
 */
package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：核保
 */

public interface IVerifyActivityPresent {
    void success();
    void buttonEnabledTrue();
}
