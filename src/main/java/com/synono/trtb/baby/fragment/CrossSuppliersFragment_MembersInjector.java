/*
 * Dagger member injector for CrossSuppliersFragment. It first lets the BaseFragment injector fill
 * the inherited members, then sets the fragment's crossSuppliersFragmentPresent field from a
 * provider.
 */
package com.synono.trtb.baby.fragment;

import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.present.home.imp.CrossSuppliersFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossSuppliersFragment_MembersInjector implements MembersInjector<CrossSuppliersFragment> {
    private final Provider<CrossSuppliersFragmentPresent> crossSuppliersFragmentPresentProvider;
    private final MembersInjector<BaseFragment> supertypeInjector;

    /**
     * The asserts only run when Java assertions are enabled; otherwise a null argument is stored
     * without any error.
     */
    public CrossSuppliersFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSuppliersFragmentPresent> crossSuppliersFragmentPresentProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert crossSuppliersFragmentPresentProvider != null;
        this.crossSuppliersFragmentPresentProvider = crossSuppliersFragmentPresentProvider;
    }

    @Override
    public void injectMembers(CrossSuppliersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment members are injected before the subclass field, so the inherited state
        // is already in place when the presenter is assigned.
        this.supertypeInjector.injectMembers(instance);
        // The provider is asked again on every injection, so whether fragments share one presenter
        // depends on how the provider is scoped.
        instance.crossSuppliersFragmentPresent = this.crossSuppliersFragmentPresentProvider.get();
    }

    public static MembersInjector<CrossSuppliersFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CrossSuppliersFragmentPresent> crossSuppliersFragmentPresentProvider) {
        CrossSuppliersFragment_MembersInjector crossSuppliersFragment_MembersInjector = new CrossSuppliersFragment_MembersInjector(supertypeInjector, crossSuppliersFragmentPresentProvider);
        return crossSuppliersFragment_MembersInjector;
    }
}
