/*
 * A county's name and code. It is the leaf of the Province, City, County tree and is parceled
 * inside City's county list.
 */
package com.synono.trtb.baby.bean.city;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区县
 */
public class County implements Parcelable {

    private String name;
    private String code;

    public County() {
    }

    protected County(Parcel in) {
        // Reads in the order writeToParcel writes: name, then code.
        name = in.readString();
        code = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
    }

    /**
     * City's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild each
     * county.
     */
    public static final Creator<County> CREATOR = new Creator<County>() {
        @Override
        public County createFromParcel(Parcel in) {
            return new County(in);
        }

        @Override
        public County[] newArray(int size) {
            return new County[size];
        }
    };
}
