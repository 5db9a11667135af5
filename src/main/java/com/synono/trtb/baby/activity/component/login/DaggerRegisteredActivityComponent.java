/*
 * Builds the injector for RegisteredActivity from a LoginModule, the same module the login screen
 * uses. build requires the module. initialize turns the module's registered-presenter factory into
 * a provider and gives it to the RegisteredActivity members injector, which inject runs on the
 * activity given.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.activity.login.RegisteredActivity;
import com.synono.trtb.baby.activity.login.RegisteredActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.LoginModule;
import com.synono.trtb.baby.activity.module.LoginModule_ProvideRegisteredActivityPresentFactory;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRegisteredActivityComponent implements RegisteredActivityComponent {
  private MembersInjector<RegisteredActivity> registeredActivityMembersInjector;

  private Provider<RegisteredActivityPresent> provideRegisteredActivityPresentProvider;

  private DaggerRegisteredActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come before the members injector is made, since that injector captures this provider.
    this.provideRegisteredActivityPresentProvider =
        LoginModule_ProvideRegisteredActivityPresentFactory.create(builder.loginModule);

    // The no-op first argument injects nothing for the activity's supertype.
    this.registeredActivityMembersInjector =
        RegisteredActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideRegisteredActivityPresentProvider);
  }

  @Override
  public RegisteredActivity inject(RegisteredActivity registeredActivity) {
    registeredActivityMembersInjector.injectMembers(registeredActivity);
    return registeredActivity;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {}

    public RegisteredActivityComponent build() {
      // Fails with IllegalStateException when loginModule was never set.
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      return new DaggerRegisteredActivityComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Rejects null at once, so build never sees a null module.
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }
  }
}
