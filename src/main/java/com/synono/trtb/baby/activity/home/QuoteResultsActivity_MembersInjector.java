/*
 * Dagger members injector for QuoteResultsActivity: it first runs the BaseActivity injector on the
 * instance, then sets the presenter field from its provider. Each call to injectMembers asks the
 * provider again, and the provider decides whether that presenter is new or shared.
 */
package com.synono.trtb.baby.activity.home;

import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.present.home.imp.QuoteResultsActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteResultsActivity_MembersInjector implements MembersInjector<QuoteResultsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<QuoteResultsActivityPresent> quoteResultsActivityPresentProvider;

  public QuoteResultsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QuoteResultsActivityPresent> quoteResultsActivityPresentProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert quoteResultsActivityPresentProvider != null;
    this.quoteResultsActivityPresentProvider = quoteResultsActivityPresentProvider;
  }

  @Override
  public void injectMembers(QuoteResultsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so BaseActivity fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.quoteResultsActivityPresent = quoteResultsActivityPresentProvider.get();
  }

  public static MembersInjector<QuoteResultsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QuoteResultsActivityPresent> quoteResultsActivityPresentProvider) {
    return new QuoteResultsActivity_MembersInjector(
        supertypeInjector, quoteResultsActivityPresentProvider);
  }
}
