/*
 * Describes the withdrawal history reply: data holds the overall total and the current month's
 * total, plus a list of single withdrawals, each with a date string, an amount and a note.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 提现明细响应结果
 */
public class ResponseCashDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 累计提现
         */
        private double total;
        /**
         * 当月提现
         */
        private double monTotal;
        private List<ListBean> list;

        /**
         * The totals arrive in the reply rather than being summed from list, so the amounts in
         * list need not add up to either figure, and nothing here checks that.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getMonTotal() {
            return monTotal;
        }

        public void setMonTotal(double monTotal) {
            this.monTotal = monTotal;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条提现记录
         */
        public static class ListBean {

            /**
             * The date is kept as text in whatever format the reply uses; parse it before any date
             * arithmetic or ordering.
             */
            private String createDate;
            /**
             * Held as a double, so amounts like 0.1 and 0.2 add to 0.30000000000000004; round or
             * format before display.
             */
            private double amount;
            private String remark;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
