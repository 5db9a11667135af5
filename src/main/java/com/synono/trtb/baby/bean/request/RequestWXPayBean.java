/*
 * Holds app, oid and channel strings inside a nested data object; each is stored as given, with no
 * check, and stays null if its setter is skipped.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/pay/start (微信支付签名获取).
 */
public class RequestWXPayBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String app;
        private String oid;
        private String channel;

        public void setApp(String app) {
            this.app = app;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
