/*
 * Injects a HomeFragment by running the BaseFragment injector first and then setting
 * homeFragmentPresent from its provider. The provider is asked again on every injectMembers call.
 * A null instance throws NullPointerException, and create builds the same injector as the
 * constructor does.
 */
package com.synono.trtb.baby.fragment;

import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.present.home.imp.HomeFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeFragmentPresent> homeFragmentPresentProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeFragmentPresent> homeFragmentPresentProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert homeFragmentPresentProvider != null;
    this.homeFragmentPresentProvider = homeFragmentPresentProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.homeFragmentPresent = homeFragmentPresentProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeFragmentPresent> homeFragmentPresentProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, homeFragmentPresentProvider);
  }
}
