package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/share (获取推送code); /api/share (分享).
 */
public class RequesShareBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // what is shared, e.g. "card", "policy"
        private String type;
        private String url;
        // e.g. "car", "nocar", "life"
        private String businessType;
        private String businessNo;

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }
    }
}
