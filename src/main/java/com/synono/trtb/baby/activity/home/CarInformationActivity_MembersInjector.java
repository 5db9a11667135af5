/*
 * Fills a CarInformationActivity's injected members: first whatever the BaseActivity injector
 * sets, then the presenter field from the provider. create is a static shorthand for the
 * constructor.
 */
package com.synono.trtb.baby.activity.home;

import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.present.home.imp.CarInformationActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInformationActivity_MembersInjector
    implements MembersInjector<CarInformationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CarInformationActivityPresent> carInformationActivityPresentProvider;

  public CarInformationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CarInformationActivityPresent> carInformationActivityPresentProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carInformationActivityPresentProvider != null;
    this.carInformationActivityPresentProvider = carInformationActivityPresentProvider;
  }

  @Override
  public void injectMembers(CarInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so inherited members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whether it returns a new presenter each time
    // depends on the provider.
    instance.carInformationActivityPresent = carInformationActivityPresentProvider.get();
  }

  public static MembersInjector<CarInformationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CarInformationActivityPresent> carInformationActivityPresentProvider) {
    return new CarInformationActivity_MembersInjector(
        supertypeInjector, carInformationActivityPresentProvider);
  }
}
