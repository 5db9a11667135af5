/*
 * View contract with a single login action beyond getContext.
 */
package com.synono.trtb.baby.activityview.home;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface TwoActivityView extends BaseActivityView{
    /**
     * 登陆的时候调取的接口
     */
    void login();
}
