/*
 * Holds page and number ints and a query string in a nested data object, so a caller can page
 * through results and pass a query; unset ints stay 0.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/quoteList (在线报价).
 */
public class RequestQuoteListBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int page;
        private int number;
        private String query;

        public void setPage(int page) {
            this.page = page;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }
}
