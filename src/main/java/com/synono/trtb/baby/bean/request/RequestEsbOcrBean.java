/*
 * Puts an image url and a type string into a nested data object; the setters only store the
 * values, and nothing here checks or reads them.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /apis/ocr (eSB OCR识别).
 */
public class RequestEsbOcrBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;
        private String type;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
