/*
 * Dagger factory that holds a LoginModule and calls provideRegisteredActivityPresent() on each
 * get(). A null result is rejected with NullPointerException, and create() is the static way to
 * build the factory.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.login.RegisteredActivityPresent;

import dagger.internal.Factory;

/**
 * Hands out what LoginModule.provideRegisteredActivityPresent() builds, a new one on every get().
 */
public final class LoginModule_ProvideRegisteredActivityPresentFactory implements Factory<RegisteredActivityPresent> {
  private final LoginModule module;

  public LoginModule_ProvideRegisteredActivityPresentFactory(LoginModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisteredActivityPresent get() {
    RegisteredActivityPresent provided = module.provideRegisteredActivityPresent();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisteredActivityPresent> create(LoginModule module) {
    return new LoginModule_ProvideRegisteredActivityPresentFactory(module);
  }
}
