/*
 * Sets the injected fields of a LoginActivityPresent. It first lets the base presenter's injector
 * fill the inherited fields, then takes a RequestLoginPassWordBean from its provider into the
 * subclass field. create builds the injector from these two collaborators. The constructor asserts
 * that both are non-null, a check Java runs only when assertions are enabled.
 */
package com.synono.trtb.baby.present.login;

import com.synono.trtb.baby.bean.request.RequestLoginPassWordBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityPresent_MembersInjector implements MembersInjector<LoginActivityPresent> {
  private final MembersInjector<BasePresenterImp> supertypeInjector;
  private final Provider<RequestLoginPassWordBean> requestLoginPassWordBeanProvider;

  public LoginActivityPresent_MembersInjector(
      MembersInjector<BasePresenterImp> supertypeInjector,
      Provider<RequestLoginPassWordBean> requestLoginPassWordBeanProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert requestLoginPassWordBeanProvider != null;
    this.requestLoginPassWordBeanProvider = requestLoginPassWordBeanProvider;
  }

  @Override
  public void injectMembers(LoginActivityPresent instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.requestLoginPassWordBean = requestLoginPassWordBeanProvider.get();
  }

  public static MembersInjector<LoginActivityPresent> create(
      MembersInjector<BasePresenterImp> supertypeInjector,
      Provider<RequestLoginPassWordBean> requestLoginPassWordBeanProvider) {
    return new LoginActivityPresent_MembersInjector(supertypeInjector, requestLoginPassWordBeanProvider);
  }
}
