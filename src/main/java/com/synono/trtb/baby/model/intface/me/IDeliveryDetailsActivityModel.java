/*
 * Model contract for one delivery: fetch its details, send a reminder, or sign for it, each keyed
 * by the same dispatchId string and given the presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IDeliveryDetailsActivityPresent;

public interface IDeliveryDetailsActivityModel {

    void dispatchDetail(String dispatchId, IDeliveryDetailsActivityPresent iDeliveryDetailsActivityPresent);

    void reminder(String dispatchId, IDeliveryDetailsActivityPresent iDeliveryDetailsActivityPresent);

    void signFor(String dispatchId, IDeliveryDetailsActivityPresent iDeliveryDetailsActivityPresent);
}
