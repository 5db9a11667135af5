/*
 * Dagger factory that holds a LoginModule and calls provideLoginActivityPresent() on each get(). A
 * null result is rejected with NullPointerException, and create() is the static way to build it.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.login.LoginActivityPresent;

import dagger.internal.Factory;

/**
 * Hands out what LoginModule.provideLoginActivityPresent() builds, a new one on every get().
 */
public final class LoginModule_ProvideLoginActivityPresentFactory implements Factory<LoginActivityPresent> {
  private final LoginModule module;

  public LoginModule_ProvideLoginActivityPresentFactory(LoginModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginActivityPresent get() {
    LoginActivityPresent provided = module.provideLoginActivityPresent();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginActivityPresent> create(LoginModule module) {
    return new LoginModule_ProvideLoginActivityPresentFactory(module);
  }
}
