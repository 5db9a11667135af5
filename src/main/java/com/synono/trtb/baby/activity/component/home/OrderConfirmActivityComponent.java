/*
 * Declares a Dagger component over HomeModule whose one method fills an OrderConfirmActivity's
 * injectable fields and returns that activity.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.module.HomeModule;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface OrderConfirmActivityComponent {

    OrderConfirmActivity inject(OrderConfirmActivity qrderConfirmActivity);
}
