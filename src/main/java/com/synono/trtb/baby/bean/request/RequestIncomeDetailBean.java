/*
 * Holds a goDate and an insuranceType string inside a nested data object; the same body serves
 * both uses in the class comment, and either field stays null if left unset.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/incomeDetail (获取联盟金明细); /api/my/incomeDetail (保费收益明细).
 */
public class RequestIncomeDetailBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goDate;
        private String insuranceType;

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }
    }
}
