/*
 * Parcelable holder for six text fields, so the bean can be passed between Android components.
 * writeToParcel writes the six strings in declaration order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so an added field must go at the same
 * position on both sides.
 */
package com.synono.trtb.baby.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DVRecognitionBean implements Parcelable {
    /**
     * All six fields start null; writeString and readString carry nulls, so a partly filled bean
     * round-trips with its nulls kept.
     */
    private String brand;
    private String fragn;
    private String eng;
    private String date;
    private String idImageUrl;
    private String idOsskey;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFragn() {
        return fragn;
    }

    public void setFragn(String fragn) {
        this.fragn = fragn;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If two writes are swapped without swapping the matching reads, values land in the wrong
        // fields: for example, the date would come back in eng.
        dest.writeString(this.brand);
        dest.writeString(this.fragn);
        dest.writeString(this.eng);
        dest.writeString(this.date);
        dest.writeString(this.idImageUrl);
        dest.writeString(this.idOsskey);
    }

    public DVRecognitionBean() {
    }

    /**
     * Reached from CREATOR; it must consume exactly the six strings writeToParcel produced.
     */
    protected DVRecognitionBean(Parcel in) {
        this.brand = in.readString();
        this.fragn = in.readString();
        this.eng = in.readString();
        this.date = in.readString();
        this.idImageUrl = in.readString();
        this.idOsskey = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it unparcels this
     * type.
     */
    public static final Parcelable.Creator<DVRecognitionBean> CREATOR = new Parcelable.Creator<DVRecognitionBean>() {
        @Override
        public DVRecognitionBean createFromParcel(Parcel source) {
            return new DVRecognitionBean(source);
        }

        @Override
        public DVRecognitionBean[] newArray(int size) {
            return new DVRecognitionBean[size];
        }
    };
}
