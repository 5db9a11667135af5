/*
 * Carries one ID card reading between screens as four strings. Getters and setters only store and
 * return them, and writeToParcel together with the Parcel constructor turns the object into a
 * Parcel and back through CREATOR.
 */
package com.synono.trtb.baby.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Owner name and ID number read from an ID card, with the card image URL and OSS key.
 * CarInformationActivity hands it to IDRecognitionActivity in a Bundle, so it is Parcelable.
 */
public class IDRecognitionBean implements Parcelable {

    private String name;
    private String idNumber;
    private String idImageUrl;
    private String idOsskey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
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

    public IDRecognitionBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, idNumber, idImageUrl, idOsskey, and it must match the reads in
        // the Parcel constructor; swapping two lines on one side puts values in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.idNumber);
        dest.writeString(this.idImageUrl);
        dest.writeString(this.idOsskey);
    }

    protected IDRecognitionBean(Parcel in) {
        // Null strings survive the round trip, since readString returns null for a null that
        // writeString wrote.
        this.name = in.readString();
        this.idNumber = in.readString();
        this.idImageUrl = in.readString();
        this.idOsskey = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so renaming it
     * stops the bean being read back from a Bundle.
     */
    public static final Creator<IDRecognitionBean> CREATOR = new Creator<IDRecognitionBean>() {
        @Override
        public IDRecognitionBean createFromParcel(Parcel source) {
            return new IDRecognitionBean(source);
        }

        @Override
        public IDRecognitionBean[] newArray(int size) {
            return new IDRecognitionBean[size];
        }
    };
}
