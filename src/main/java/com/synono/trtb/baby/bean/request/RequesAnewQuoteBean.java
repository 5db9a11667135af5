/*
 * Wraps a proposal id and a type string in the data object; both are set separately and stay null
 * if not set.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/anewQuote (重新报价).
 */
public class RequesAnewQuoteBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String proposalId;
        private String type;

        public void setProposalId(String proposalId) {
            this.proposalId = proposalId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
