/*
 * Model contract for a client list loaded by refresh or by more, both keyed by userId.
 * exportCustom takes no arguments, so it has no presenter to report to.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyClientActivityPresent;

public interface IMyClientActivityModel {

    void getClientRefresh(String userId, IMyClientActivityPresent iMyClientActivityPresent);

    void getClientMore(String userId, IMyClientActivityPresent iMyClientActivityPresent);

    void exportCustom();
}
