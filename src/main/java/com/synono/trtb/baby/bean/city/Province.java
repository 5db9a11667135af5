/*
 * The top of the region tree: a province with its plate prefix and city list, where each City
 * holds its counties. Parceling one Province therefore writes the whole subtree.
 */
package com.synono.trtb.baby.bean.city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 省份，含车牌简称（如 京、粤）和下属城市
 */
public class Province implements Parcelable {

    private String name;
    private String code;
    /**
     * 车牌省份简称
     */
    private String lprefix;
    private List<City> city;

    public Province() {
    }

    protected Province(Parcel in) {
        name = in.readString();
        code = in.readString();
        // lprefix sits between code and the city list in both directions; any new field must go in
        // at the same place in writeToParcel.
        lprefix = in.readString();
        // Each City is rebuilt through City.CREATOR, which in turn reads its counties; a null city
        // list stays null.
        city = in.createTypedArrayList(City.CREATOR);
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

    public String getLprefix() {
        return lprefix;
    }

    public void setLprefix(String lprefix) {
        this.lprefix = lprefix;
    }

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(lprefix);
        dest.writeTypedList(city);
    }

    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
