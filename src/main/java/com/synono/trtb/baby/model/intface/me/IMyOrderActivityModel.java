/*
 * Model contract for a user's orders: refresh the list, load more, delete one order, or request a
 * new quote for it. List calls are keyed by userId and the per-order calls by orderId.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyOrderActivityPresent;

public interface IMyOrderActivityModel {

    void getOrdersOnRefresh(String userId, IMyOrderActivityPresent iMyOrderActivityPresent);

    void getOrderMore(String userId, IMyOrderActivityPresent iMyOrderActivityPresent);

    void delOrder(String orderId, IMyOrderActivityPresent iMyOrderActivityPresent);

    void anewQuote(String orderId, IMyOrderActivityPresent iMyOrderActivityPresent);
}
