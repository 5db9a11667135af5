/*
 * Dagger factory that holds a HomeModule and calls provideCarInformationActivityPresent() on each
 * get(). A null result is rejected with NullPointerException, and create() is the static way to
 * build the factory.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.home.imp.CarInformationActivityPresent;

import dagger.internal.Factory;

/**
 * Hands out what HomeModule.provideCarInformationActivityPresent() builds, a new one on every get().
 */
public final class HomeModule_ProvideCarInformationActivityPresentFactory implements Factory<CarInformationActivityPresent> {
  private final HomeModule module;

  public HomeModule_ProvideCarInformationActivityPresentFactory(HomeModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CarInformationActivityPresent get() {
    CarInformationActivityPresent provided = module.provideCarInformationActivityPresent();
    // A null from the module method is turned into an immediate exception instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarInformationActivityPresent> create(HomeModule module) {
    return new HomeModule_ProvideCarInformationActivityPresentFactory(module);
  }
}
