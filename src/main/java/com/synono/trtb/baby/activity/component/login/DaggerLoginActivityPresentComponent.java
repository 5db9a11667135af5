/*
 * Builds the injector for LoginActivityPresent without any module. initialize wraps the request
 * bean factory, created with a no-op members injector, in a provider. It passes that provider to
 * the presenter's members injector, which inject then runs on the presenter passed in.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.bean.request.RequestLoginPassWordBean;
import com.synono.trtb.baby.bean.request.RequestLoginPassWordBean_Factory;
import com.synono.trtb.baby.present.login.LoginActivityPresent;
import com.synono.trtb.baby.present.login.LoginActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLoginActivityPresentComponent
    implements LoginActivityPresentComponent {
  private MembersInjector<LoginActivityPresent> loginActivityPresentMembersInjector;

  private Provider<RequestLoginPassWordBean> requestLoginPassWordBeanProvider;

  private DaggerLoginActivityPresentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(), possible because the builder takes no modules and cannot
   * fail.
   */
  public static LoginActivityPresentComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.requestLoginPassWordBeanProvider =
        RequestLoginPassWordBean_Factory.create(
            MembersInjectors.noOp());

    // The no-op supertype injector means only the presenter's own request bean field is filled.
    this.loginActivityPresentMembersInjector =
        LoginActivityPresent_MembersInjector.create(
            MembersInjectors.noOp(), requestLoginPassWordBeanProvider);
  }

  @Override
  public LoginActivityPresent inject(LoginActivityPresent loginActivityPresent) {
    // Returns the argument itself after injection.
    loginActivityPresentMembersInjector.injectMembers(loginActivityPresent);
    return loginActivityPresent;
  }

  public static final class Builder {
    private Builder() {}

    public LoginActivityPresentComponent build() {
      return new DaggerLoginActivityPresentComponent(this);
    }
  }
}
