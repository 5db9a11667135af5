/*
 * Holds a list of entries, each giving a quote endpoint path. Here data is a list itself rather
 * than an object containing a list.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 可报价的保险公司列表响应结果
 */
public class ResponseIcilsBean extends BaseAutoResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 报价接口路径
         */
        private String quoteUrl;

        /**
         * Stored exactly as given; nothing here checks its format.
         */
        public String getQuoteUrl() {
            return quoteUrl;
        }

        public void setQuoteUrl(String quoteUrl) {
            this.quoteUrl = quoteUrl;
        }
    }
}
