package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/issuecharm (获取 冲榜); /api/my/sharecharm (获取 推荐).
 */
public class RequesIssuecharmBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
