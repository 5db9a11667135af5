/*
 * Holds the same code and msg pair as BaseAutoResponseBean, but as a plain holder that neither
 * extends it nor implements Parcelable.
 */
package com.synono.trtb.baby.bean.response;

/**
 * BaseResponsetBean 通用响应结果：code为"000"表示成功，msg为提示信息
 */
public class BaseResponsetBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
