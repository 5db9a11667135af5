/*
 * Model contract that fetches member achievements by achievementsId between a start and an end
 * date, both passed as strings.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IPerformanceDetailActivityPresent;

public interface IPerformanceDetailActivityModel {

    void getMemberAchievements(String achievementsId, String startDate, String endDate, IPerformanceDetailActivityPresent iPerformanceDetailActivityPresent);
}
