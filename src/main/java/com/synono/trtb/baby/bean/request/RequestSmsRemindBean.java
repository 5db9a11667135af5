/*
 * Wraps one mobile string in a nested data object; the number is stored as given, with no format
 * check.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/smsRemind (拟投保单短信提醒).
 */
public class RequestSmsRemindBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String mobile;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
