/*
 * Wraps one type string in the data object; there are setters only, so an unset type stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/carousel (获取我的 轮播 图).
 */
public class RequesCarouselBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
