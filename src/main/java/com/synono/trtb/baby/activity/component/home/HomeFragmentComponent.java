/*
 * Declares a Dagger component over HomeModule with one method that fills a HomeFragment's
 * injectable fields and returns it.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.fragment.HomeFragment;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface HomeFragmentComponent {

    HomeFragment inject(HomeFragment homeFragment);
}
