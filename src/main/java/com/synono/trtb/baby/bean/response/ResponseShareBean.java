/*
 * Carries one share key in data.key; both data and key are null until set.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 获取分享key的响应结果
 */
public class ResponseShareBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 分享key，拼在分享链接后
         */
        private String key;

        /**
         * Returns the key as stored, with no encoding, so any caller building a link appends it as
         * is.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
