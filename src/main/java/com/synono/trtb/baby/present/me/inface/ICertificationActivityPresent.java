/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.synono.trtb.baby.present.me.inface;

public interface ICertificationActivityPresent {
}
