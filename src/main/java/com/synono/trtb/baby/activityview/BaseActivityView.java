package com.synono.trtb.baby.activityview;

import android.content.Context;

/**
 * 描述: activity view的基类 <br>
 */

public interface BaseActivityView {
    /**
     * Lets presenters reach the Android context through the view itself.
     */
    Context getContext();
}
