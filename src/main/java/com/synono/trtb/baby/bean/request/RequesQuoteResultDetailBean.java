/*
 * Wraps the id of one quote result in the data object; there are setters only, and an unset id
 * stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/offline/quoteResultDetail (报价结果详情).
 */
public class RequesQuoteResultDetailBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
