/*
 * Model contract for team views: the whole team, three lookups keyed by userId, and an SMS
 * reminder.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyTeamActivityPresent;

public interface IMyTeamActivityImpModel {

    void getMyTeam(IMyTeamActivityPresent iMyTeamActivityPresent);

    void nvTeamDetail(String userId, IMyTeamActivityPresent iMyTeamActivityPresent);

    void secondTeamDetail(String userId, IMyTeamActivityPresent iMyTeamActivityPresent);

    void team(String userId, IMyTeamActivityPresent iMyTeamActivityPresent);

    /**
     * Takes no presenter, so no result reaches the screen through this call's parameters.
     */
    void smsRemind(String userId);
}
