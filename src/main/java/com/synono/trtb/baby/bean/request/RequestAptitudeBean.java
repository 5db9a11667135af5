/*
 * Carries a request with one nested pair of strings as a tree of Parcelable beans. The outer bean
 * appends resDate and a DataBean after the base class's parcel data, DataBean wraps a single
 * AptitudeInfoBean, and that bean holds an image URL and its key. At each level, writeToParcel and
 * the Parcel constructor handle the fields in the same order. Each class exposes a CREATOR that
 * the framework uses to rebuild it.
 */
package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestAptitudeBean extends BaseRequestBean {

    /**
     * Unvalidated string; null is carried through the parcel as null.
     */
    private String resDate;

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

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
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // resDate, so the two must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeString(this.resDate);
        // data may be null; writeParcelable records a null marker and readParcelable then leaves
        // data null on the reading side.
        dest.writeParcelable(this.data, flags);
    }

    public RequestAptitudeBean() {
    }

    protected RequestAptitudeBean(Parcel in) {
        super(in);
        this.resDate = in.readString();
        // The nested class's loader lets readParcelable resolve the class name that
        // writeParcelable stored ahead of the DataBean fields.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RequestAptitudeBean> CREATOR = new Parcelable.Creator<RequestAptitudeBean>() {
        @Override
        public RequestAptitudeBean createFromParcel(Parcel source) {
            return new RequestAptitudeBean(source);
        }

        @Override
        public RequestAptitudeBean[] newArray(int size) {
            return new RequestAptitudeBean[size];
        }
    };

    /**
     * Holds only aptitudeInfo, so its parcel body is a single nested Parcelable with that class's
     * name written ahead of its fields.
     */
    public static class DataBean implements Parcelable {

        private AptitudeInfoBean aptitudeInfo;

        public AptitudeInfoBean getAptitudeInfo() {
            return aptitudeInfo;
        }

        public void setAptitudeInfo(AptitudeInfoBean aptitudeInfo) {
            this.aptitudeInfo = aptitudeInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.aptitudeInfo, flags);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.aptitudeInfo = in.readParcelable(AptitudeInfoBean.class.getClassLoader());
        }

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

        public static class AptitudeInfoBean implements Parcelable {

            private String promoteImageUrl;
            private String promoteOsskey;

            public String getPromoteImageUrl() {
                return promoteImageUrl;
            }

            public void setPromoteImageUrl(String promoteImageUrl) {
                this.promoteImageUrl = promoteImageUrl;
            }

            public String getPromoteOsskey() {
                return promoteOsskey;
            }

            public void setPromoteOsskey(String promoteOsskey) {
                this.promoteOsskey = promoteOsskey;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order promoteImageUrl then promoteOsskey must match the constructor; changing
                // one side only would silently exchange the two values, since both are strings.
                dest.writeString(this.promoteImageUrl);
                dest.writeString(this.promoteOsskey);
            }

            public AptitudeInfoBean() {
            }

            protected AptitudeInfoBean(Parcel in) {
                this.promoteImageUrl = in.readString();
                this.promoteOsskey = in.readString();
            }

            public static final Parcelable.Creator<AptitudeInfoBean> CREATOR = new Parcelable.Creator<AptitudeInfoBean>() {
                @Override
                public AptitudeInfoBean createFromParcel(Parcel source) {
                    return new AptitudeInfoBean(source);
                }

                @Override
                public AptitudeInfoBean[] newArray(int size) {
                    return new AptitudeInfoBean[size];
                }
            };
        }
    }
}
