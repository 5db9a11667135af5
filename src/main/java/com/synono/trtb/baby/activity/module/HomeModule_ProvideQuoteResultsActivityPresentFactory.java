/*
 * Dagger factory that holds a HomeModule and calls provideQuoteResultsActivityPresent() on each
 * get(). A null result is rejected with NullPointerException, and create() is the static way to
 * build the factory.
 */
package com.synono.trtb.baby.activity.module;

import com.synono.trtb.baby.present.home.imp.QuoteResultsActivityPresent;

import dagger.internal.Factory;

/**
 * Hands out what HomeModule.provideQuoteResultsActivityPresent() builds, a new one on every get().
 */
public final class HomeModule_ProvideQuoteResultsActivityPresentFactory implements Factory<QuoteResultsActivityPresent> {
  private final HomeModule module;

  public HomeModule_ProvideQuoteResultsActivityPresentFactory(HomeModule module) {
    // The assert runs only when assertions are enabled, so a null module can pass here and fail at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public QuoteResultsActivityPresent get() {
    QuoteResultsActivityPresent provided = module.provideQuoteResultsActivityPresent();
    // A null from the module becomes an immediate exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QuoteResultsActivityPresent> create(HomeModule module) {
    return new HomeModule_ProvideQuoteResultsActivityPresentFactory(module);
  }
}
