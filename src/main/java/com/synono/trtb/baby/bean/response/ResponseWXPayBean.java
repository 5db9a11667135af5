/*
 * Returns order data for payment in one DataBean: an address string for one channel and the
 * signing parameters for the other. Nothing here checks which group is present, so callers test
 * url or the parameter fields before use. Gson's SerializedName maps the JSON key package onto
 * packageX.
 */
package com.synono.trtb.baby.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 支付下单响应结果(支付宝给url，微信给调起参数)
 */
public class ResponseWXPayBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 支付宝支付地址
         */
        private String url;
        /**
         * appid, partnerid, prepayid, noncestr, timestamp and sign are all Strings, timestamp
         * included. Their getters return them unchanged, with no trimming or conversion.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * json里的package(Java关键字)
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        /**
         * The accessors keep the X suffix, so code calls getPackageX and setPackageX, while the
         * JSON key stays package through the annotation on the field.
         */
        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
