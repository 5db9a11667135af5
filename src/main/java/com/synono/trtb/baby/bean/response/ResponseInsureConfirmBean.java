/*
 * Carries the result of an insurance submission: a wrapper extending BaseAutoResponseBean with one
 * DataBean that holds status text, provider details, proposal numbers, a payment link and a nested
 * DeliveryInfoBean. Unlike the other response beans beside it, neither nested class implements
 * Parcelable, and this class overrides no parcel methods, so it is only a holder of getters and
 * setters. Every value is a String, so flags and codes such as a status of "1" or an underwriting
 * flag of "Y" must be compared as text, not as numbers.
 */
package com.synono.trtb.baby.bean.response;

/**
 * ResponseInsureConfirmBean   保险
 */

public class ResponseInsureConfirmBean extends BaseAutoResponseBean {

    /**
     * @title 字段保存
     */
    private DataBean data;

    /**
     * @return 字段获取
     */
    public DataBean getData() {
        // Null until something sets it, since object fields default to null.
        return data;
    }

    /**
     * @param data 字段设置
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String or an object and starts as null, so a field that was never filled
     * reads back as null rather than an empty string.
     */
    public static class DataBean {
        /**
         * proposalStatus : 1
         * handleText : 成功
         * busUnderWriteFlag : Y
         * providerCode : PICC
         * providerName : 中国人民财产保险股份有限公司
         * forceProposalNo :
         * deliveryInfo : {"status":"1","deliveryType":"q001","appointmentTime":"2017-01-28"}
         * payUrl : http://www.baidu.com
         */

        private String proposalStatus;
        /**
         * proposalNo, cityCode and busProposalNo do not appear in the sample above, so that sample
         * does not show every field this class can hold.
         */
        private String proposalNo;
        private String handleText;
        private String cityCode;
        private String busUnderWriteFlag;
        private String providerCode;
        private String providerName;
        private String forceProposalNo;
        private String busProposalNo;
        /**
         * A nested object rather than a String. It stays null until set, so callers should check
         * it before calling its getters.
         */
        private DeliveryInfoBean deliveryInfo;
        /**
         * Held as a plain String, and nothing here checks that it is a well-formed address.
         */
        private String payUrl;

        public String getProposalStatus() {
            // Compare with equals, as in "1".equals(getProposalStatus()), which also handles a
            // null status without throwing.
            return proposalStatus;
        }

        public void setProposalStatus(String proposalStatus) {
            this.proposalStatus = proposalStatus;
        }

        public String getProposalNo() {
            return proposalNo;
        }

        public void setProposalNo(String proposalNo) {
            this.proposalNo = proposalNo;
        }

        public String getHandleText() {
            return handleText;
        }

        public void setHandleText(String handleText) {
            this.handleText = handleText;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getBusUnderWriteFlag() {
            // Compare as text, as in "Y".equals(getBusUnderWriteFlag()), because the flag is a
            // String.
            return busUnderWriteFlag;
        }

        public void setBusUnderWriteFlag(String busUnderWriteFlag) {
            this.busUnderWriteFlag = busUnderWriteFlag;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getForceProposalNo() {
            // The sample shows this value can be empty, so callers should handle both null and "".
            return forceProposalNo;
        }

        public void setForceProposalNo(String forceProposalNo) {
            this.forceProposalNo = forceProposalNo;
        }

        public String getBusProposalNo() {
            return busProposalNo;
        }

        public void setBusProposalNo(String busProposalNo) {
            this.busProposalNo = busProposalNo;
        }

        public DeliveryInfoBean getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        /**
         * Holds the delivery status and the recipient's name, phone and address, split into
         * province, city, town and street. The sample above lists only the first three fields.
         */
        public static class DeliveryInfoBean {
            /**
             * status : 1
             * deliveryType : q001
             * appointmentTime : 2017-01-28
             */

            private String status;
            private String deliveryType;
            /**
             * The date is kept as text, so sorting or comparing dates needs parsing first.
             */
            private String appointmentTime;
            private String acceptTown;
            private String acceptTelephone;
            private String acceptProvince;
            private String acceptName;
            private String acceptCity;
            private String acceptAddress;

            public String getStatus() {
                // Here too the status is a String such as "1", so compare with equals rather than
                // parsing it.
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getAppointmentTime() {
                return appointmentTime;
            }

            public void setAppointmentTime(String appointmentTime) {
                this.appointmentTime = appointmentTime;
            }

            public String getAcceptTown() {
                return acceptTown;
            }

            public void setAcceptTown(String acceptTown) {
                this.acceptTown = acceptTown;
            }

            public String getAcceptTelephone() {
                return acceptTelephone;
            }

            public void setAcceptTelephone(String acceptTelephone) {
                this.acceptTelephone = acceptTelephone;
            }

            public String getAcceptProvince() {
                return acceptProvince;
            }

            public void setAcceptProvince(String acceptProvince) {
                this.acceptProvince = acceptProvince;
            }

            public String getAcceptName() {
                return acceptName;
            }

            public void setAcceptName(String acceptName) {
                this.acceptName = acceptName;
            }

            public String getAcceptCity() {
                return acceptCity;
            }

            public void setAcceptCity(String acceptCity) {
                this.acceptCity = acceptCity;
            }

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public void setAcceptAddress(String acceptAddress) {
                this.acceptAddress = acceptAddress;
            }
        }
    }
}
