/*
 * Model contract that loads income details for one order, qualified by a type string.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IRewardolicyDetailsActivityPresent;

public interface IRewardolicyDetailsActivityModel {

    void incomeDetail(String orderId, String type, IRewardolicyDetailsActivityPresent iRewardolicyDetailsActivityPresent);
}
