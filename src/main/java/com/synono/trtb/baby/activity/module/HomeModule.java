/*
 * Dagger module that builds the home-flow presenters. Every provider passes the same Context and
 * BaseActivityView, set once in the constructor, into a new presenter. The provide methods carry
 * no scope annotation, so Dagger calls them again on each injection and never shares a presenter.
 */
package com.synono.trtb.baby.activity.module;

import android.content.Context;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.present.home.imp.CarInformationActivityPresent;
import com.synono.trtb.baby.present.home.imp.CrossSuppliersFragmentPresent;
import com.synono.trtb.baby.present.home.imp.HomeFragmentPresent;
import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;
import com.synono.trtb.baby.present.home.imp.OrderConfirmActivityPresent;
import com.synono.trtb.baby.present.home.imp.QuoteResultsActivityPresent;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private Context mContext;
    private BaseActivityView mBaseActivityView;
    /**
     * Both values are stored as given, with no null check, and all six providers hand them to
     * whichever presenter is injected.
     */
    public HomeModule(Context mContext, BaseActivityView baseActivityView) {
        this.mContext = mContext;
        this.mBaseActivityView = baseActivityView;
    }
    /**
     * Each provider below follows this pattern and differs only in the presenter class it
     * constructs.
     */
    @Provides
    MainActivityPresentImp provideMainActivityPresenter() {
        return new MainActivityPresentImp(mContext, mBaseActivityView);
    }
    @Provides
    HomeFragmentPresent provideHomeFragmentPresent() {
        return new HomeFragmentPresent(mContext, mBaseActivityView);
    }
    @Provides
    CarInformationActivityPresent provideCarInformationActivityPresent() {
        return new CarInformationActivityPresent(mContext, mBaseActivityView);
    }
    @Provides
    CrossSuppliersFragmentPresent provideCrossSuppliersFragmentPresent() {
        return new CrossSuppliersFragmentPresent(mContext, mBaseActivityView);
    }

    @Provides
    QuoteResultsActivityPresent provideQuoteResultsActivityPresent() {
        return new QuoteResultsActivityPresent(mContext, mBaseActivityView);
    }
    @Provides
    OrderConfirmActivityPresent provideOrderConfirmActivityPresent() {
        return new OrderConfirmActivityPresent(mContext, mBaseActivityView);
    }
}
