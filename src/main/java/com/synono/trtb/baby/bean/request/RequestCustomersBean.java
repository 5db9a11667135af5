/*
 * Holds a customer query string with page and number ints inside a nested data object; unset ints
 * stay 0 and an unset query stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/client/customers (客户列表).
 */
public class RequestCustomersBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String query;
        /**
         * page and number are primitives, so a caller that skips their setters sends 0 rather than
         * leaving them out.
         */
        private int page;
        private int number;

        public void setQuery(String query) {
            this.query = query;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
