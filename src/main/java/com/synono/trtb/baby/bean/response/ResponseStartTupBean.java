/*
 * Describes the launch-screen ad, all nested in data: a show flag, an image address, a
 * click-through page and the image size.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 启动广告响应结果
 */
public class ResponseStartTupBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * adFlag defaults to false, so a DataBean with no flag set reads as no ad.
     */
    public static class DataBean {

        /**
         * 是否显示开屏广告
         */
        private boolean adFlag;
        /**
         * 广告图
         */
        private String imageUrl;
        /**
         * 点击广告打开的网页
         */
        private String webUrl;
        /**
         * 广告图宽
         */
        private float adWidth;
        /**
         * 广告图高
         */
        private float adHeight;

        public boolean isAdFlag() {
            return adFlag;
        }

        public void setAdFlag(boolean adFlag) {
            this.adFlag = adFlag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * Width and height are floats, so dividing them gives a fractional ratio without a cast;
         * for example, 1080 by 1920 gives 0.5625. Both default to 0, and dividing by a 0 height
         * gives Infinity, or NaN when the width is also 0.
         */
        public float getAdWidth() {
            return adWidth;
        }

        public void setAdWidth(float adWidth) {
            this.adWidth = adWidth;
        }

        public float getAdHeight() {
            return adHeight;
        }

        public void setAdHeight(float adHeight) {
            this.adHeight = adHeight;
        }
    }
}
