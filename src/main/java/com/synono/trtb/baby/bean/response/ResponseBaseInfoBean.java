/*
 * Wraps the reply to saving a vehicle's basic information: after the inherited base fields, data
 * holds only the returned quote id, which is null when absent.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 车辆基本信息保存响应结果
 */
public class ResponseBaseInfoBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 报价单id(pnoId)
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
