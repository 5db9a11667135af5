/*
 * Carries the order-list reply as a DataBean holding a list of ListBean orders. Each order keeps
 * its ids, applicant, provider, dates, amount and status flags. Most codes, numeric ones included,
 * are held as Strings, so callers test them with string equality rather than number comparison.
 * None of these types has logic beyond get and set.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 我的订单列表响应结果
 */
public class ResponseOrdersBean extends BaseAutoResponseBean {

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
         * 订单
         */
        public static class ListBean {

            /**
             * 订单id
             */
            private String id;
            /**
             * 支付单id
             */
            private String oid;
            /**
             * 投保单id
             */
            private String proposalID;
            /**
             * 投保单号
             */
            private String proposalNo;
            /**
             * 保单号
             */
            private String policyNo;
            /**
             * 投保人
             */
            private String appliName;
            private String providerName;
            /**
             * 起保日期
             */
            private String startDate;
            /**
             * 保费
             */
            private double account;
            /**
             * 投保日期
             */
            private String createdAt;
            /**
             * 0未支付，1已出单，10已承保
             */
            private String payFlag;
            /**
             * 0未支付
             */
            private String payType;
            private String payUrl;
            /**
             * 1为车险
             */
            private String carPay;
            private String licenseNo;
            private String productName;
            /**
             * 产品别名，可能带html标签
             */
            private String productAlias;
            /**
             * 101为车险预约
             */
            private String productType;
            private String source;
            /**
             * online/offline
             */
            private String model;
            /**
             * 1为有活动
             */
            private String activityFlag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getProposalID() {
                return proposalID;
            }

            public void setProposalID(String proposalID) {
                this.proposalID = proposalID;
            }

            public String getProposalNo() {
                return proposalNo;
            }

            public void setProposalNo(String proposalNo) {
                this.proposalNo = proposalNo;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            public String getAppliName() {
                return appliName;
            }

            public void setAppliName(String appliName) {
                this.appliName = appliName;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public double getAccount() {
                return account;
            }

            public void setAccount(double account) {
                this.account = account;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            /**
             * Returns the raw code as received, which may be null when no value was assigned.
             */
            public String getPayFlag() {
                return payFlag;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }

            public String getCarPay() {
                return carPay;
            }

            public void setCarPay(String carPay) {
                this.carPay = carPay;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductAlias() {
                return productAlias;
            }

            public void setProductAlias(String productAlias) {
                this.productAlias = productAlias;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getActivityFlag() {
                return activityFlag;
            }

            public void setActivityFlag(String activityFlag) {
                this.activityFlag = activityFlag;
            }
        }
    }
}
