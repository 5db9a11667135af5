/*
 * Declares address-screen callbacks for success of the delivery-address and detele-address
 * operations.
 */
package com.synono.trtb.baby.activityview.me;

import com.synono.trtb.baby.activityview.BaseActivityView;

public interface MyAddressActivityView extends BaseActivityView {

    void deliveryAddrSucess();

    void deteleAddrSucess();
}
