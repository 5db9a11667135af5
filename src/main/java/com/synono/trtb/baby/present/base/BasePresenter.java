/*
 * Presenter base contract: two click handlers, one taking a View and one taking an id, and three
 * ways to start another activity from a given Context.
 */
package com.synono.trtb.baby.present.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public interface BasePresenter {

    void onClick(View v);

    void onClick(int ids);

    void intentJamp(Context context, Class secondActivity);

    void intentJamp(Context context, Bundle bundle, Class secondActivity);

    void intentJamp(Context context, Intent intent);
}
