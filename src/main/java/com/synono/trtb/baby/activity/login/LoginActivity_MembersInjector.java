/*
 * Dagger members injector for LoginActivity. It first runs the BaseActivity injector on the
 * instance, then sets loginActivityPresent from its provider.
 */
package com.synono.trtb.baby.activity.login;

import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.present.login.LoginActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginActivityPresent> loginActivityPresentProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresent> loginActivityPresentProvider) {
    // These checks use assert, so they only act when assertions are enabled. Otherwise a null is
    // stored and fails later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginActivityPresentProvider != null;
    this.loginActivityPresentProvider = loginActivityPresentProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // This explicit check makes a null instance fail with a clear message before the supertype
    // injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // provider.get() is called once per injected instance, so whether activities share a presenter
    // depends on that provider.
    instance.loginActivityPresent = loginActivityPresentProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresent> loginActivityPresentProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, loginActivityPresentProvider);
  }
}
