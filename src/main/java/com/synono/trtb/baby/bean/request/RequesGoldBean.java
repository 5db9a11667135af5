/*
 * Wraps one date string, goDate, in the data object; its format is left to the caller.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/income (获取联盟金成长数据).
 */
public class RequesGoldBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goDate;

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }
    }
}
