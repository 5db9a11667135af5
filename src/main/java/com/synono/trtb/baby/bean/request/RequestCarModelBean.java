/*
 * The body is built as data, then DataBean, then three nested beans for applicant, insured and
 * extra image info. The caller fills each nested bean and attaches it with its setter, and any
 * part left unset stays null. The class has setters only and no checks, so field formats and which
 * fields the query needs are left to the caller.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of the vehicle model query (车型, URL chosen by the caller): owner, vehicle,
 * applicant, insured and uploaded document images.
 */
public class RequestCarModelBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String licenseNo;
        /**
         * Owner name, ID number and mobile are kept flat on DataBean, separate from the applicant
         * and insured objects; nothing copies values between them.
         */
        private String carOwner;
        private String carOwnerIdentifyNumber;
        private String carOwnerMobile;
        private String brandName;
        /**
         * Vehicle identity fields are all strings, so engine and frame numbers keep any letters or
         * leading zeros exactly as given.
         */
        private String engineNo;
        private String frameNo;
        /**
         * Dates are strings, so their format is whatever the caller writes. transferFlag goes with
         * transferDate, and neither setter checks the other.
         */
        private String enrollDate;
        private String transferFlag;
        private String transferDate;
        private AppliInfoBean appliInfo;
        private InsuredInfoBean insuredInfo;
        private ExtInfoBean extInfo;
        private String model;
        /**
         * providerCode and providerName form a pair that is set by two separate calls.
         */
        private String providerCode;
        private String providerName;

        public void setId(String id) {
            this.id = id;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public void setCarOwnerIdentifyNumber(String carOwnerIdentifyNumber) {
            this.carOwnerIdentifyNumber = carOwnerIdentifyNumber;
        }

        public void setCarOwnerMobile(String carOwnerMobile) {
            this.carOwnerMobile = carOwnerMobile;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setFrameNo(String frameNo) {
            this.frameNo = frameNo;
        }

        public void setEnrollDate(String enrollDate) {
            this.enrollDate = enrollDate;
        }

        public void setTransferFlag(String transferFlag) {
            this.transferFlag = transferFlag;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public void setAppliInfo(AppliInfoBean appliInfo) {
            this.appliInfo = appliInfo;
        }

        public void setInsuredInfo(InsuredInfoBean insuredInfo) {
            this.insuredInfo = insuredInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        /**
         * Applicant details with asoFlag. This object holds its own name, ID and phone,
         * independent of the owner and insured fields.
         */
        public static class AppliInfoBean {

            private String appliName;
            private String appliIDNo;
            private String appliTel;
            private String asoFlag;

            public void setAppliName(String appliName) {
                this.appliName = appliName;
            }

            public void setAppliIDNo(String appliIDNo) {
                this.appliIDNo = appliIDNo;
            }

            public void setAppliTel(String appliTel) {
                this.appliTel = appliTel;
            }

            public void setAsoFlag(String asoFlag) {
                this.asoFlag = asoFlag;
            }
        }

        /**
         * Insured details, shaped like AppliInfoBean but with different field names (insuredName,
         * identifyNo, telephone, isoFlag), so code filling both must use each class's own setters.
         */
        public static class InsuredInfoBean {

            private String insuredName;
            private String identifyNo;
            private String telephone;
            private String isoFlag;

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public void setIdentifyNo(String identifyNo) {
                this.identifyNo = identifyNo;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setIsoFlag(String isoFlag) {
                this.isoFlag = isoFlag;
            }
        }

        /**
         * Two uploaded images, each kept as a URL and OSS key pair: idImageUrl with idOsskey, and
         * vdlImageUrl with vdlOsskey. Each value has its own setter, so a pair can be left half
         * set.
         */
        public static class ExtInfoBean {

            private String idOsskey;
            private String idImageUrl;
            private String vdlImageUrl;
            private String vdlOsskey;

            public void setIdOsskey(String idOsskey) {
                this.idOsskey = idOsskey;
            }

            public void setIdImageUrl(String idImageUrl) {
                this.idImageUrl = idImageUrl;
            }

            public void setVdlImageUrl(String vdlImageUrl) {
                this.vdlImageUrl = vdlImageUrl;
            }

            public void setVdlOsskey(String vdlOsskey) {
                this.vdlOsskey = vdlOsskey;
            }
        }
    }
}
