/*
 * An empty class with no fields, no methods and no behavior.
 */
package com.synono.trtb.baby.model.imp.login;

public class LoginActivityModelImp {
}
