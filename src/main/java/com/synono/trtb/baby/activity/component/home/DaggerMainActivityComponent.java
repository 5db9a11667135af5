/*
 * Implements MainActivityComponent by creating a MainActivityPresentImp provider from HomeModule.
 * That provider both feeds a MainActivity members injector and answers presenter() directly.
 * Creation goes builder(), homeModule(...), build(), and initialize sets both fields once.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.MainActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activity.module.HomeModule_ProvideMainActivityPresenterFactory;
import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<MainActivityPresentImp> provideMainActivityPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Because the injector and presenter() share this one provider, a change to it affects both
    // paths.
    this.provideMainActivityPresenterProvider =
        HomeModule_ProvideMainActivityPresenterFactory.create(builder.homeModule);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideMainActivityPresenterProvider);
  }

  @Override
  public MainActivity inject(MainActivity mainActivity) {
    // Fills the activity's fields in place, then returns the same object.
    mainActivityMembersInjector.injectMembers(mainActivity);
    return mainActivity;
  }

  /**
   * Each call asks the provider again. initialize wraps it in no caching provider, so the result
   * comes straight from the module factory.
   */
  @Override
  public MainActivityPresentImp presenter() {
    return provideMainActivityPresenterProvider.get();
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public MainActivityComponent build() {
      // Fails fast when homeModule was never set, since initialize needs it.
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      return new DaggerMainActivityComponent(this);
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
