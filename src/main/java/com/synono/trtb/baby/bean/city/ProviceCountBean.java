/*
 * Holds the three picked levels as separate references. The setters only assign, so nothing checks
 * that the city belongs to the province or the county to the city.
 */
package com.synono.trtb.baby.bean.city;

/**
 * CityActivity 选中的省、市、区，经 EventBus 发回调用方
 */
public class ProviceCountBean {

    private Province province;
    private City city;
    private County county;

    public Province getProvince() {
        return province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public County getCounty() {
        return county;
    }

    public void setCounty(County county) {
        this.county = county;
    }
}
