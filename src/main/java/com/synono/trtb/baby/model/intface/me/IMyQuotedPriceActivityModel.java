/*
 * Model contract for quotes: refresh and load-more are keyed by userId, while delete and re-quote
 * are keyed by proposalId. It parallels IMyOrderActivityModel, whose anewQuote takes an orderId
 * instead.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IMyQuotedPriceActivityPresent;

public interface IMyQuotedPriceActivityModel {

    void getQuoteList(String userId, IMyQuotedPriceActivityPresent iMyQuotedPriceActivityPresent);

    void getQuoteListMore(String userId,IMyQuotedPriceActivityPresent iMyQuotedPriceActivityPresent);

    void delProposal(String proposalId, IMyQuotedPriceActivityPresent iMyQuotedPriceActivityPresent);

    void anewQuote(String proposalId, IMyQuotedPriceActivityPresent iMyQuotedPriceActivityPresent);
}
