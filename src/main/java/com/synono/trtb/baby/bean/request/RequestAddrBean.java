/*
 * One DataBean shape serves both save and update. This class does not tell them apart, so what id
 * holds for each call is up to the caller.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/saveDelivery (创建快递地址); /api/ecar/updateDelivery (更新快递地址).
 */
public class RequestAddrBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        // "Y" for the default address
        private String isDefault;
        /**
         * Recipient name and phone are plain strings with no format check here.
         */
        private String acceptName;
        private String acceptTelephone;
        /**
         * pctName is stored beside the separate province, city and town fields; each is set on its
         * own, and nothing derives one from the others.
         */
        private String pctName;
        private String acceptAddress;
        private String acceptProvince;
        private String acceptCity;
        private String acceptTown;

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

        public void setAcceptTelephone(String acceptTelephone) {
            this.acceptTelephone = acceptTelephone;
        }

        public void setPctName(String pctName) {
            this.pctName = pctName;
        }

        public void setAcceptAddress(String acceptAddress) {
            this.acceptAddress = acceptAddress;
        }

        public void setAcceptProvince(String acceptProvince) {
            this.acceptProvince = acceptProvince;
        }

        public void setAcceptCity(String acceptCity) {
            this.acceptCity = acceptCity;
        }

        public void setAcceptTown(String acceptTown) {
            this.acceptTown = acceptTown;
        }
    }
}
