/*
 * Declares a withdraw screen type that adds no methods to BaseActivityView.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface WithdrawActivityView extends BaseActivityView {

}
