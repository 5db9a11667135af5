/*
 * Implements HomeFragmentComponent by building a HomeFragmentPresent provider over HomeModule and
 * passing it to a HomeFragment members injector. A component comes only from
 * builder().homeModule(...).build(). Its constructor calls initialize exactly once, and inject
 * reuses those fields.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideHomeFragmentPresentFactory;
import com.synono.trtb.baby.fragment.HomeFragment;
import com.synono.trtb.baby.fragment.HomeFragment_MembersInjector;
import com.synono.trtb.baby.present.home.imp.HomeFragmentPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<HomeFragmentPresent> provideHomeFragmentPresentProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must come before the injector is made, which needs the provider as an argument.
    this.provideHomeFragmentPresentProvider =
        HomeModule_ProvideHomeFragmentPresentFactory.create(builder.homeModule);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideHomeFragmentPresentProvider);
  }

  @Override
  public HomeFragment inject(HomeFragment homeFragment) {
    // The fields are filled in place, so the returned fragment is the argument itself.
    homeFragmentMembersInjector.injectMembers(homeFragment);
    return homeFragment;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    /**
     * A Builder can be built more than once, and each new component shares the same module
     * instance.
     */
    public HomeFragmentComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerHomeFragmentComponent(this);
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
