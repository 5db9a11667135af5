/*
 * Reports the user's spendable and frozen gold, plus this month's withdrawal count, all inside
 * data.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 可用金币响应结果
 */
public class ResponseUsableIncomeBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 可用金币
         */
        private double currentGold;
        /**
         * 冻结中金币
         */
        private double settleGold;
        /**
         * 本月已提现次数
         */
        private String withdrawNum;

        /**
         * Gold amounts are doubles, so sums such as currentGold plus settleGold can carry binary
         * rounding; for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        public double getCurrentGold() {
            return currentGold;
        }

        public void setCurrentGold(double currentGold) {
            this.currentGold = currentGold;
        }

        public double getSettleGold() {
            return settleGold;
        }

        public void setSettleGold(double settleGold) {
            this.settleGold = settleGold;
        }

        /**
         * Unlike the gold amounts, withdrawNum is a String, so it must be parsed before comparing
         * it with a limit, e.g. "2" to 2.
         */
        public String getWithdrawNum() {
            return withdrawNum;
        }

        public void setWithdrawNum(String withdrawNum) {
            this.withdrawNum = withdrawNum;
        }
    }
}
