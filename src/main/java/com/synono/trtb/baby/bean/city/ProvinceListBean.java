/*
 * Root of the region data: a list of provinces, each holding its cities and counties.
 */
package com.synono.trtb.baby.bean.city;

import java.util.List;

/**
 * assets 里的省市区列表
 */
public class ProvinceListBean {

    private List<Province> province;

    public List<Province> getProvince() {
        return province;
    }

    public void setProvince(List<Province> province) {
        this.province = province;
    }
}
