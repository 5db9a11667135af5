/*
 * Implements QuoteResultsActivityComponent by building a QuoteResultsActivityPresent provider over
 * HomeModule and wiring it into a QuoteResultsActivity members injector. Instances come only
 * through builder().homeModule(...).build(). The constructor calls initialize once, and each
 * inject reuses those fields.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.QuoteResultsActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideQuoteResultsActivityPresentFactory;
import com.synono.trtb.baby.present.home.imp.QuoteResultsActivityPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerQuoteResultsActivityComponent implements QuoteResultsActivityComponent {
  private Provider<QuoteResultsActivityPresent> provideQuoteResultsActivityPresentProvider;

  private MembersInjector<QuoteResultsActivity> quoteResultsActivityMembersInjector;

  private DaggerQuoteResultsActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must exist before the injector, which takes it as its second argument.
    this.provideQuoteResultsActivityPresentProvider =
        HomeModule_ProvideQuoteResultsActivityPresentFactory.create(builder.homeModule);

    this.quoteResultsActivityMembersInjector =
        QuoteResultsActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideQuoteResultsActivityPresentProvider);
  }

  @Override
  public QuoteResultsActivity inject(QuoteResultsActivity quoteResultsActivity) {
    // Fields are set on the given activity, and that same activity is returned.
    quoteResultsActivityMembersInjector.injectMembers(quoteResultsActivity);
    return quoteResultsActivity;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public QuoteResultsActivityComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerQuoteResultsActivityComponent(this);
    }

    /**
     * Null is refused at once. A repeat call overwrites the module, and build() uses the last one.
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
