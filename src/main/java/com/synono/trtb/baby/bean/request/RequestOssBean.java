package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/ticket/create (提交OSS 令牌申请).
 */
public class RequestOssBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // what the file is for, e.g. "usericon"
        private String resource;
        private String filetype;

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setFiletype(String filetype) {
            this.filetype = filetype;
        }
    }
}
