/*
 * Empty interface with no methods, so implementations have nothing to provide.
 */
package com.synono.trtb.baby.model.intface.login;

public interface IResetPassWordActivityModel {

}
