/*
 * Declares a Dagger component built from HomeModule whose one method fills a
 * CarInformationActivity's injectable fields and returns it.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.CarInformationActivity;
import com.synono.trtb.baby.activity.module.HomeModule;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface CarInformationActivityComponent {
    CarInformationActivity inject(CarInformationActivity carInformationActivity);
}
