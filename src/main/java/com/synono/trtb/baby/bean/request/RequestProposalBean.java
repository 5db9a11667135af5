/*
 * Pairs an id with an insurance string inside a nested data object; it has the same shape as
 * RequestQuoteDetailBean but is a separate type.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/quoteTransfer (报价转投保).
 */
public class RequestProposalBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String insurance;

        public void setId(String id) {
            this.id = id;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }
    }
}
