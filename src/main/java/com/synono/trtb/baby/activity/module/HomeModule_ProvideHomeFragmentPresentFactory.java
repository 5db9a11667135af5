/*
 * Dagger factory that holds a HomeModule and calls provideHomeFragmentPresent() on each get(). A
 * null result is rejected with NullPointerException, and create() is the static way to build it.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.home.imp.HomeFragmentPresent;

import dagger.internal.Factory;

/**
 * Hands out what HomeModule.provideHomeFragmentPresent() builds, a new one on every get().
 */
public final class HomeModule_ProvideHomeFragmentPresentFactory implements Factory<HomeFragmentPresent> {
  private final HomeModule module;

  public HomeModule_ProvideHomeFragmentPresentFactory(HomeModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragmentPresent get() {
    HomeFragmentPresent provided = module.provideHomeFragmentPresent();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeFragmentPresent> create(HomeModule module) {
    return new HomeModule_ProvideHomeFragmentPresentFactory(module);
  }
}
