/*
 * Implements OrderConfirmActivityComponent by turning HomeModule into a provider of
 * OrderConfirmActivityPresent and giving it to a members injector for OrderConfirmActivity. Use
 * builder(), then homeModule(...), then build(). initialize runs once per component and fixes both
 * fields for every later inject call.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.home.OrderConfirmActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideOrderConfirmActivityPresentFactory;
import com.synono.trtb.baby.present.home.imp.OrderConfirmActivityPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderConfirmActivityComponent implements OrderConfirmActivityComponent {
  private Provider<OrderConfirmActivityPresent> provideOrderConfirmActivityPresentProvider;

  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private DaggerOrderConfirmActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first, because the injector below is built around this provider.
    this.provideOrderConfirmActivityPresentProvider =
        HomeModule_ProvideOrderConfirmActivityPresentFactory.create(builder.homeModule);

    // The noOp argument stands for the supertypes, which have no members to set.
    this.orderConfirmActivityMembersInjector =
        OrderConfirmActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideOrderConfirmActivityPresentProvider);
  }

  @Override
  public OrderConfirmActivity inject(OrderConfirmActivity qrderConfirmActivity) {
    // The activity is filled in place, and the call returns the same reference.
    orderConfirmActivityMembersInjector.injectMembers(qrderConfirmActivity);
    return qrderConfirmActivity;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public OrderConfirmActivityComponent build() {
      // An unset module is reported here as an IllegalStateException, while a null passed to the
      // setter gives a NullPointerException.
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerOrderConfirmActivityComponent(this);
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
