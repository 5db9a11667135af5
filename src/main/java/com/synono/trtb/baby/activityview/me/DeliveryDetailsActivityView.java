/*
 * Declares two callbacks on BaseActivityView, one for dispatch detail and one for sign-for
 * success.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface DeliveryDetailsActivityView extends BaseActivityView {

    void dispatchDetailSuccess();

    void signForSuccess();
}
