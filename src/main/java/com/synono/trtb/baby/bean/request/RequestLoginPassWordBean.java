package com.synono.trtb.baby.bean.request;

import javax.inject.Inject;

/**
 * Request body of /api/login (登录 用户名密码登录接口); /api/login/v2 (登录 用户名密码登录接口). Dagger builds it empty
 * (RequestLoginPassWordBean_Factory) and the presenter fills it.
 */
public class RequestLoginPassWordBean {

    private String mobile;
    // the SMS code
    private String captcha;
    // "1" for the SMS code login
    private String type;
    // the picture captcha
    private String verifycode;
    private Audit audit;

    @Inject
    public RequestLoginPassWordBean() {
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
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
