/*
 * Pages a list through page and number ints nested under data; as primitives, both stay 0 if never
 * set.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/product/lifePlan/list (我的计划书列表).
 */
public class RequestMyPlanBookBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int page;
        private int number;

        public void setPage(int page) {
            this.page = page;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
