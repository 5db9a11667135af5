/*
 * Declares a single success callback on top of BaseActivityView.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface MyTeamFristActivityView extends BaseActivityView {
    void success();
}
