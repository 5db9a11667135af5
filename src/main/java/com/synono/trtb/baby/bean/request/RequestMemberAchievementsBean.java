/*
 * Holds saleman, goDate and profitType strings in a nested data object; the outer class has only
 * setData, so a caller fills a DataBean first and then attaches it.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/memberAchievements (获取联盟金成绩).
 */
public class RequestMemberAchievementsBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String saleman;
        // year-month
        private String goDate;
        private String profitType;

        public void setSaleman(String saleman) {
            this.saleman = saleman;
        }

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }
    }
}
