package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/user/{saleman}: the saleman goes in the path, the new remark name or
 * target FYC in the body.
 */
public class RequesUserOfSalemanBean {

    private String targetFYC;
    private String name;

    public void setTargetFYC(String targetFYC) {
        this.targetFYC = targetFYC;
    }

    public void setName(String name) {
        this.name = name;
    }
}
