/*
 * Dagger component using LoginModule; inject fills a LoginActivity's fields and returns that
 * activity.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.module.LoginModule;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginActivityComponent {
    LoginActivity inject(LoginActivity loginActivity);
}
