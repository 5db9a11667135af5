/*
 * Fills the dependencies of an OrderConfirmActivity. injectMembers first runs the BaseActivity
 * injector for the inherited members and then sets orderConfirmActivityPresent from its provider.
 * Each injection therefore asks the provider for a value. create is a static shortcut to the
 * constructor.
 */
package com.synono.trtb.baby.activity.home;

import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.present.home.imp.OrderConfirmActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderConfirmActivityPresent> orderConfirmActivityPresentProvider;

  public OrderConfirmActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderConfirmActivityPresent> orderConfirmActivityPresentProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // only fails later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderConfirmActivityPresentProvider != null;
    this.orderConfirmActivityPresentProvider = orderConfirmActivityPresentProvider;
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    // A null instance is rejected up front with an explicit message, before either injection step
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.orderConfirmActivityPresent = orderConfirmActivityPresentProvider.get();
  }

  public static MembersInjector<OrderConfirmActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderConfirmActivityPresent> orderConfirmActivityPresentProvider) {
    return new OrderConfirmActivity_MembersInjector(
        supertypeInjector, orderConfirmActivityPresentProvider);
  }
}
