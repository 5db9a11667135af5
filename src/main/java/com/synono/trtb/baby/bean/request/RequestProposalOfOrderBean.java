/*
 * Wraps one proposalNo string in a nested data object; it stays null unless setProposalNo is
 * called.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/proposal (获取保单详情).
 */
public class RequestProposalOfOrderBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String proposalNo;

        public void setProposalNo(String proposalNo) {
            this.proposalNo = proposalNo;
        }
    }
}
