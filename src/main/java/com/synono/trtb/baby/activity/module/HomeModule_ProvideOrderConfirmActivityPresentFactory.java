/*
 * Dagger factory that holds a HomeModule and calls provideOrderConfirmActivityPresent() on each
 * get(). A null result is rejected with NullPointerException, and create() is the static way to
 * build the factory.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.home.imp.OrderConfirmActivityPresent;

import dagger.internal.Factory;

/**
 * Hands out what HomeModule.provideOrderConfirmActivityPresent() builds, a new one on every get().
 */
public final class HomeModule_ProvideOrderConfirmActivityPresentFactory implements Factory<OrderConfirmActivityPresent> {
  private final HomeModule module;

  public HomeModule_ProvideOrderConfirmActivityPresentFactory(HomeModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderConfirmActivityPresent get() {
    OrderConfirmActivityPresent provided = module.provideOrderConfirmActivityPresent();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderConfirmActivityPresent> create(HomeModule module) {
    return new HomeModule_ProvideOrderConfirmActivityPresentFactory(module);
  }
}
