/*
 * Holds an address-list payload: a DataBean wraps a list of ListBean entries, and each entry is
 * one address with region codes, a combined region name, a detail line and a default flag.
 * ListBean implements Parcelable so that a single entry can be passed in a Parcel. Its
 * writeToParcel and its Parcel constructor must handle the nine string fields in the same order,
 * and CREATOR rebuilds entries through that constructor. DataBean itself has no parceling code.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收件地址列表响应结果
 */
public class ResponseDeliveryAddrBean extends BaseAutoResponseBean {

    /**
     * Null until set, so a caller reading getData().getList() has to check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null or empty; nothing here defaults it to an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 收件地址
         */
        public static class ListBean implements Parcelable {

            private String id;
            private String acceptName;
            private String acceptTelephone;
            /**
             * 省编码
             */
            private String acceptProvince;
            /**
             * 市编码
             */
            private String acceptCity;
            /**
             * 区县编码
             */
            private String acceptTown;
            /**
             * 省市区名称，以|分隔
             */
            private String pctName;
            /**
             * 详细地址
             */
            private String acceptAddress;
            /**
             * Y为默认地址
             */
            private String isDefault;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * To split the names, note that String.split takes a regex, so the bar must be escaped
             * as "\\|". A value such as A|B|C then yields three names that line up with
             * acceptProvince, acceptCity and acceptTown.
             */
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

            /**
             * Returns the raw string, so "Y".equals(getIsDefault()) treats a null value as not
             * default instead of throwing.
             */
            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * No-arg constructor for building empty entries; it is needed because declaring the
             * Parcel constructor removes the implicit default one.
             */
            public ListBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes nine strings in a fixed order that ListBean(Parcel) reads back one for
                // one; a null field is written as a null string and read back as null.
                dest.writeString(this.id);
                dest.writeString(this.acceptName);
                dest.writeString(this.acceptTelephone);
                dest.writeString(this.acceptProvince);
                dest.writeString(this.acceptCity);
                dest.writeString(this.acceptTown);
                dest.writeString(this.pctName);
                dest.writeString(this.acceptAddress);
                dest.writeString(this.isDefault);
            }

            /**
             * Reads in exactly the write order. For example, if a new field were written after
             * acceptName only in writeToParcel, this constructor would put that value in
             * acceptTelephone and shift every later field by one, leaving isDefault holding
             * acceptAddress's text.
             */
            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.acceptName = in.readString();
                this.acceptTelephone = in.readString();
                this.acceptProvince = in.readString();
                this.acceptCity = in.readString();
                this.acceptTown = in.readString();
                this.pctName = in.readString();
                this.acceptAddress = in.readString();
                this.isDefault = in.readString();
            }

            /**
             * Android reads this public static CREATOR field to rebuild ListBean entries,
             * including elements of typed lists and arrays.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of the given size filled with nulls; the caller fills in
                    // the elements.
                    return new ListBean[size];
                }
            };
        }
    }
}
