/*
 * Holds a title-bar description that a web page sends over the JS bridge, together with the
 * Context of the page that sent it. The top level sets how the bar looks and behaves: style, text,
 * refresh flag and root flag. shareData nests what to share, and directShareData nests one level
 * further inside it for a direct share. Because context is transient, a caller must call
 * setContext after parsing before getContext returns anything. Every field has a plain getter and
 * setter, and nothing is checked or defaulted.
 */
package com.synono.trtb.baby.bean.response;

import android.content.Context;

/**
 * MainTitleBean 网页通过JS桥(navChange)传来的标题栏描述
 * titleStyle : 1/2/share 首页各页签的标题, 3 弹出框带分享, 5 带搜索按钮
 * flushFlag : "0" 时不刷新
 */
public class MainTitleBean {

    /**
     * titleStyle is a String, so the styles listed in the class comment arrive as text such as
     * "3", not as ints.
     */
    private String titleStyle;
    private String titleContent;
    /**
     * Like titleStyle, flushFlag stays a String; a missing value leaves it null rather than taking
     * a default.
     */
    private String flushFlag;
    /**
     * "1" 表示网页已在根页面，返回键直接关闭
     */
    private String isRoot;
    /**
     * A page that sends no share block leaves shareData null, so its nested fields can only be
     * read after a null check.
     */
    private ShareDataBean shareData;
    /**
     * 发出此标题的页面所在的Context，不参与json解析
     */
    private transient Context context;

    public String getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(String titleStyle) {
        this.titleStyle = titleStyle;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public String getFlushFlag() {
        return flushFlag;
    }

    public void setFlushFlag(String flushFlag) {
        this.flushFlag = flushFlag;
    }

    public String getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareDataBean shareData) {
        this.shareData = shareData;
    }

    /**
     * Returns null until setContext has been called, because parsing never fills this field.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 分享数据，sharePage: lifeplan/nocar/product/experoff/default/screenshots
     */
    public static class ShareDataBean {
        private String sharePage;
        /**
         * This type is a String, while DirectShareDataBean.type is an int; they are separate
         * fields, not one value.
         */
        private String type;
        private String url;
        private String productName;
        private String providerName;
        private String sumPremium;
        private String title;
        private String content;
        /**
         * 截图分享时页面头部与内容的高度
         */
        private double headHeight;
        /**
         * bodyHeight pairs with headHeight; both are doubles that stay 0.0 when the page leaves
         * them out.
         */
        private double bodyHeight;
        /**
         * directShareData is a second nested level; it stays null unless the page includes it.
         */
        private DirectShareDataBean directShareData;

        public String getSharePage() {
            return sharePage;
        }

        public void setSharePage(String sharePage) {
            this.sharePage = sharePage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getSumPremium() {
            return sumPremium;
        }

        public void setSumPremium(String sumPremium) {
            this.sumPremium = sumPremium;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getHeadHeight() {
            return headHeight;
        }

        public void setHeadHeight(double headHeight) {
            this.headHeight = headHeight;
        }

        public double getBodyHeight() {
            return bodyHeight;
        }

        public void setBodyHeight(double bodyHeight) {
            this.bodyHeight = bodyHeight;
        }

        public DirectShareDataBean getDirectShareData() {
            return directShareData;
        }

        public void setDirectShareData(DirectShareDataBean directShareData) {
            this.directShareData = directShareData;
        }
    }

    /**
     * 直接分享的内容，type为0时用用户头像作分享图
     */
    public static class DirectShareDataBean {
        /**
         * type is a primitive int, so a missing value reads as 0, which is the value the class
         * comment gives for using the user's head image.
         */
        private int type;
        private String url;
        private String title;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
