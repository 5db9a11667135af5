/*
 * Carries a team-earnings reply as a DataBean holding a list of DetailsBean rows, one per member,
 * each with a name, an account id, a profit amount and a referral level. The rows are Serializable
 * and can go into a Bundle or Intent extra without conversion. DataBean itself is not
 * Serializable.
 */
package com.synono.trtb.baby.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 团队成员收益明细响应结果
 */
public class ResponseNVTeamDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference without a copy, so edits through getDetails change this bean.
         */
        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * 团队成员
         */
        public static class DetailsBean implements Serializable {
            /**
             * A fixed id keeps older serialized rows readable after compatible changes. Changing
             * it makes those rows fail to deserialize with InvalidClassException.
             */
            private static final long serialVersionUID = 1L;

            private String name;
            /**
             * 成员账号(手机号)
             */
            private String salemanID;
            /**
             * 收益
             */
            private double profit;
            /**
             * 1为直属推荐，2为间接推荐
             */
            private int levelNum;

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

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public int getLevelNum() {
                return levelNum;
            }

            public void setLevelNum(int levelNum) {
                this.levelNum = levelNum;
            }
        }
    }
}
