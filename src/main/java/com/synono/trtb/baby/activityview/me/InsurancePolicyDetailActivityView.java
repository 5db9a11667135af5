/*
 * Declares a policy detail screen with a single success callback.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface InsurancePolicyDetailActivityView extends BaseActivityView {
    void success();
}
