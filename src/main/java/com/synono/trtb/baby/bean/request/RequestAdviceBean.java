/*
 * Wraps the feedback text and its type code in the data object. Because type is a string, the code
 * is sent as "1" or "2", not as a number.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/advice (意见反馈).
 */
public class RequestAdviceBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        // 1 意见反馈，2 想提问
        private String type;

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
