/*
 * Describes the vehicle model lookup reply: data wraps a list of candidate models. Each model has
 * brand and style text, launch year, prices and counts, several codes kept as strings, and an
 * optional nested VehicleJingyouDtoBean. Numeric fields are primitives, so a reply that omits one
 * reads back as 0 or 0.0 and cannot be told apart from a real zero. The class computes nothing;
 * callers pick an entry from the list and read the fields they need.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 车型查询响应结果
 */
public class ResponseCarModelBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null when the reply omits it, or empty; get(0) fails on either, so check for null
         * and size first.
         */
        private List<CarListBean> carList;

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        /**
         * 车型
         */
        public static class CarListBean {

            private String brandName;
            private String vehicleStyleDesc;
            /**
             * 上市年份
             */
            private String marketDate;
            /**
             * 新车购置价
             */
            private double purchasePrice;
            private String rbCode;
            /**
             * Held as a whole number, unlike purchasePrice and actualValue74, so this field can
             * keep no fractional part.
             */
            private int actualValue;
            private String carName;
            /**
             * 排量
             */
            private int exhaustScale;
            private String hyModelCode;
            /**
             * A flag kept as text rather than a boolean; compare it with equals against the values
             * the reply sends, never with ==.
             */
            private String importFlag;
            private String noticeType;
            /**
             * A double while actualValue is an int; comparing the two widens actualValue, so 5
             * equals 5.0 but never equals 5.4.
             */
            private double actualValue74;
            /**
             * A primitive int, so 0 appears both for a model whose reply has no seat count and for
             * a literal zero.
             */
            private int seatCount;
            /**
             * A nested record that is null when the reply omits it; read its fields only after a
             * null check.
             */
            private VehicleJingyouDtoBean vehicleJingyouDto;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getVehicleStyleDesc() {
                return vehicleStyleDesc;
            }

            public void setVehicleStyleDesc(String vehicleStyleDesc) {
                this.vehicleStyleDesc = vehicleStyleDesc;
            }

            /**
             * The launch year is kept as text, so sorting by it is alphabetical; "2019" sorts
             * before "2020" only while every value has four digits.
             */
            public String getMarketDate() {
                return marketDate;
            }

            public void setMarketDate(String marketDate) {
                this.marketDate = marketDate;
            }

            /**
             * Held as a double, so summing prices can carry binary rounding, for example 0.1 + 0.2
             * giving 0.30000000000000004; round before showing the result as money.
             */
            public double getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(double purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getRbCode() {
                return rbCode;
            }

            public void setRbCode(String rbCode) {
                this.rbCode = rbCode;
            }

            public int getActualValue() {
                return actualValue;
            }

            public void setActualValue(int actualValue) {
                this.actualValue = actualValue;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public int getExhaustScale() {
                return exhaustScale;
            }

            public void setExhaustScale(int exhaustScale) {
                this.exhaustScale = exhaustScale;
            }

            public String getHyModelCode() {
                return hyModelCode;
            }

            public void setHyModelCode(String hyModelCode) {
                this.hyModelCode = hyModelCode;
            }

            public String getImportFlag() {
                return importFlag;
            }

            public void setImportFlag(String importFlag) {
                this.importFlag = importFlag;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public double getActualValue74() {
                return actualValue74;
            }

            public void setActualValue74(double actualValue74) {
                this.actualValue74 = actualValue74;
            }

            public int getSeatCount() {
                return seatCount;
            }

            public void setSeatCount(int seatCount) {
                this.seatCount = seatCount;
            }

            public VehicleJingyouDtoBean getVehicleJingyouDto() {
                return vehicleJingyouDto;
            }

            public void setVehicleJingyouDto(VehicleJingyouDtoBean vehicleJingyouDto) {
                this.vehicleJingyouDto = vehicleJingyouDto;
            }

            /**
             * 精友车型
             */
            public static class VehicleJingyouDtoBean {

                /**
                 * This price is held apart from purchasePrice above, and nothing here keeps the
                 * two equal.
                 */
                private double price;
                private String vehicleCode;
                private String vehicleName;
                private String priceType;

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getVehicleCode() {
                    return vehicleCode;
                }

                public void setVehicleCode(String vehicleCode) {
                    this.vehicleCode = vehicleCode;
                }

                public String getVehicleName() {
                    return vehicleName;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                public String getPriceType() {
                    return priceType;
                }

                public void setPriceType(String priceType) {
                    this.priceType = priceType;
                }
            }
        }
    }
}
