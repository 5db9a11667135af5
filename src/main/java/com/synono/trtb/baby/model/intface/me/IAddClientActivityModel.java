/*
 * Model contract for saving a new customer or updating an existing one; both calls take the same
 * RequestSveCustomerBean and report through an IAddClientActivityPresent.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.bean.request.RequestSveCustomerBean;
import com.synono.trtb.baby.present.me.inface.IAddClientActivityPresent;

public interface IAddClientActivityModel {

    void saveCustomer(RequestSveCustomerBean requestSveCustomerBean, IAddClientActivityPresent iAddClientActivityPresent);

    void updateCustomer(RequestSveCustomerBean requestSveCustomerBean, IAddClientActivityPresent iAddClientActivityPresent);
}
