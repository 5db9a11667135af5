/*
 * Holds one version string, v, read from the H5 resource version file; it is null until set.
 */
package com.synono.trtb.baby.bean.response;

/**
 * H5资源版本(version.json)响应结果
 */
public class ResponseVsersionJsonBean extends BaseAutoResponseBean {

    /**
     * 版本号，拼在网页地址上防缓存
     */
    private String v;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
