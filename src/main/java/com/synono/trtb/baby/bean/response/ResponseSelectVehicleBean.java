/*
 * Holds a response whose data is a vehicle record with owner details, an applicant block, an
 * insured-person block and a block of image URL and key pairs, and moves it between Android
 * components as a Parcelable. Writing works from the outside in: the outer bean lets its base
 * class write its fields first, then writes DataBean. DataBean writes its thirteen strings and
 * then its three nested beans, and each nested bean writes its own strings. Reading retraces this
 * through the CREATOR objects and the protected Parcel constructors, taking values in exactly the
 * order they were written. A field added on one side must therefore be added at the same position
 * on the other.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response wrapper whose only own state is the data payload; everything else comes from the base
 * class through the super calls in writeToParcel and the Parcel constructor.
 */
public class ResponseSelectVehicleBean extends BaseAutoResponseBean {

    /**
     * May be null when nothing was set; writeParcelable and readParcelable carry a null through a
     * round trip and give back null.
     */
    private DataBean data;
    

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Vehicle record. Its own fields are all strings or nested Parcelable beans, so the parcel
     * layout is thirteen strings followed by three nested parcelables.
     */
    public static class DataBean implements  Parcelable {
         /**
          * Declared first but written fourth in the parcel, after brandName. Declaration order has
          * no effect; only the write and read sequences must match.
          */
         private String vehicleName;

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        private String source;
        private String rbCode;
        private String brandName;

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        private String engineNo;
        private String enrollDate;
        private String frameNo;
        private String licenseNo;
        private String transferFlag;
        /**
         * Written and read tenth, right after transferFlag, even though its accessors sit near the
         * top of the class.
         */
        private String transferDate;
        private String carOwner;
        private String carOwnerIdentifyNumber;
        private String carOwnerMobile;
        /**
         * These three nested beans are parcelled with writeParcelable rather than field by field.
         * The class name is stored with each one, so readParcelable can locate the matching
         * CREATOR.
         */
        private AppliInfoBean appliInfo;
        private InsuredInfoBean insuredInfo;
        private ExtInfoBean extInfo;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRbCode() {
            return rbCode;
        }

