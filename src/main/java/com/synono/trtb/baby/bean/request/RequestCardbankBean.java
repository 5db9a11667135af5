/*
 * Nests the bank card three levels deep (data, DataBean, BankInfoBean), each level linked by one
 * setter. All fields are strings with no checks here, and an unset one stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/cardbank (获取 银行卡).
 */
public class RequestCardbankBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private BankInfoBean bankInfo;

        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public static class BankInfoBean {

            private String accountName;
            /**
             * The account number is a string, so its leading zeros and full length are kept as
             * typed.
             */
            private String account;
            private String bankName;
            private String bankCode;
            /**
             * The card image is kept as an OSS key and URL pair, the same pattern as the ID image
             * fields in the other beans.
             */
            private String cardOsskey;
            private String cardImageUrl;

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setCardOsskey(String cardOsskey) {
                this.cardOsskey = cardOsskey;
            }

            public void setCardImageUrl(String cardImageUrl) {
                this.cardImageUrl = cardImageUrl;
            }
        }
    }
}
