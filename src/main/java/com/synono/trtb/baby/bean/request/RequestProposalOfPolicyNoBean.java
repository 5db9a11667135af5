package com.synono.trtb.baby.bean.request;

/**
 * Request body keyed by a policy number. Sent to /api/ecar/proposal (获取保单状态); /api/ecar/policy
 * (获取保单状态); /api/ecar/dispatchDetail (派送详情); /api/my/reminder (催单提醒); /api/my/signFor (签收).
 */
public class RequestProposalOfPolicyNoBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String policyNo;

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }
    }
}
