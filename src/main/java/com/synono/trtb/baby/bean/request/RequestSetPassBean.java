package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/password/set (设置密码).
 */
public class RequestSetPassBean {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
