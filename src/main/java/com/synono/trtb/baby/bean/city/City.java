/*
 * A city with its county list, parceled as name, code, then the list, so a City inside a Parcel
 * carries all its counties with it.
 */
package com.synono.trtb.baby.bean.city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 城市，含下属区县
 */
public class City implements Parcelable {

    private String name;
    private String code;
    private List<County> county;

    public City() {
    }

    protected City(Parcel in) {
        name = in.readString();
        code = in.readString();
        // Reads the list that writeTypedList wrote, building each County through County.CREATOR; a
        // null list comes back null and an empty one as an empty list.
        county = in.createTypedArrayList(County.CREATOR);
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

    public List<County> getCounty() {
        return county;
    }

    public void setCounty(List<County> county) {
        this.county = county;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor reads.
        dest.writeString(name);
        dest.writeString(code);
        dest.writeTypedList(county);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
