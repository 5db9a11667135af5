/*
 * Wraps one goDate string in a nested data object; nothing here reads it back, and it stays null
 * unless setGoDate is called.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/cashDetail (获取我的 提现明细).
 */
public class RequestCashDetailBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goDate;

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }
    }
}
