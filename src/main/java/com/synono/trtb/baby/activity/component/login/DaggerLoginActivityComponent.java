/*
 * Builds the injector for LoginActivity from a LoginModule. The builder must be given a non-null
 * module before build. initialize turns the module's presenter factory into a provider and hands
 * it to the LoginActivity members injector. Each inject call runs that injector on the activity
 * passed in.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.login.LoginActivity_MembersInjector;
import com.synono.trtb.baby.activity.module.LoginModule;
import com.synono.trtb.baby.activity.module.LoginModule_ProvideLoginActivityPresentFactory;
import com.synono.trtb.baby.present.login.LoginActivityPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginActivityPresent> provideLoginActivityPresentProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the members injector below captures this provider; with the two steps
    // swapped it would receive a null field.
    this.provideLoginActivityPresentProvider =
        LoginModule_ProvideLoginActivityPresentFactory.create(builder.loginModule);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginActivityPresentProvider);
  }

  @Override
  public LoginActivity inject(LoginActivity loginActivity) {
    // Returns the same instance so the call can be chained.
    loginActivityMembersInjector.injectMembers(loginActivity);
    return loginActivity;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {}

    public LoginActivityComponent build() {
      // The module has no default, so build fails here if loginModule was never called.
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }
  }
}
