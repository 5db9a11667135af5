package com.synono.trtb.baby.present.me.inface;

/**
 * No methods are declared, so implementing it adds nothing to satisfy.
 */
public interface ISubmitUnderwritingInfoPresent {
}
