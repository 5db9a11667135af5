/*
 * A Dagger factory for RequestLoginPassWordBean. get() creates a fresh instance with the
 * no-argument constructor and runs the MembersInjector on it before returning it. The static
 * create() wraps a given injector in a new factory.
 */
package com.synono.trtb.baby.bean.request;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RequestLoginPassWordBean_Factory implements Factory<RequestLoginPassWordBean> {
  private final MembersInjector<RequestLoginPassWordBean> membersInjector;

  public RequestLoginPassWordBean_Factory(MembersInjector<RequestLoginPassWordBean> membersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector surfaces only
    // later, when get() calls injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RequestLoginPassWordBean get() {
    RequestLoginPassWordBean instance = new RequestLoginPassWordBean();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RequestLoginPassWordBean> create(MembersInjector<RequestLoginPassWordBean> membersInjector) {
    return new RequestLoginPassWordBean_Factory(membersInjector);
  }
}
