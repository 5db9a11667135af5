/*
 * Model contract for delivery addresses: one call saves a new address and the other updates one,
 * both taking a RequestAddrBean and reporting through the same presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.bean.request.RequestAddrBean;
import com.synono.trtb.baby.present.me.inface.ISaveOrUpdateAddressActivityPresent;

public interface ISaveOrUpdateAddressActivityModel {

    void saveDelivery(RequestAddrBean requestAddrBean, ISaveOrUpdateAddressActivityPresent iSaveOrUpdateAddressActivityPresent);

    void updateDelivery(RequestAddrBean requestAddrBean, ISaveOrUpdateAddressActivityPresent iSaveOrUpdateAddressActivityPresent);
}
