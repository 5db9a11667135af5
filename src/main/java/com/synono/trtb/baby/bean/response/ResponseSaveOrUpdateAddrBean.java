/*
 * Holds an address-record response made of the base fields plus a DataBean of thirteen values: the
 * int __v followed by twelve strings for the recipient, region, address, id and timestamps. The
 * outer bean writes its base fields through super and then the DataBean through writeParcelable.
 * DataBean writes its fields in a fixed order, which its Parcel constructor reads back in the same
 * order.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its Parcel layout is the base-class fields followed by one nested DataBean, which may be null.
 */
public class ResponseSaveOrUpdateAddrBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Parceled as one int followed by twelve strings, all read back by position.
     */
    public static class DataBean implements Parcelable {

        private int __v;
        private String updatedAt;
        private String saleman;
        /**
         * Stored as a String rather than a boolean, so it is parceled with writeString and callers
         * see its text as given.
         */
        private String isDefault;
        private String acceptName;
        private String acceptTelephone;
        private String acceptProvince;
        private String acceptCity;
        private String acceptTown;
        /**
         * Parceled like every other string field; it has no relation in code to the province, city
         * or town fields.
         */
        private String pctName;
        private String acceptAddress;
        private String _id;
        private String createdAt;

        public int get__v() {
            return __v;
        }

        public void set__v(int __v) {
            this.__v = __v;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getSaleman() {
            return saleman;
        }

        public void setSaleman(String saleman) {
            this.saleman = saleman;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getAcceptName() {
            return acceptName;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

        public String getAcceptTelephone() {
            return acceptTelephone;
        }

        public void setAcceptTelephone(String acceptTelephone) {
            this.acceptTelephone = acceptTelephone;
        }

        public String getAcceptProvince() {
            return acceptProvince;
        }

        public void setAcceptProvince(String acceptProvince) {
            this.acceptProvince = acceptProvince;
        }

        public String getAcceptCity() {
            return acceptCity;
        }

        public void setAcceptCity(String acceptCity) {
            this.acceptCity = acceptCity;
        }

        public String getAcceptTown() {
            return acceptTown;
        }

        public void setAcceptTown(String acceptTown) {
            this.acceptTown = acceptTown;
        }

        public String getPctName() {
            return pctName;
        }

        public void setPctName(String pctName) {
            this.pctName = pctName;
        }

        public String getAcceptAddress() {
            return acceptAddress;
        }

        public void setAcceptAddress(String acceptAddress) {
            this.acceptAddress = acceptAddress;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the first value is an int and everything after it is a String, so reordering
            // the strings on one side would not throw. For example, swapping acceptCity and
            // acceptTown in writeToParcel alone would deliver the city in acceptTown and the town
            // in acceptCity.
            dest.writeInt(this.__v);
            dest.writeString(this.updatedAt);
            dest.writeString(this.saleman);
            dest.writeString(this.isDefault);
            dest.writeString(this.acceptName);
            dest.writeString(this.acceptTelephone);
            dest.writeString(this.acceptProvince);
            dest.writeString(this.acceptCity);
            dest.writeString(this.acceptTown);
            dest.writeString(this.pctName);
            dest.writeString(this.acceptAddress);
            dest.writeString(this._id);
            dest.writeString(this.createdAt);
        }

        public DataBean() {
        }

        /**
         * Reads __v and then the twelve strings in exactly the sequence writeToParcel used; a new
         * field needs a write and a read at matching positions.
         */
        protected DataBean(Parcel in) {
            this.__v = in.readInt();
            this.updatedAt = in.readString();
            this.saleman = in.readString();
            this.isDefault = in.readString();
            this.acceptName = in.readString();
            this.acceptTelephone = in.readString();
            this.acceptProvince = in.readString();
            this.acceptCity = in.readString();
            this.acceptTown = in.readString();
            this.pctName = in.readString();
            this.acceptAddress = in.readString();
            this._id = in.readString();
            this.createdAt = in.readString();
        }

        /**
         * Builds DataBean instances when the outer bean's readParcelable looks up the stored class
         * name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public ResponseSaveOrUpdateAddrBean() {
    }

    protected ResponseSaveOrUpdateAddrBean(Parcel in) {
        super(in);
        // The DataBean class loader lets the stored class name resolve; if data was null when
        // written, it is null here.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Creates this subclass, so the nested DataBean is read after the base fields.
     */
    public static final Parcelable.Creator<ResponseSaveOrUpdateAddrBean> CREATOR = new Parcelable.Creator<ResponseSaveOrUpdateAddrBean>() {
        public ResponseSaveOrUpdateAddrBean createFromParcel(Parcel source) {
            return new ResponseSaveOrUpdateAddrBean(source);
        }

        public ResponseSaveOrUpdateAddrBean[] newArray(int size) {
            return new ResponseSaveOrUpdateAddrBean[size];
        }
    };
}
