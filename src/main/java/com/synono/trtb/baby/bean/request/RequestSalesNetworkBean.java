/*
 * Holds a cityCode and a providerCode in a nested data object; both are plain strings, so their
 * format is up to the caller and nothing here checks it.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/salesNetwork (销售网点).
 */
public class RequestSalesNetworkBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cityCode;
        private String providerCode;

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }
    }
}
