/*
 * Adds one QR code URL string to the base response fields. It parcels that string after the base
 * fields, and its Parcel constructor reads the base fields through super(in) before reading the
 * string.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseRqCodeBean extends BaseAutoResponseBean {

    private String qrcodeURL;

    public String getQrcodeURL() {
        return qrcodeURL;
    }

    public void setQrcodeURL(String qrcodeURL) {
        this.qrcodeURL = qrcodeURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keeps the base-first order that the constructor relies on; a null URL is written and
        // read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.qrcodeURL);
    }

    public ResponseRqCodeBean() {
    }

    protected ResponseRqCodeBean(Parcel in) {
        super(in);
        // Reads the string only after super(in) has consumed the base fields.
        this.qrcodeURL = in.readString();
    }

    public static final Parcelable.Creator<ResponseRqCodeBean> CREATOR = new Parcelable.Creator<ResponseRqCodeBean>() {
        public ResponseRqCodeBean createFromParcel(Parcel source) {
            return new ResponseRqCodeBean(source);
        }

        public ResponseRqCodeBean[] newArray(int size) {
            return new ResponseRqCodeBean[size];
        }
    };
}
