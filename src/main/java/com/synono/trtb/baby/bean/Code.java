/*
 * Plain holder for a captcha string and an error string; both start null and are only stored and
 * returned.
 */
package com.synono.trtb.baby.bean;

public class Code {

    /**
     * captcha : captcha data
     * err : error info
     */

    private String captcha;
    private String err;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
