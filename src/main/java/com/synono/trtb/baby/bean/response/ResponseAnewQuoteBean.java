/*
 * Wraps the reply to a re-quote request: after the inherited base fields, data carries only the id
 * of the newly created quote, which stays null if the reply leaves it out.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 重新报价响应结果
 */
public class ResponseAnewQuoteBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 新报价单id
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
