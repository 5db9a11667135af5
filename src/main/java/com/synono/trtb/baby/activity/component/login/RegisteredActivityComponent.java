/*
 * Dagger component using LoginModule; inject fills a RegisteredActivity's fields and returns the
 * same activity.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.activity.login.RegisteredActivity;
import com.synono.trtb.baby.activity.module.LoginModule;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface RegisteredActivityComponent {
    RegisteredActivity inject(RegisteredActivity registeredActivity);
}
