/*
 * Holds a per-policy share summary under data: income for the policy, charm value, ranking, number
 * of people beaten, and a share title and content, all as strings.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 出单魅力值响应结果
 */
public class ResponseIssuecharmBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 本单收益(元)
         */
        private String commission;
        /**
         * 魅力值
         */
        private String charmValue;
        /**
         * 排名
         */
        private String ranking;
        /**
         * 超越人数
         */
        private String beat;
        /**
         * 分享标题
         */
        private String title;
        /**
         * 分享内容
         */
        private String content;

        /**
         * A text amount; parse it before doing arithmetic, because "+" on two strings joins them
         * instead of adding.
         */
        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(String charmValue) {
            this.charmValue = charmValue;
        }

        /**
         * Ranking and beat are strings, so sort them numerically only after parsing: as text, "10"
         * sorts before "9".
         */
        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getBeat() {
            return beat;
        }

        public void setBeat(String beat) {
            this.beat = beat;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stored as given; nothing here trims or escapes it.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
