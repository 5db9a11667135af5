/*
 * Supplies RegisteredActivity's injected dependencies. The BaseActivity injector handles inherited
 * members first, and then the provider fills the presenter field.
 */
package com.synono.trtb.baby.activity.login;

import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredActivity_MembersInjector implements MembersInjector<RegisteredActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisteredActivityPresent> registeredActivityPresentProvider;

  public RegisteredActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisteredActivityPresent> registeredActivityPresentProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registeredActivityPresentProvider != null;
    this.registeredActivityPresentProvider = registeredActivityPresentProvider;
  }

  @Override
  public void injectMembers(RegisteredActivity instance) {
    // A null instance is rejected explicitly before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called once per injection, so whether two activities share a presenter depends on the
    // provider.
    instance.registeredActivityPresent = registeredActivityPresentProvider.get();
  }

  public static MembersInjector<RegisteredActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisteredActivityPresent> registeredActivityPresentProvider) {
    // Static factory that only forwards to the constructor.
    return new RegisteredActivity_MembersInjector(supertypeInjector, registeredActivityPresentProvider);
  }
}