        public void setRbCode(String rbCode) {
            this.rbCode = rbCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getEnrollDate() {
            return enrollDate;
        }

        public void setEnrollDate(String enrollDate) {
            this.enrollDate = enrollDate;
        }

        public String getFrameNo() {
            return frameNo;
        }

        public void setFrameNo(String frameNo) {
            this.frameNo = frameNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getTransferFlag() {
            return transferFlag;
        }

        public void setTransferFlag(String transferFlag) {
            this.transferFlag = transferFlag;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public String getCarOwnerIdentifyNumber() {
            return carOwnerIdentifyNumber;
        }

        public void setCarOwnerIdentifyNumber(String carOwnerIdentifyNumber) {
            this.carOwnerIdentifyNumber = carOwnerIdentifyNumber;
        }

        public String getCarOwnerMobile() {
            return carOwnerMobile;
        }

        public void setCarOwnerMobile(String carOwnerMobile) {
            this.carOwnerMobile = carOwnerMobile;
        }

        public AppliInfoBean getAppliInfo() {
            return appliInfo;
        }

        public void setAppliInfo(AppliInfoBean appliInfo) {
            this.appliInfo = appliInfo;
        }

        public InsuredInfoBean getInsuredInfo() {
            return insuredInfo;
        }

        public void setInsuredInfo(InsuredInfoBean insuredInfo) {
            this.insuredInfo = insuredInfo;
        }

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are carried. The same holds for every bean here,
            // since they hold only strings, booleans, ints and nested beans.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format. The Parcel constructor below must read the same
            // fields in the same order, because Parcel stores bare values with no field names.
            // Swapping two writeString calls would silently swap those two values on the reading
            // side.
            dest.writeString(this.source);
            dest.writeString(this.rbCode);
            dest.writeString(this.brandName);
            // Matches the fourth readString in the Parcel constructor. Moving either call alone
            // would shift every later string by one slot.
            dest.writeString(this.vehicleName);
            dest.writeString(this.engineNo);
            dest.writeString(this.enrollDate);
            dest.writeString(this.frameNo);
            dest.writeString(this.licenseNo);
            dest.writeString(this.transferFlag);
            dest.writeString(this.transferDate);
            dest.writeString(this.carOwner);
            dest.writeString(this.carOwnerIdentifyNumber);
            dest.writeString(this.carOwnerMobile);
            // The flags are passed through so that nested beans see the same write context as
            // their parent. A null nested bean is written as a null marker and read back as null.
            dest.writeParcelable(this.appliInfo, flags);
            dest.writeParcelable(this.insuredInfo, flags);
            dest.writeParcelable(this.extInfo, flags);
        }

        /**
         * Leaves every field null; callers fill it through the setters. Kept public alongside the
         * protected Parcel constructor, which only CREATOR uses.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a DataBean from a parcel positioned just after whatever preceded it. It
         * consumes exactly the values writeToParcel produced, and a null string written earlier
         * reads back as null.
         */
        protected DataBean(Parcel in) {
            this.source = in.readString();
            this.rbCode = in.readString();
            this.brandName = in.readString();
            // Fourth read, paired with the fourth write of vehicleName.
            this.vehicleName=in.readString();
            this.engineNo = in.readString();
            this.enrollDate = in.readString();
            this.frameNo = in.readString();
            this.licenseNo = in.readString();
            this.transferFlag = in.readString();
            this.transferDate = in.readString();
            this.carOwner = in.readString();
            this.carOwnerIdentifyNumber = in.readString();
            this.carOwnerMobile = in.readString();
            // The class loader of each nested type lets readParcelable resolve the class name
            // stored by writeParcelable. Each of the three reads must stay in the same order as
            // the writes.
            this.appliInfo = in.readParcelable(AppliInfoBean.class.getClassLoader());
            this.insuredInfo = in.readParcelable(InsuredInfoBean.class.getClassLoader());
            this.extInfo = in.readParcelable(ExtInfoBean.class.getClassLoader());
        }

        /**
         * The Parcelable machinery looks up this static field by the name CREATOR. Without it,
         * readParcelable on a DataBean fails at run time.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Applicant block parcelled as four strings in the fixed order appliName, appliIDNo,
         * appliTel, asoFlag.
         */
        public static class AppliInfoBean implements Parcelable {

            private String appliName;
            private String appliIDNo;
            private String appliTel;
            private String asoFlag;

            public String getAppliName() {
                return appliName;
            }

            public void setAppliName(String appliName) {
                this.appliName = appliName;
            }

            public String getAppliIDNo() {
                return appliIDNo;
            }

            public void setAppliIDNo(String appliIDNo) {
                this.appliIDNo = appliIDNo;
            }

            public String getAppliTel() {
                return appliTel;
            }

            public void setAppliTel(String appliTel) {
                this.appliTel = appliTel;
            }

            public String getAsoFlag() {
                return asoFlag;
            }

            public void setAsoFlag(String asoFlag) {
                this.asoFlag = asoFlag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here must equal the reads in the Parcel constructor below; there are four
                // strings and nothing else.
                dest.writeString(this.appliName);
                dest.writeString(this.appliIDNo);
                dest.writeString(this.appliTel);
                dest.writeString(this.asoFlag);
            }

            public AppliInfoBean() {
            }

            /**
             * Reads the four strings back in write order. A null written for any field returns as
             * null, so getters can yield null after a round trip.
             */
            protected AppliInfoBean(Parcel in) {
                this.appliName = in.readString();
                this.appliIDNo = in.readString();
                this.appliTel = in.readString();
                this.asoFlag = in.readString();
            }

            public static final Creator<AppliInfoBean> CREATOR = new Creator<AppliInfoBean>() {
                @Override
                public AppliInfoBean createFromParcel(Parcel source) {
                    return new AppliInfoBean(source);
                }

                @Override
                public AppliInfoBean[] newArray(int size) {
                    return new AppliInfoBean[size];
                }
            };
        }

        /**
         * Insured-person block with the same four-string layout as AppliInfoBean, in the order
         * insuredName, identifyNo, telephone, isoFlag.
         */
        public static class InsuredInfoBean implements Parcelable {

            private String insuredName;
            private String identifyNo;
            private String telephone;
            private String isoFlag;

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getIdentifyNo() {
                return identifyNo;
            }

            public void setIdentifyNo(String identifyNo) {
                this.identifyNo = identifyNo;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getIsoFlag() {
                return isoFlag;
            }

            public void setIsoFlag(String isoFlag) {
                this.isoFlag = isoFlag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here is the layout that the Parcel constructor below reads back.
                dest.writeString(this.insuredName);
                dest.writeString(this.identifyNo);
                dest.writeString(this.telephone);
                dest.writeString(this.isoFlag);
            }

            public InsuredInfoBean() {
            }

            protected InsuredInfoBean(Parcel in) {
                this.insuredName = in.readString();
                this.identifyNo = in.readString();
                this.telephone = in.readString();
                this.isoFlag = in.readString();
            }

            public static final Creator<InsuredInfoBean> CREATOR = new Creator<InsuredInfoBean>() {
                @Override
                public InsuredInfoBean createFromParcel(Parcel source) {
                    return new InsuredInfoBean(source);
                }

                @Override
                public InsuredInfoBean[] newArray(int size) {
                    return new InsuredInfoBean[size];
                }
            };
        }

        /**
         * Holds seven pairs of strings, each pair an ImageUrl followed by its Osskey for one
         * prefix. That gives fourteen strings written and read pair by pair.
         */
        public static class ExtInfoBean implements  Parcelable{

            private String vdlImageUrl;
            private String vdlOsskey;
            private String vdlbackImageUrl;
            private String vdlbackOsskey;
            private String idImageUrl;
            private String idOsskey;
            private String idbackImageUrl;
            private String idbackOsskey;
            private String vqcImageUrl;
            private String vqcOsskey;
            private String piImageUrl;
            private String piOsskey;
            private String blImageUrl;
            private String blOsskey;

            public String getVdlImageUrl() {
                return vdlImageUrl;
            }

            public void setVdlImageUrl(String vdlImageUrl) {
                this.vdlImageUrl = vdlImageUrl;
            }

            public String getVdlOsskey() {
                return vdlOsskey;
            }

            public void setVdlOsskey(String vdlOsskey) {
                this.vdlOsskey = vdlOsskey;
            }

            public String getVdlbackImageUrl() {
                return vdlbackImageUrl;
            }

            public void setVdlbackImageUrl(String vdlbackImageUrl) {
                this.vdlbackImageUrl = vdlbackImageUrl;
            }

            public String getVdlbackOsskey() {
                return vdlbackOsskey;
            }

            public void setVdlbackOsskey(String vdlbackOsskey) {
                this.vdlbackOsskey = vdlbackOsskey;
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

            public String getIdbackImageUrl() {
                return idbackImageUrl;
            }

            public void setIdbackImageUrl(String idbackImageUrl) {
                this.idbackImageUrl = idbackImageUrl;
            }

            public String getIdbackOsskey() {
                return idbackOsskey;
            }

            public void setIdbackOsskey(String idbackOsskey) {
                this.idbackOsskey = idbackOsskey;
            }

            public String getVqcImageUrl() {
                return vqcImageUrl;
            }

            public void setVqcImageUrl(String vqcImageUrl) {
                this.vqcImageUrl = vqcImageUrl;
            }

            public String getVqcOsskey() {
                return vqcOsskey;
            }

            public void setVqcOsskey(String vqcOsskey) {
                this.vqcOsskey = vqcOsskey;
            }

            public String getPiImageUrl() {
                return piImageUrl;
            }

            public void setPiImageUrl(String piImageUrl) {
                this.piImageUrl = piImageUrl;
            }

            public String getPiOsskey() {
                return piOsskey;
            }

            public void setPiOsskey(String piOsskey) {
                this.piOsskey = piOsskey;
            }

            public String getBlImageUrl() {
                return blImageUrl;
            }

            public void setBlImageUrl(String blImageUrl) {
                this.blImageUrl = blImageUrl;
            }

            public String getBlOsskey() {
                return blOsskey;
            }

            public void setBlOsskey(String blOsskey) {
                this.blOsskey = blOsskey;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each ImageUrl is written directly before its Osskey. Keeping pairs together
                // makes it easy to see that the reads below mirror the writes one for one.
                dest.writeString(this.vdlImageUrl);
                dest.writeString(this.vdlOsskey);
                dest.writeString(this.vdlbackImageUrl);
                dest.writeString(this.vdlbackOsskey);
                dest.writeString(this.idImageUrl);
                dest.writeString(this.idOsskey);
                dest.writeString(this.idbackImageUrl);
                dest.writeString(this.idbackOsskey);
                dest.writeString(this.vqcImageUrl);
                dest.writeString(this.vqcOsskey);
                dest.writeString(this.piImageUrl);
                dest.writeString(this.piOsskey);
                dest.writeString(this.blImageUrl);
                dest.writeString(this.blOsskey);
            }

            public ExtInfoBean() {
            }

            /**
             * Reads the fourteen strings in the same pair order as writeToParcel. Inserting a new
             * pair means adding it at the same point in both methods.
             */
            protected ExtInfoBean(Parcel in) {
                this.vdlImageUrl = in.readString();
                this.vdlOsskey = in.readString();
                this.vdlbackImageUrl = in.readString();
                this.vdlbackOsskey = in.readString();
                this.idImageUrl = in.readString();
                this.idOsskey = in.readString();
                this.idbackImageUrl = in.readString();
                this.idbackOsskey = in.readString();
                this.vqcImageUrl = in.readString();
                this.vqcOsskey = in.readString();
                this.piImageUrl = in.readString();
                this.piOsskey = in.readString();
                this.blImageUrl = in.readString();
                this.blOsskey = in.readString();
            }

            public static final Creator<ExtInfoBean> CREATOR = new Creator<ExtInfoBean>() {
                @Override
                public ExtInfoBean createFromParcel(Parcel source) {
                    return new ExtInfoBean(source);
                }

                @Override
                public ExtInfoBean[] newArray(int size) {
                    return new ExtInfoBean[size];
                }
            };
        }
    }

    /**
     * Zero, like the nested beans. DataBean and its children carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its fields sit at the front of the parcel. The Parcel
        // constructor calls super(in) first for the same reason; reversing either order would make
        // data be read from base-class bytes.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public ResponseSelectVehicleBean() {
    }

    /**
     * super(in) consumes the base-class fields before data is read. This relies on the base Parcel
     * constructor reading exactly what the base writeToParcel wrote.
     */
    protected ResponseSelectVehicleBean(Parcel in) {
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Entry point used when a ResponseSelectVehicleBean is read from an Intent extra or Bundle. It
     * delegates to the protected Parcel constructor, which in turn pulls DataBean through its own
     * CREATOR.
     */
    public static final Parcelable.Creator<ResponseSelectVehicleBean> CREATOR = new Parcelable.Creator<ResponseSelectVehicleBean>() {
        @Override
        public ResponseSelectVehicleBean createFromParcel(Parcel source) {
            return new ResponseSelectVehicleBean(source);
        }

        @Override
        public ResponseSelectVehicleBean[] newArray(int size) {
            return new ResponseSelectVehicleBean[size];
        }
    };
}
