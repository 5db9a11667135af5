/*
 * Wraps one id string in a nested data object; the id stays null unless setId is called.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/allInsurance (保险公司).
 */
public class RequestInsuranceCompanyBean {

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
