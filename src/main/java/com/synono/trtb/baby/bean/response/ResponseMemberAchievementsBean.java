/*
 * Carries a member-achievements reply as a DataBean holding two overall amounts and a list of
 * per-record rows, each with a name, a creation date string, an FYC amount and a commission. The
 * types only get and set values, so any total shown comes straight from the field as set and is
 * never computed from the rows here.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 成员业绩明细响应结果
 */
public class ResponseMemberAchievementsBean extends BaseAutoResponseBean {

    /**
     * Null until assigned, so a caller reaching getData().getDetails() has to allow for either
     * step being null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 合计
         */
        private double totalCommission;
        /**
         * 上月FYC
         */
        private double fyc;
        /**
         * The getter returns this same list reference with no copy, so changes made through
         * getDetails alter the bean itself.
         */
        private List<DetailsBean> details;

        public double getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(double totalCommission) {
            this.totalCommission = totalCommission;
        }

        public double getFyc() {
            return fyc;
        }

        public void setFyc(double fyc) {
            this.fyc = fyc;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * 一条业绩
         */
        public static class DetailsBean {

            private String name;
            private String createDate;
            /**
             * Per-row FYC, separate from the DataBean-level fyc field of the same name; the two
             * are never summed or compared here.
             */
            private double fyc;
            private double commission;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public double getFyc() {
                return fyc;
            }

            public void setFyc(double fyc) {
                this.fyc = fyc;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }
        }
    }
}
