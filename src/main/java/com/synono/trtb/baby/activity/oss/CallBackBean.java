package com.synono.trtb.baby.activity.oss;

/**
 * What the storage server answers to an upload: code, msg and data with the file's url and fid.
 */
public class CallBackBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * url is the stored file's address, fid its file id.
     */
    public static class DataBean {

        private String url;
        private String fid;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }
    }
}
