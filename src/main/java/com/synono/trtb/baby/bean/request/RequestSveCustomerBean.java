/*
 * Holds a customer record for saving or updating: personal fields as strings, an optional car
 * record in CarInfoBean, and an id, all inside a nested data object. A caller builds the
 * CarInfoBean, attaches it through setCarInfo, and then puts the DataBean into the outer object
 * with setData before the body is complete. Every field is a String or a nested object, so
 * anything left unset stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/client/saveCustomer (保存客户); /api/client/updateCustomer (更新用户).
 */
public class RequestSveCustomerBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String partyName;
        private String mobile;
        private String identifyNumber;
        /**
         * birthday is a String, so its format is whatever the caller sets; nothing here parses it.
         */
        private String birthday;
        private String intention;
        private String analysis;
        private String industry;
        private String hobbies;
        private String address;
        private CarInfoBean carInfo;
        private String id;

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setIdentifyNumber(String identifyNumber) {
            this.identifyNumber = identifyNumber;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setHobbies(String hobbies) {
            this.hobbies = hobbies;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * CarInfoBean groups the vehicle fields and hangs off DataBean.carInfo, two levels below
         * the outer object.
         */
        public static class CarInfoBean {

            private String licenseNo;
            private String engineNo;
            private String frameNo;
            private String brandName;
            /**
             * enrollDate is kept as a String as well, so no date parsing happens here.
             */
            private String enrollDate;

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public void setEngineNo(String engineNo) {
                this.engineNo = engineNo;
            }

            public void setFrameNo(String frameNo) {
                this.frameNo = frameNo;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setEnrollDate(String enrollDate) {
                this.enrollDate = enrollDate;
            }
        }
    }
}
