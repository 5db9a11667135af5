/*
 * Adds a data object carrying a single message string to the response type it extends; the getters
 * and setters only read and write these fields.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 提现响应结果
 */
public class ResponseWithdrawBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
