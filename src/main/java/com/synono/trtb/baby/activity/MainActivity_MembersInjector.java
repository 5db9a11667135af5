/*
 * Sets MainActivity's injected members. injectMembers first runs the supertype injector for
 * BaseFragmentActivity's members, then takes mainActivityPresentImp from its provider. create is a
 * static factory that calls the constructor with the same two arguments.
 */
package com.synono.trtb.baby.activity;

import com.synono.trtb.baby.activity.base.BaseFragmentActivity;
import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseFragmentActivity> supertypeInjector;
  private final Provider<MainActivityPresentImp> mainActivityPresentImpProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseFragmentActivity> supertypeInjector,
      Provider<MainActivityPresentImp> mainActivityPresentImpProvider) {
    // These asserts check only when assertions are enabled; otherwise a null is stored and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mainActivityPresentImpProvider != null;
    this.mainActivityPresentImpProvider = mainActivityPresentImpProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A new get call runs on each injection; whether it returns a shared instance depends on the
    // provider.
    instance.mainActivityPresentImp = mainActivityPresentImpProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseFragmentActivity> supertypeInjector,
      Provider<MainActivityPresentImp> mainActivityPresentImpProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mainActivityPresentImpProvider);
  }
}
