package com.synono.trtb.baby.bean.request;

import javax.inject.Inject;

/**
 * Request body of /api/login (登录); /api/login/v2 (登录); /api/signup (注册). Dagger builds it empty
 * (RequestLoginBean_Factory) and the presenter fills it.
 */
public class RequestLoginBean {

    private String mobile;
    // the SMS code (signup)
    private String captcha;
    // the picture captcha
    private String verifycode;
    private String referrer;
    private String password;
    // "2" for the password login
    private String type;
    private Audit audit;

    @Inject
    public RequestLoginBean() {
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    /**
     * Device the login comes from: devType "android", devToken and devInfo.
     */
    public static class Audit {

        private String devType;
        private String devToken;
        private String devInfo;

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setDevToken(String devToken) {
            this.devToken = devToken;
        }

        public void setDevInfo(String devInfo) {
            this.devInfo = devInfo;
        }
    }
}
