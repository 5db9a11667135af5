/*
 * Carries a vehicle-model save request: a resDate string and a DataBean holding model identity
 * (brand, style description, codes and names), numeric values and a nested VehicleJingyouDtoBean
 * with a vehicle code, name, price and price type. These are plain holders whose getters return
 * what the setters stored; nothing is computed or checked. Neither nested class implements
 * Parcelable, and this class overrides no Parcel methods.
 */
package com.synono.trtb.baby.bean.request;

public class RequestSaveSCMBean extends BaseRequestBean {

    private String resDate;
    /**
     * Stays null until setData is called, and getData returns null until then.
     */
    private DataBean data;

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field starts at its Java default (null for strings and references, 0 for int, 0.0 for
     * double) until its setter runs.
     */
    public static class DataBean {

        private String id;
        /**
         * Nested vehicle details; stays null unless setVehicleJingyouDto is called.
         */
        private VehicleJingyouDtoBean vehicleJingyouDto;
        private String brandName;
        private String vehicleStyleDesc;
        /**
         * Held as a double, so a price such as 0.1 is stored as the nearest binary fraction and
         * may not compare exactly equal after arithmetic.
         */
        private double purchasePrice;
        /**
         * Unlike actualValue below, this value keeps fractions because it is a double.
         */
        private double actualValue74;
        private String rbCode;
        private String importFlag;
        /**
         * As a primitive int this defaults to 0, so an unset value cannot be told apart from an
         * explicit 0.
         */
        private int seatCount;
        /**
         * Held as an int, so a fractional figure must be rounded or truncated before it is passed
         * to setActualValue.
         */
        private int actualValue;
        /**
         * Primitive int; defaults to 0 when never set.
         */
        private int exhaustScale;
        private String marketDate;
        private String carName;
        private String hyModelCode;
        private String noticeType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public VehicleJingyouDtoBean getVehicleJingyouDto() {
            return vehicleJingyouDto;
        }

        public void setVehicleJingyouDto(VehicleJingyouDtoBean vehicleJingyouDto) {
            this.vehicleJingyouDto = vehicleJingyouDto;
        }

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

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public double getActualValue74() {
            return actualValue74;
        }

        public void setActualValue74(double actualValue74) {
            this.actualValue74 = actualValue74;
        }

        public String getRbCode() {
            return rbCode;
        }

        public void setRbCode(String rbCode) {
            this.rbCode = rbCode;
        }

        public String getImportFlag() {
            return importFlag;
        }

        public void setImportFlag(String importFlag) {
            this.importFlag = importFlag;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }

        public int getActualValue() {
            return actualValue;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public int getExhaustScale() {
            return exhaustScale;
        }

        public void setExhaustScale(int exhaustScale) {
            this.exhaustScale = exhaustScale;
        }

        public Object getMarketDate() {
            return marketDate;
        }

        public void setMarketDate(String marketDate) {
            this.marketDate = marketDate;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getHyModelCode() {
            return hyModelCode;
        }

        public void setHyModelCode(String hyModelCode) {
            this.hyModelCode = hyModelCode;
        }

        public Object getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        /**
         * Nested vehicle details. Its price is stored separately from purchasePrice on the outer
         * DataBean, and neither is derived from the other here.
         */
        public static class VehicleJingyouDtoBean {

            private String vehicleCode;
            private String vehicleName;
            /**
             * A primitive double, so it reads 0.0 until setPrice is called.
             */
            private double price;
            private String priceType;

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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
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
