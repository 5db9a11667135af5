/*
 * Implements CarInformationActivityComponent by wrapping HomeModule in a provider of
 * CarInformationActivityPresent and handing that provider to a members injector for
 * CarInformationActivity. Callers must go builder(), then homeModule(...), then build(). The
 * constructor runs initialize once, and every later inject call reuses the two fields set there.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.CarInformationActivity;
import com.synono.trtb.baby.activity.home.CarInformationActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideCarInformationActivityPresentFactory;
import com.synono.trtb.baby.present.home.imp.CarInformationActivityPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCarInformationActivityComponent implements CarInformationActivityComponent {
  private Provider<CarInformationActivityPresent> provideCarInformationActivityPresentProvider;

  private MembersInjector<CarInformationActivity> carInformationActivityMembersInjector;

  private DaggerCarInformationActivityComponent(Builder builder) {
    // This check runs only when assertions are enabled, and it always holds because build() passes
    // its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be created before the injector, since the injector is built around it and
    // would otherwise capture null.
    this.provideCarInformationActivityPresentProvider =
        HomeModule_ProvideCarInformationActivityPresentFactory.create(builder.homeModule);

    // The noOp injector is passed for the supertypes, which have nothing to inject here.
    this.carInformationActivityMembersInjector =
        CarInformationActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideCarInformationActivityPresentProvider);
  }

  @Override
  public CarInformationActivity inject(CarInformationActivity carInformationActivity) {
    // The presenter is obtained from the provider while the fields are filled, and the same
    // instance that came in is returned for chaining.
    carInformationActivityMembersInjector.injectMembers(carInformationActivity);
    return carInformationActivity;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public CarInformationActivityComponent build() {
      // A Builder on which homeModule was never called fails here, not later inside the factory.
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerCarInformationActivityComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }
  }
}
