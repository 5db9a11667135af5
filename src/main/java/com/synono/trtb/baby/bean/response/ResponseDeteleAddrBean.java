/*
 * Holds a result payload with a message, a dealFlag status code and a dealMassage text, wrapped
 * under data; the outer class adds no behaviour of its own.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 删除/导出等操作的响应结果
 */
public class ResponseDeteleAddrBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String message;
        /**
         * 100为可导出
         */
        private String dealFlag;
        private String dealMassage;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * dealFlag is a string code, so compare it with "100".equals(getDealFlag()) rather than
         * parsing it; this form also tolerates null.
         */
        public String getDealFlag() {
            return dealFlag;
        }

        public void setDealFlag(String dealFlag) {
            this.dealFlag = dealFlag;
        }

        public String getDealMassage() {
            return dealMassage;
        }

        public void setDealMassage(String dealMassage) {
            this.dealMassage = dealMassage;
        }
    }
}
