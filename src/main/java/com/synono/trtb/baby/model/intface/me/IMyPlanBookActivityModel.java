/*
 * Model contract for plan books: refresh and load-more take only the presenter, with no user id,
 * and deletion is keyed by planBookId.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyPlanBookActivityPresent;

public interface IMyPlanBookActivityModel {

    void getMyPlanBookOnRefresh(IMyPlanBookActivityPresent iMyPlanBookActivityPresent);

    void getMyPlanBookOnMore(IMyPlanBookActivityPresent iMyPlanBookActivityPresent);

    void delMyPlanBook(String planBookId, IMyPlanBookActivityPresent iMyPlanBookActivityPresent);
}
