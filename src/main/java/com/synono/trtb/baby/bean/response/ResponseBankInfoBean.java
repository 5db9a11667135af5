/*
 * Describes the already bound bank card: data wraps one bankInfo object with the holder name, card
 * number, bank name and code. It also holds the card photo both as an address and as a storage
 * key. It is a plain holder with no checks and no Parcelable support, so a reply with no card
 * leaves bankInfo null and callers test it before reading fields.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 已绑定银行卡信息响应结果
 */
public class ResponseBankInfoBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object, not a list, so at most one bound card is described per reply.
         */
        private BankInfoBean bankInfo;

        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public static class BankInfoBean {

            /**
             * 开户人
             */
            private String accountName;
            /**
             * 银行卡号
             */
            private String account;
            private String bankName;
            /**
             * Same name and code pair as BanksBean in ResponseBankBean, so a bank picked from that
             * list can be compared with this one by bankCode.
             */
            private String bankCode;
            /**
             * 银行卡照片地址
             */
            private String cardImageUrl;
            /**
             * 银行卡照片的OSS key
             */
            private String cardOsskey;

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getCardImageUrl() {
                return cardImageUrl;
            }

            public void setCardImageUrl(String cardImageUrl) {
                this.cardImageUrl = cardImageUrl;
            }

            public String getCardOsskey() {
                return cardOsskey;
            }

            public void setCardOsskey(String cardOsskey) {
                this.cardOsskey = cardOsskey;
            }
        }
    }
}
