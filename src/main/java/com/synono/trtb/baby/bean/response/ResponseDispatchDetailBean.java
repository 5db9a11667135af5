/*
 * Holds one policy's delivery detail: owner, policy and licence numbers, start date, total premium
 * and current status. It also holds a list of AcceptsBean records, each with a time, an operation
 * type and a remark. Per their field comments, status and each record's operatorType share the
 * same 1-4 code range. Values are only stored and returned; there is no parceling or other logic.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 保单配送详情响应结果
 */
public class ResponseDispatchDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String carOwner;
        private String policyNo;
        private String licenseNo;
        /**
         * 起保日期
         */
        private String startDate;
        /**
         * Held as a double, so sums can carry binary rounding error; for example 0.1 + 0.2 gives
         * 0.30000000000000004, so format the value before display.
         */
        private double sumPremium;
        /**
         * 配送状态1-4
         */
        private String status;
        /**
         * 配送记录
         */
        private List<AcceptsBean> accepts;

        public String getCarOwner() {
            return carOwner;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public double getSumPremium() {
            return sumPremium;
        }

        public void setSumPremium(double sumPremium) {
            this.sumPremium = sumPremium;
        }

        /**
         * Kept as a string, so match it with equals against "1" to "4"; a null value matches none
         * of them.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Records stay in whatever order they were set; nothing here sorts them by operatorTime.
         */
        public List<AcceptsBean> getAccepts() {
            return accepts;
        }

        public void setAccepts(List<AcceptsBean> accepts) {
            this.accepts = accepts;
        }

        public static class AcceptsBean {

            /**
             * 操作时间 yyyy-MM-dd HH:mm:ss
             */
            private String operatorTime;
            /**
             * 1-4，对应配送状态
             */
            private String operatorType;
            private String remark;

            /**
             * Every part of the yyyy-MM-dd HH:mm:ss text is zero-padded to a fixed width, so plain
             * string comparison orders records by time. To get a date object, parse it with a
             * SimpleDateFormat using the same pattern.
             */
            public String getOperatorTime() {
                return operatorTime;
            }

            public void setOperatorTime(String operatorTime) {
                this.operatorTime = operatorTime;
            }

            /**
             * String code in the same 1-4 range as DataBean.status.
             */
            public String getOperatorType() {
                return operatorType;
            }

            public void setOperatorType(String operatorType) {
                this.operatorType = operatorType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
