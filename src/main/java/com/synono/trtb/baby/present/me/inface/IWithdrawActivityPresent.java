/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.synono.trtb.baby.present.me.inface;

public interface IWithdrawActivityPresent {
}
