/*
 * Holds policy income detail: a total plus a list of ListBean rows, each with a name, creation
 * date, income amount, licence and policy numbers and insurance type. totalIncome is stored next
 * to the rows rather than computed from them, so it need not equal their sum.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 保单收益明细响应结果
 */
public class ResponseIncomeDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 累计收益
         */
        private double totalIncome;
        /**
         * Rows stay in the order set; the list may be null or empty when there are none.
         */
        private List<ListBean> list;

        /**
         * A double amount; round it to two decimals for display, since values like 0.1 are not
         * exact in binary.
         */
        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条保单收益
         */
        public static class ListBean {

            private String name;
            private String createDate;
            /**
             * 收益(元)
             */
            private double income;
            private String licenseNo;
            private String policyNo;
            /**
             * 险种类型
             */
            private String insuranceType;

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

            /**
             * Yuan amount held as a double; adding rows of 0.1 and 0.2 gives 0.30000000000000004,
             * so round the result before showing it.
             */
            public double getIncome() {
                return income;
            }

            public void setIncome(double income) {
                this.income = income;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            /**
             * String type code, stored as given.
             */
            public String getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(String insuranceType) {
                this.insuranceType = insuranceType;
            }
        }
    }
}
