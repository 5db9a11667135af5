/*
 * Model contract with one call that loads the NV team for IMyTeamFristActivityPresent.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyTeamFristActivityPresent;

public interface IMyTeamFristActivityModel {

    void getNVTeam(IMyTeamFristActivityPresent iMyTeamFristActivityPresent);
}
