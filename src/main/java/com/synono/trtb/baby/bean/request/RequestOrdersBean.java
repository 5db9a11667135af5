/*
 * Holds page and number ints plus a payFlag string in a nested data object, so a caller can page
 * the results and pass a payFlag.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/orders (创建订单).
 */
public class RequestOrdersBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unset page and number stay 0.
         */
        private int page;
        private int number;
        private String payFlag;

        public void setPage(int page) {
            this.page = page;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPayFlag(String payFlag) {
            this.payFlag = payFlag;
        }
    }
}
