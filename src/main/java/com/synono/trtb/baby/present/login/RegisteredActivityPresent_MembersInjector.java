/*
 * Fills RegisteredActivityPresent's injected fields for Dagger: injectMembers first runs the
 * BasePresenterImp injector, then stores a RequestLoginBean taken from the provider.
 */
package com.synono.trtb.baby.present.login;

import com.synono.trtb.baby.bean.request.RequestLoginBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredActivityPresent_MembersInjector
        implements MembersInjector<RegisteredActivityPresent> {
    private final MembersInjector<BasePresenterImp> supertypeInjector;
    private final Provider<RequestLoginBean> requestLoginBeanProvider;

    public RegisteredActivityPresent_MembersInjector(
            MembersInjector<BasePresenterImp> supertypeInjector,
            Provider<RequestLoginBean> requestLoginBeanProvider) {
        // Both collaborators are checked only by assert, which has effect only when assertions are
        // enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert requestLoginBeanProvider != null;
        this.requestLoginBeanProvider = requestLoginBeanProvider;
    }

    @Override
    public void injectMembers(RegisteredActivityPresent instance) {
        // A null instance is rejected with an explicit NullPointerException before either injector
        // runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is asked on each injection, so whether presenters share one bean depends on
        // how the provider is bound.
        instance.requestLoginBean = requestLoginBeanProvider.get();
    }

    /**
     * A static factory equivalent to calling the constructor.
     */
    public static MembersInjector<RegisteredActivityPresent> create(
            MembersInjector<BasePresenterImp> supertypeInjector,
            Provider<RequestLoginBean> requestLoginBeanProvider) {
        return new RegisteredActivityPresent_MembersInjector(
                supertypeInjector, requestLoginBeanProvider);
    }
}
