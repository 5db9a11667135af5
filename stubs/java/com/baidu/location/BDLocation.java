// Stand-in for Baidu location's BDLocation: one location fix with its address parts.
package com.baidu.location;

public class BDLocation {

    /** A fix from the network (cell or Wi-Fi), 161 as in Baidu's SDK. */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(int locType, String province, String city, String district) {
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
