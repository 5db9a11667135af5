/*
 * Builds RequestLoginBean instances for Dagger. get() calls the no-argument constructor, then has
 * the MembersInjector fill the instance's injected members before returning it, so each call
 * yields a new instance.
 */
package com.synono.trtb.baby.bean.request;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RequestLoginBean_Factory implements Factory<RequestLoginBean> {
  private final MembersInjector<RequestLoginBean> membersInjector;

  public RequestLoginBean_Factory(MembersInjector<RequestLoginBean> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RequestLoginBean get() {
    RequestLoginBean instance = new RequestLoginBean();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RequestLoginBean> create(MembersInjector<RequestLoginBean> membersInjector) {
    return new RequestLoginBean_Factory(membersInjector);
  }
}
