/*
 * Declares a Dagger component over HomeModule whose one method fills a QuoteResultsActivity's
 * injectable fields and returns that activity.
 */
package com.synono.trtb.baby.activity.component.home;

import com.synono.trtb.baby.activity.home.QuoteResultsActivity;
import com.synono.trtb.baby.activity.module.HomeModule;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface QuoteResultsActivityComponent {
    QuoteResultsActivity inject(QuoteResultsActivity quoteResultsActivity);
}
