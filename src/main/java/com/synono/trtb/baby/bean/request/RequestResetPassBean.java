/*
 * Carries password and captcha at the top level with no data wrapper, unlike most request beans
 * here.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/password/reset (重置密码).
 */
public class RequestResetPassBean {

    private String password;
    private String captcha;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
