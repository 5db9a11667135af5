/*
 * Nests the identity three levels deep (outer data, DataBean, IdentityInfoBean), each level with
 * one setter, so all three must be built and linked before the request is sent.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/certification (实名认证).
 */
public class RequesCertificationBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private IdentityInfoBean identityInfo;

        public void setIdentityInfo(IdentityInfoBean identityInfo) {
            this.identityInfo = identityInfo;
        }

        public static class IdentityInfoBean {

            private String name;
            /**
             * The field and its setter keep the uppercase name IDNO, unlike idNumber in
             * IDRecognitionBean.
             */
            private String IDNO;
            /**
             * city and cityName are set independently, and nothing here keeps them consistent.
             */
            private String city;
            private String cityName;
            /**
             * Same image key and URL fields as IDRecognitionBean.
             */
            private String idOsskey;
            private String idImageUrl;

            public void setName(String name) {
                this.name = name;
            }

            public void setIDNO(String IDNO) {
                this.IDNO = IDNO;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setIdOsskey(String idOsskey) {
                this.idOsskey = idOsskey;
            }

            public void setIdImageUrl(String idImageUrl) {
                this.idImageUrl = idImageUrl;
            }
        }
    }
}
