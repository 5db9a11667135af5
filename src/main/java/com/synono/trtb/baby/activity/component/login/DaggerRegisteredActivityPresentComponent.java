/*
 * Builds the injector for RegisteredActivityPresent with no module. A RequestLoginBean provider
 * comes from the bean's factory with a no-op members injector. The presenter's members injector
 * uses that provider to fill the presenter's request bean field when inject is called.
 */
package com.synono.trtb.baby.activity.component.login;

import com.synono.trtb.baby.bean.request.RequestLoginBean;
import com.synono.trtb.baby.bean.request.RequestLoginBean_Factory;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRegisteredActivityPresentComponent
    implements RegisteredActivityPresentComponent {
  private MembersInjector<RegisteredActivityPresent> registeredActivityPresentMembersInjector;

  private Provider<RequestLoginBean> requestLoginBeanProvider;

  private DaggerRegisteredActivityPresentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Convenience for builder().build(); the builder has nothing to set, so this never throws.
   */
  public static RegisteredActivityPresentComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // The explicit type argument picks the no-op injector for RequestLoginBean; nothing is
    // injected into the bean's members.
    this.requestLoginBeanProvider =
        RequestLoginBean_Factory.create(
            MembersInjectors.<RequestLoginBean>noOp());

    this.registeredActivityPresentMembersInjector =
        RegisteredActivityPresent_MembersInjector.create(
            MembersInjectors.noOp(), requestLoginBeanProvider);
  }

  @Override
  public RegisteredActivityPresent inject(RegisteredActivityPresent registeredActivityPresent) {
    // Hands back the same presenter.
    registeredActivityPresentMembersInjector.injectMembers(registeredActivityPresent);
    return registeredActivityPresent;
  }

  public static final class Builder {
    private Builder() {}

    public RegisteredActivityPresentComponent build() {
      return new DaggerRegisteredActivityPresentComponent(this);
    }
  }
}
