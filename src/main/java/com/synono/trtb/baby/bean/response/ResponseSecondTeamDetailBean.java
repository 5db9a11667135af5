/*
 * Holds a second-level team breakdown as a flat list of DetailsBean rows under data.details. Rows
 * are not nested by level, so any grouping has to be done by checking levelNum on each row.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 二级团队明细响应结果
 */
public class ResponseSecondTeamDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * 团队成员，levelNum为1的是推荐人标题行
         */
        public static class DetailsBean {

            private String name;
            /**
             * salemanID and fyc are Strings, so summing or comparing fyc figures means parsing
             * them first, e.g. "1200.50" to a double.
             */
            private String salemanID;
            private int levelNum;
            private String fyc;
            /**
             * 标保
             */
            private String benchPremium;
            /**
             * 新人
             */
            private boolean isNew;
            /**
             * 是否有效
             */
            private boolean effectFlag;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSalemanID() {
                return salemanID;
            }

            public void setSalemanID(String salemanID) {
                this.salemanID = salemanID;
            }

            /**
             * Defaults to 0 when never set, so a row counts as a title row only when levelNum was
             * set to exactly 1.
             */
            public int getLevelNum() {
                return levelNum;
            }

            public void setLevelNum(int levelNum) {
                this.levelNum = levelNum;
            }

            public String getFyc() {
                return fyc;
            }

            public void setFyc(String fyc) {
                this.fyc = fyc;
            }

            public String getBenchPremium() {
                return benchPremium;
            }

            public void setBenchPremium(String benchPremium) {
                this.benchPremium = benchPremium;
            }

            /**
             * The getter isNew and the setter setNew drop the is prefix from the field name; the
             * flag is false when unset.
             */
            public boolean isNew() {
                return isNew;
            }

            public void setNew(boolean isNew) {
                this.isNew = isNew;
            }

            /**
             * effectFlag defaults to false, so a row never given a value reads as not effective.
             */
            public boolean isEffectFlag() {
                return effectFlag;
            }

            public void setEffectFlag(boolean effectFlag) {
                this.effectFlag = effectFlag;
            }
        }
    }
}
