/*
 * Model contract for a withdrawal, taking amount, bank id and withdrawal password, all as strings,
 * plus the presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IWithdrawActivityPresent;

public interface IWithdrawActivityModel {

    void withdraw(String amount, String bankId, String withdrawPassword, IWithdrawActivityPresent iWithdrawActivityPresent);
}
