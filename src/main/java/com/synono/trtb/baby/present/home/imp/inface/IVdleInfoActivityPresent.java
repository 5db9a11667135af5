/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.synono.trtb.baby.present.home.imp.inface;

public interface IVdleInfoActivityPresent {

}
