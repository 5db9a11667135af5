/*
 * Carries the plan-book list reply as a DataBean holding a list of ListBean entries, each made of
 * plain fields with accessors and no logic. Unlike the message and quote beans, these types are
 * not Parcelable, so they cannot be written to a Parcel as they stand.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 我的计划书列表响应结果
 */
public class ResponseMyPlanBookBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference without a copy, so edits through getList change this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 计划书
         */
        public static class ListBean {

            private String id;
            /**
             * 投保人
             */
            private String name;
            /**
             * 产品简称
             */
            private String productAbbr;
            private String productCode;
            private String providerCode;
            /**
             * Raw date text that is never parsed or checked here.
             */
            private String inputDate;
            /**
             * 保费
             */
            private double premium;
            /**
             * 阅读次数
             */
            private String readCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProductAbbr() {
                return productAbbr;
            }

            public void setProductAbbr(String productAbbr) {
                this.productAbbr = productAbbr;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProviderCode() {
                return providerCode;
            }

            public void setProviderCode(String providerCode) {
                this.providerCode = providerCode;
            }

            public String getInputDate() {
                return inputDate;
            }

            public void setInputDate(String inputDate) {
                this.inputDate = inputDate;
            }

            public double getPremium() {
                return premium;
            }

            public void setPremium(double premium) {
                this.premium = premium;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }
        }
    }
}
