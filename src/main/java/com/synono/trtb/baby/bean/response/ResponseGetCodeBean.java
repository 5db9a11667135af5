/*
 * Holds the reply to a verification-code request: a codeFlag, a status code and a message, wrapped
 * under data.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 获取短信验证码响应结果
 */
public class ResponseGetCodeBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 为"true"时看code
         */
        private String codeFlag;
        /**
         * 000已发送，001需要图形验证码
         */
        private String code;
        private String msg;

        /**
         * Returns the raw string. Per the field comment, code is only meaningful when this equals
         * "true", so check it first with "true".equals(getCodeFlag()).
         */
        public String getCodeFlag() {
            return codeFlag;
        }

        public void setCodeFlag(String codeFlag) {
            this.codeFlag = codeFlag;
        }

        /**
         * Compare against "000" or "001" as strings; parsing to a number would lose the leading
         * zeros and make both look alike in shape.
         */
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
}
