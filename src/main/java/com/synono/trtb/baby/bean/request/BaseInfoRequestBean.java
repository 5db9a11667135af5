/*
 * The caller builds a CarInfoBean, puts it with the region fields into a DataBean, and sets that
 * as data. Every class here has setters only, so nothing reads the values back, and any field left
 * unset stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ecar/baseInfo (保险base信息查询).
 */
public class BaseInfoRequestBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        // 来源
        private String source;
        private CarInfoBean carInfo;
        /**
         * Province, city and town each come as a separate name and code. Both setters of a pair
         * must be called, since nothing here ties one to the other.
         */
        private String provinceName;
        private String provinceCode;
        private String cityCode;
        private String cityName;
        private String townName;
        private String townCode;

        public void setId(String id) {
            this.id = id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        /**
         * The vehicle part of the query: license number, prefix and usage type, all kept as
         * strings.
         */
        public static class CarInfoBean {

            private String licenseNo;
            private String prefix;
            // 使用性质: "1" 个人, "2" 其他
            private String usageType;

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setUsageType(String usageType) {
                this.usageType = usageType;
            }
        }
    }
}
