/*
 * Declares a Dagger component built from HomeModule whose one method fills a
 * CrossSuppliersFragment's injectable fields and returns that fragment.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.fragment.CrossSuppliersFragment;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface CrossSuppliersFragmentComponent {

    CrossSuppliersFragment inject(CrossSuppliersFragment crossSuppliersFragment);
}
