/*
 * Declares a Dagger component over HomeModule that injects a MainActivity and also hands out a
 * MainActivityPresentImp directly through presenter().
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface MainActivityComponent {

    MainActivity inject(MainActivity mainActivity);

    MainActivityPresentImp presenter();
}
