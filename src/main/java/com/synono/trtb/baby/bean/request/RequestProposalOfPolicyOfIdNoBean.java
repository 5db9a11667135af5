/*
 * Holds an id plus a providerCode and providerName pair inside a nested data object; the class
 * comment ties it to two uses, and each field stays null if its setter is not called.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/selectVehicle (选择车型); /api/ecar/proposal (获取保单详情).
 */
public class RequestProposalOfPolicyOfIdNoBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String providerCode;
        private String providerName;

        public void setId(String id) {
            this.id = id;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }
    }
}
