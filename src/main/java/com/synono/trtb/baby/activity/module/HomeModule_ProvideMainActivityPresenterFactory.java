/*
 * Dagger factory that holds a HomeModule and calls provideMainActivityPresenter() on each get(). A
 * null result is rejected with NullPointerException, and create() is the static way to build it.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;

import dagger.internal.Factory;

/**
 * Hands out what HomeModule.provideMainActivityPresenter() builds, a new one on every get().
 */
public final class HomeModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresentImp> {
  private final HomeModule module;

  public HomeModule_ProvideMainActivityPresenterFactory(HomeModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivityPresentImp get() {
    MainActivityPresentImp provided = module.provideMainActivityPresenter();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainActivityPresentImp> create(HomeModule module) {
    return new HomeModule_ProvideMainActivityPresenterFactory(module);
  }
}
