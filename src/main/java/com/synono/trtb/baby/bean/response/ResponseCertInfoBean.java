/*
 * Describes the stored identity details for real-name verification: data wraps one identityInfo
 * object. It holds the name, the ID number, the region as two parallel strings of codes and names,
 * and the ID photo as both an address and a storage key. Values are held exactly as received; this
 * class splits, validates or masks nothing.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 实名认证信息响应结果
 */
public class ResponseCertInfoBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private IdentityInfoBean identityInfo;

        public IdentityInfoBean getIdentityInfo() {
            return identityInfo;
        }

        public void setIdentityInfo(IdentityInfoBean identityInfo) {
            this.identityInfo = identityInfo;
        }

        /**
         * 身份信息
         */
        public static class IdentityInfoBean {

            private String name;
            /**
             * 身份证号
             */
            private String IDNO;
            /**
             * 省市编码，以|分隔
             */
            private String city;
            /**
             * 省市名称，以|分隔
             */
            private String cityName;
            /**
             * 身份证照片地址
             */
            private String idImageUrl;
            /**
             * 身份证照片的OSS key
             */
            private String idOsskey;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * With a field and accessors named IDNO, bean introspection keeps the property name as
             * IDNO, not iDNO, because its first two letters are capitals.
             */
            public String getIDNO() {
                return IDNO;
            }

            public void setIDNO(String IDNO) {
                this.IDNO = IDNO;
            }

            /**
             * String.split takes a regular expression, so split this value with "\\|". For "a|b",
             * split("\\|") gives [a, b], while split("|") gives [a, |, b].
             */
            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * Uses the same separator as city. After splitting, index i of the names matches index
             * i of the codes only if the reply lists both in the same order.
             */
            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getIdImageUrl() {
                return idImageUrl;
            }

            public void setIdImageUrl(String idImageUrl) {
                this.idImageUrl = idImageUrl;
            }

            public String getIdOsskey() {
                return idOsskey;
            }

            public void setIdOsskey(String idOsskey) {
                this.idOsskey = idOsskey;
            }
        }
    }
}
