/*
 * Model contract with one call that loads bank information for the bind-bank presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IBindBankActivityPresent;

public interface IBindBankActivityModel {

    void bankInfo(IBindBankActivityPresent iBindBankActivityPresent);
}
