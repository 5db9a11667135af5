/*
 * Model contract that lists delivery addresses and deletes one by addrId, both given the address
 * presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyAddressActivityPrsent;

public interface IMyAddressActivityModel {

    void deliveryAddr(IMyAddressActivityPrsent iMyAddressActivityPrsent);

    void deteleAddr(String addrId, IMyAddressActivityPrsent iMyAddressActivityPrsent);
}
