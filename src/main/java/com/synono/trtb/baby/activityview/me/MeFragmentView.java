/*
 * Declares one callback, getUserInfoSuccess, on top of BaseActivityView.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface MeFragmentView extends BaseActivityView {

    void getUserInfoSuccess();
}
