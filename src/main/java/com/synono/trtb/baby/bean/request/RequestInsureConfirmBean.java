/*
 * Holds an insurance-confirmation request: a resDate string and a DataBean with an id, an
 * insurance string and a nested DeliveryDtoBean of recipient details. All three levels implement
 * Android's Parcelable, so the tree can be flattened into a Parcel and rebuilt. The outer
 * writeToParcel writes the parent's fields, then resDate, then hands data to writeParcelable,
 * which calls DataBean.writeToParcel and, through it, DeliveryDtoBean.writeToParcel. Each
 * protected Parcel constructor reads values back in the same order they were written. Each static
 * CREATOR is what the Parcel reader uses to call those constructors.
 */
package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseRequestBean's fields sit in the parcel ahead of this class's own fields, so writeToParcel
 * and the Parcel constructor both handle the parent first.
 */
public class RequestInsureConfirmBean extends BaseRequestBean {

    private String resDate;
    /**
     * Stays null until setData is called; a null value still parcels, as a null marker that reads
     * back as null.
     */
    private DataBean data;

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload nested in the request; because it travels through writeParcelable, unparceling needs
     * the CREATOR and class loader supplied here.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String insurance;
        private DeliveryDtoBean deliveryDto;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public DeliveryDtoBean getDeliveryDto() {
            return deliveryDto;
        }

        public void setDeliveryDto(DeliveryDtoBean deliveryDto) {
            this.deliveryDto = deliveryDto;
        }

        @Override
        public int describeContents() {
            // Zero reports that no file descriptors are among the flattened contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, insurance, deliveryDto must match the reads in DataBean(Parcel);
            // id and insurance are both strings, so swapping two writes would silently put the id
            // into insurance rather than fail.
            dest.writeString(this.id);
            dest.writeString(this.insurance);
            // writeParcelable records the concrete class name before the fields, and writes a null
            // marker when deliveryDto is null, so an unset delivery block comes back as null.
            dest.writeParcelable(this.deliveryDto, flags);
        }

        /**
         * Used when the request is built in code and filled through the setters.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.insurance = in.readString();
            // Passing DeliveryDtoBean's class loader lets readParcelable resolve the app class
            // whose name was recorded by writeParcelable.
            this.deliveryDto = in.readParcelable(DeliveryDtoBean.class.getClassLoader());
        }

        /**
         * Parcel readers look this field up by the exact public static name CREATOR; renaming it
         * or narrowing its visibility breaks unparceling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the caller fills.
                return new DataBean[size];
            }
        };

        /**
         * Recipient details nested under DataBean; the getters return exactly what the setters
         * stored, and null for any field never set.
         */
        public static class DeliveryDtoBean implements Parcelable {

            private String pctName;
            private String acceptName;
            private String acceptTelephone;
            private String acceptAddress;

            private String acceptProvince;

            private String acceptCity;

            private String acceptTown;


            public String getPctName() {
                return pctName;
            }

            public void setPctName(String pctName) {
                this.pctName = pctName;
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

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public void setAcceptAddress(String acceptAddress) {
                this.acceptAddress = acceptAddress;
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These three strings are written in this order, and the Parcel constructor below
                // reads the same three in the same order; adding a field needs a matching write
                // and read at the same position on both sides.
                dest.writeString(this.acceptName);
                dest.writeString(this.acceptTelephone);
                dest.writeString(this.acceptAddress);
            }

            public DeliveryDtoBean() {
            }

            protected DeliveryDtoBean(Parcel in) {
                // Reads must follow writeToParcel exactly: acceptName, then acceptTelephone, then
                // acceptAddress.
                this.acceptName = in.readString();
                this.acceptTelephone = in.readString();
                this.acceptAddress = in.readString();
            }

            public static final Creator<DeliveryDtoBean> CREATOR = new Creator<DeliveryDtoBean>() {
                @Override
                public DeliveryDtoBean createFromParcel(Parcel source) {
                    return new DeliveryDtoBean(source);
                }

                @Override
                public DeliveryDtoBean[] newArray(int size) {
                    return new DeliveryDtoBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first; the constructor below calls super(in) first for the same
        // reason, which keeps both sides aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.resDate);
        // A null data value is written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public RequestInsureConfirmBean() {
    }

    protected RequestInsureConfirmBean(Parcel in) {
        // Must run before resDate is read, so the parent consumes exactly the values its own
        // writeToParcel produced.
        super(in);
        this.resDate = in.readString();
        // DataBean's class loader lets readParcelable find the nested class named in the parcel.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Looked up by name when a RequestInsureConfirmBean is read from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<RequestInsureConfirmBean> CREATOR = new Creator<RequestInsureConfirmBean>() {
        @Override
        public RequestInsureConfirmBean createFromParcel(Parcel source) {
            return new RequestInsureConfirmBean(source);
        }

        @Override
        public RequestInsureConfirmBean[] newArray(int size) {
            return new RequestInsureConfirmBean[size];
        }
    };
}
