/*
 * Carries the reply to a quotation confirmation, which creates an order, as a DataBean holding the
 * new order's ids, its proposal number and an activity flag. It has plain accessors and no logic.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 报价确认(生成订单)响应结果
 */
public class ResponseQuotationConfirmBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Two separate ids are returned, oid and orderId, and each keeps its own value; neither is
         * derived from the other here.
         */
        private String oid;
        private String orderId;
        private String proposalNo;
        /**
         * Y为有活动
         */
        private String activityFlag;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProposalNo() {
            return proposalNo;
        }

        public void setProposalNo(String proposalNo) {
            this.proposalNo = proposalNo;
        }

        public String getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(String activityFlag) {
            this.activityFlag = activityFlag;
        }
    }
}
