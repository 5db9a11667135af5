/*
 * Carries a request payload as a tree of Parcelable beans so it can be passed through a Parcel or
 * Bundle. The outer bean adds a string and a nested DataBean after whatever BaseRequestBean
 * writes, and DataBean in turn holds an id plus three nested beans made only of strings. At every
 * level, writeToParcel and the matching Parcel constructor walk the same fields in the same order.
 * Nested objects go through writeParcelable and readParcelable so each class serializes itself.
 * Each Parcelable class keeps a public static final CREATOR, which is what the framework looks up
 * to rebuild that type.
 */
package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the base class's fields first, then resDate, then data, and a reader must
 * consume them in exactly that order.
 */
public class RequesVdleInfoBean extends BaseRequestBean {
    /**
     * Plain string with no format check here; null is allowed and survives a parcel round trip
     * because writeString and readString both carry null.
     */
    private String resDate;

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    /**
     * May be null: writeParcelable writes a null marker and readParcelable returns null for it, so
     * a request with no data rebuilds with data still null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields must be written first to match the super(in) call that reads them
        // first in the Parcel constructor; writing them after resDate would make each side read
        // the other's bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.resDate);
        // writeParcelable records the concrete class name ahead of the fields, which
        // readParcelable later combines with the supplied class loader to find DataBean.CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-arg constructor for building a request in code and filling it through setters; every
     * field starts null.
     */
    public RequesVdleInfoBean() {
    }

    /**
     * Rebuilds from a parcel produced by writeToParcel; the read order of base fields, resDate,
     * then data has to mirror the writer exactly.
     */
    protected RequesVdleInfoBean(Parcel in) {
        super(in);
        this.resDate = in.readString();
        // DataBean's own class loader is passed so the nested class named in the parcel can be
        // resolved, instead of relying on a default loader that may not see app classes.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Looked up by the framework when a RequesVdleInfoBean is read back from a Parcel or Bundle;
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<RequesVdleInfoBean> CREATOR = new Parcelable.Creator<RequesVdleInfoBean>() {
        @Override
        public RequesVdleInfoBean createFromParcel(Parcel source) {
            return new RequesVdleInfoBean(source);
        }

        @Override
        public RequesVdleInfoBean[] newArray(int size) {
            return new RequesVdleInfoBean[size];
        }
    };

    /**
     * Groups an id with three nested beans; its parcel layout is id first, then appliInfo,
     * insuredInfo and extInfo, each through writeParcelable so any of the three may be null.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private AppliInfoBean appliInfo;
        private InsuredInfoBean insuredInfo;
        private ExtInfoBean extInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is the contract with the Parcel constructor below: swapping appliInfo and
            // insuredInfo on one side only would make readParcelable build the wrong class, and
            // the assignment to the typed field would throw a ClassCastException.
            dest.writeString(this.id);
            dest.writeParcelable(this.appliInfo, flags);
            dest.writeParcelable(this.insuredInfo, flags);
            dest.writeParcelable(this.extInfo, flags);
        }

        public DataBean() {
        }

        /**
         * Each nested read uses that nested class's loader, so the three readParcelable calls can
         * resolve the class names written by writeParcelable.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.appliInfo = in.readParcelable(AppliInfoBean.class.getClassLoader());
            this.insuredInfo = in.readParcelable(InsuredInfoBean.class.getClassLoader());
            this.extInfo = in.readParcelable(ExtInfoBean.class.getClassLoader());
        }

        /**
         * Used by readParcelable in the outer constructor once it resolves DataBean from the
         * written class name, and by any caller that parcels a DataBean on its own.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
         * Four string fields parceled as a flat run of strings in declaration order; no field is
         * checked or trimmed, and nulls pass through unchanged.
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
                // Written order appliName, appliIDNo, appliTel, asoFlag must match the
                // constructor's reads; because all four are strings, a mismatch would not fail but
                // would silently put one value into another field.
                dest.writeString(this.appliName);
                dest.writeString(this.appliIDNo);
                dest.writeString(this.appliTel);
                dest.writeString(this.asoFlag);
            }

            public AppliInfoBean() {
            }

            /**
             * Reads the four strings back in the writer's order; any of them may come back null if
             * it was written as null.
             */
            protected AppliInfoBean(Parcel in) {
                this.appliName = in.readString();
                this.appliIDNo = in.readString();
                this.appliTel = in.readString();
                this.asoFlag = in.readString();
            }

            public static final Parcelable.Creator<AppliInfoBean> CREATOR = new Parcelable.Creator<AppliInfoBean>() {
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
         * Same shape as AppliInfoBean with its own four strings, but a separate type, so each is
         * rebuilt only through its own CREATOR.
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
                // Order insuredName, identifyNo, telephone, isoFlag is mirrored by the Parcel
                // constructor below; changing one side alone shifts values between fields without
                // an error.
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

            public static final Parcelable.Creator<InsuredInfoBean> CREATOR = new Parcelable.Creator<InsuredInfoBean>() {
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
         * Seven pairs of strings, each an image URL followed by its key, parceled as fourteen
         * strings in one fixed sequence.
         */
        public static class ExtInfoBean implements Parcelable {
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
                // Adding one string between vdlOsskey and vdlbackImageUrl here but not in the
                // constructor would shift every later read by one: vdlbackImageUrl would receive
                // the new value and blOsskey would receive what was written as blImageUrl, with no
                // exception thrown.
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
             * Reads the fourteen strings in the writer's order; readString returns null for a
             * field written as null, so pairs that were never set stay unset.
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

            public static final Parcelable.Creator<ExtInfoBean> CREATOR = new Parcelable.Creator<ExtInfoBean>() {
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
}
