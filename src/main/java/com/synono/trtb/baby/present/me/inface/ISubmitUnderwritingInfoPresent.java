package com.synono.trtb.baby.present.me.inface;

/**
 * The underwriting-photo presenter: submit, fetch the upload ticket, report a failed submit.
 */
public interface ISubmitUnderwritingInfoPresent {
    void submit();

    void getOssSTS();

    void failSubmit();
}
