/*
 * Model contract for user info, taking an isFromCache flag alongside the presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMeFragmentPresent;

public interface IMeFragmentModel {

    void getUserInfo(boolean isFromCache, IMeFragmentPresent iMeFragmentPresent);
}
