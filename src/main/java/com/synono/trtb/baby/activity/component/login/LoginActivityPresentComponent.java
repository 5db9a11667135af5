/*
 * Module-less Dagger component whose inject fills a LoginActivityPresent's fields and returns it.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.present.login.LoginActivityPresent;

import dagger.Component;

@Component
public interface LoginActivityPresentComponent {
    LoginActivityPresent inject(LoginActivityPresent loginActivityPresent);
}
