/*
 * Dagger module for the login and registration screens. The Context and BaseActivityView given to
 * the constructor are stored and passed unchanged into a new presenter each time either of its two
 * unscoped providers is called.
 */
package com.synono.trtb.baby.activity.module;

import android.content.Context;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.present.login.LoginActivityPresent;
import com.synono.trtb.baby.present.login.RegisteredActivityPresent;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private Context mContext;
    private BaseActivityView mBaseActivityView;
    public LoginModule(Context mContext, BaseActivityView baseActivityView) {
        this.mContext = mContext;
        this.mBaseActivityView = baseActivityView;
    }

    @Provides
    RegisteredActivityPresent provideRegisteredActivityPresent() {
        return new RegisteredActivityPresent(mContext, mBaseActivityView);
    }
    @Provides
    LoginActivityPresent provideLoginActivityPresent() {
        return new LoginActivityPresent(mContext, mBaseActivityView);
    }
}
