/*
 * Declares one callback, success, taking no arguments and returning nothing.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IBindBankActivityPresent {
    void success();
}
