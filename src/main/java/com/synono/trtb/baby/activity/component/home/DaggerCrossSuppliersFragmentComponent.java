/*
 * Implements CrossSuppliersFragmentComponent by turning HomeModule into a provider of
 * CrossSuppliersFragmentPresent and wiring it into a members injector for CrossSuppliersFragment.
 * The setup order is builder(), homeModule(...), build(). initialize sets both fields once per
 * component, and inject then uses them on each call.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideCrossSuppliersFragmentPresentFactory;
import com.synono.trtb.baby.fragment.CrossSuppliersFragment;
import com.synono.trtb.baby.fragment.CrossSuppliersFragment_MembersInjector;
import com.synono.trtb.baby.present.home.imp.CrossSuppliersFragmentPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCrossSuppliersFragmentComponent implements CrossSuppliersFragmentComponent {
  private Provider<CrossSuppliersFragmentPresent> provideCrossSuppliersFragmentPresentProvider;

  private MembersInjector<CrossSuppliersFragment> crossSuppliersFragmentMembersInjector;

  private DaggerCrossSuppliersFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This field is set first because the injector on the next step takes it as an argument.
    this.provideCrossSuppliersFragmentPresentProvider =
        HomeModule_ProvideCrossSuppliersFragmentPresentFactory.create(builder.homeModule);

    // noOp covers the supertypes, so only members declared on the fragment itself are set by this
    // injector.
    this.crossSuppliersFragmentMembersInjector =
        CrossSuppliersFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCrossSuppliersFragmentPresentProvider);
  }

  @Override
  public CrossSuppliersFragment inject(CrossSuppliersFragment crossSuppliersFragment) {
    // The fragment passed in is filled in place and returned unchanged in identity.
    crossSuppliersFragmentMembersInjector.injectMembers(crossSuppliersFragment);
    return crossSuppliersFragment;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public CrossSuppliersFragmentComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerCrossSuppliersFragmentComponent(this);
    }

    /**
     * Null is rejected at once with an exception. Calling this again replaces the earlier module,
     * and the last value set is the one build() uses.
     */
    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }
  }
}
