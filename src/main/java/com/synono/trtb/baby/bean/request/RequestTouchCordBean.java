/*
 * Holds a TouchCordBean with intention and remark strings plus an id, nested under data; it shares
 * the update use with RequestSveCustomerBean but carries only these fields, and a TouchCordBean
 * never attached stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/client/updateCustomer (更新用户).
 */
public class RequestTouchCordBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TouchCordBean touchCord;
        private String id;

        public void setTouchCord(TouchCordBean touchCord) {
            this.touchCord = touchCord;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class TouchCordBean {

            private String intention;
            private String remark;

            public void setIntention(String intention) {
                this.intention = intention;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
