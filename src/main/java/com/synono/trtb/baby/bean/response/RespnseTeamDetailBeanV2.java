/*
 * Describes the team detail reply: data pairs a title with a list of member rows. Each row holds a
 * name, an avatar URL, three amounts kept as strings and two yes/no flags. Because the row list is
 * itself named data, callers walk getData().getData(), and either step may return null when the
 * reply lacks it. The flags are primitives, so a row that omits them reads as false, not as
 * unknown.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 团队成员详情响应结果
 */
public class RespnseTeamDetailBeanV2 extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private List<ListBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getData() {
            return data;
        }

        public void setData(List<ListBean> data) {
            this.data = data;
        }

        /**
         * 团队成员
         */
        public static class ListBean {

            /**
             * 姓名
             */
            private String agentName;
            private String headImageUrl;
            /**
             * FYC，整数字符串
             */
            private String fyc;
            /**
             * 标保
             */
            private String benchPremium;
            /**
             * 实收
             */
            private String receivePremium;
            /**
             * 新人
             */
            private boolean isNew;
            /**
             * 是否有效
             */
            private boolean effectFlag;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            /**
             * Returned as text, so arithmetic needs Integer.parseInt or similar first, which
             * throws NumberFormatException on null or on text such as "12.5".
             */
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

            public String getReceivePremium() {
                return receivePremium;
            }

            public void setReceivePremium(String receivePremium) {
                this.receivePremium = receivePremium;
            }

            /**
             * Because the boolean field is called isNew, these accessors are isNew() and setNew().
             * Bean-style tools therefore see a property named new, while field-based tools see
             * isNew; keep both names in mind when renaming.
             */
            public boolean isNew() {
                return isNew;
            }

            public void setNew(boolean isNew) {
                this.isNew = isNew;
            }

            /**
             * A primitive, so a row that never had this set reads as false.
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
