/*
 * Declares three callbacks on BaseActivityView: success, secondTeamDetail and teamSuccess.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface MyTeamActivityView extends BaseActivityView {
    void success();

    void secondTeamDetail();

    void teamSuccess();
}
