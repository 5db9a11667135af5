/*
 * Holds payee, account and amount inside a nested data object; amount is a String, so the caller
 * formats the sum and nothing here parses or bounds it.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/withdraw (我要提现).
 */
public class RequestWithdrawBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payee;
        private String account;
        private String amount;

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
