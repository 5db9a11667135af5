/*
 * Module-less Dagger component; inject fills a RegisteredActivityPresent's fields and returns the
 * same presenter.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.present.login.RegisteredActivityPresent;

import dagger.Component;

@Component
public interface RegisteredActivityPresentComponent {
    RegisteredActivityPresent inject(RegisteredActivityPresent registeredActivityPresent);
}
