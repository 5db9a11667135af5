/*
 * Adds a DataBean holding two int version numbers and a download URL to the shared code and msg
 * fields.
 */
package com.synono.trtb.baby.bean.response;

/**
 * App版本信息响应结果
 */
public class ReponseAppVersionBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 最低安全版本号，低于此版本强制更新
         */
        private int safey;
        /**
         * 最新版本号
         */
        private int latest;
        /**
         * 安装包下载地址
         */
        private String downloadUrl;

        /**
         * Versions are plain ints, so checking them is a numeric comparison. For example, with
         * safey 12 and latest 15, an installed 10 is below safey and falls under the forced case
         * in the field comment. An installed 13 is at or above safey but still below latest.
         */
        public int getSafey() {
            return safey;
        }

        public void setSafey(int safey) {
            this.safey = safey;
        }

        public int getLatest() {
            return latest;
        }

        public void setLatest(int latest) {
            this.latest = latest;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
