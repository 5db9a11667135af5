/*
 * Holds one team member's record under data: a remark name, real-name status, target FYC and a
 * list of interaction entries. Status and target are Strings, so checks compare text rather than
 * booleans or numbers.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 团队成员档案响应结果
 */
public class ResponseTeamMemberRecordDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 备注名
         */
        private String name;
        /**
         * 为"true"时已实名
         */
        private String certification;
        /**
         * 目标FYC，"0"为未设置
         */
        private String targetFYC;
        /**
         * 互动记录
         */
        private List<MutualsBean> mutuals;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Under the rule above, null or any text other than "true" reads as not certified.
         * "true".equals(getCertification()) handles a null value without throwing.
         */
        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        /**
         * Because the value is text, "0" is one case and an empty or null value is a separate one.
         * A value such as "5000" must be parsed before any arithmetic.
         */
        public String getTargetFYC() {
            return targetFYC;
        }

        public void setTargetFYC(String targetFYC) {
            this.targetFYC = targetFYC;
        }

        /**
         * Null until set; the MutualsBean entries keep the order of the supplied list.
         */
        public List<MutualsBean> getMutuals() {
            return mutuals;
        }

        public void setMutuals(List<MutualsBean> mutuals) {
            this.mutuals = mutuals;
        }

        /**
         * 一条互动记录
         */
        public static class MutualsBean {

            private String content;
            /**
             * createTime is a String and is not parsed here, so sorting or formatting it is left
             * to the caller.
             */
            private String createTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
