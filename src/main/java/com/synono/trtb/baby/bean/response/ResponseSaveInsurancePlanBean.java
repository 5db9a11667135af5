/*
 * Reports, inside data, whether a saved insurance plan falls within quoting work hours, along with
 * the work-hours text.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 保存投保方案响应结果
 */
public class ResponseSaveInsurancePlanBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 是否在报价工作时间内
         */
        private boolean iswork;
        /**
         * 报价工作时间
         */
        private String worktime;

        /**
         * The getter is named iswork rather than isIswork, so callers read the flag with iswork();
         * it is false when never set.
         */
        public boolean iswork() {
            return iswork;
        }

        public void setIswork(boolean iswork) {
            this.iswork = iswork;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }
    }
}
