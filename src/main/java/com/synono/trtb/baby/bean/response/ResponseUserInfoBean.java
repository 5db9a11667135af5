/*
 * Holds a user profile under data: contact fields, several verification states, a manager flag,
 * gold, points, monthly performance and level progress, plus a nested bank card and business card.
 * The verification states are Strings with three or four possible words rather than booleans, so
 * callers compare text. The nested BankInfoBean and CardInfoBean stay null until set, and each
 * needs its own null check.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 用户信息响应结果
 */
public class ResponseUserInfoBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * nickName, headImageUrl, email and mobile are plain Strings with no format checks; any of
         * them is null when never set.
         */
        private String nickName;
        private String headImageUrl;
        private String email;
        private String mobile;
        /**
         * 职级名称
         */
        private String positionName;
        /**
         * 实名认证 false/true/review/fail
         */
        private String certification;
        /**
         * 银行卡认证 false/true/review/fail
         */
        private String abcuthentication;
        /**
         * 资质认证 false/true/review/fail
         */
        private String aptcertification;
        /**
         * 签约 false/true/review
         */
        private String signFlag;
        /**
         * M为管理者
         */
        private String isManager;
        /**
         * 金币
         */
        private double gold;
        /**
         * 积分
         */
        private int integral;
        /**
         * 本月业绩
         */
        private double thisMonthAmount;
        /**
         * 当前等级进度
         */
        private int level;
        /**
         * 等级进度上限
         */
        private String allLevel;
        /**
         * 已绑定的银行卡
         */
        private BankInfoBean bankInfo;
        /**
         * 名片
         */
        private CardInfoBean cardInfo;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Unlike a boolean, this field has the four states listed above. A plain equals("true")
         * check treats review and fail the same as false, so the code must branch on each word
         * when the two need to be told apart.
         */
        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public String getAbcuthentication() {
            return abcuthentication;
        }

        public void setAbcuthentication(String abcuthentication) {
            this.abcuthentication = abcuthentication;
        }

        public String getAptcertification() {
            return aptcertification;
        }

        public void setAptcertification(String aptcertification) {
            this.aptcertification = aptcertification;
        }

        public String getSignFlag() {
            return signFlag;
        }

        public void setSignFlag(String signFlag) {
            this.signFlag = signFlag;
        }

        /**
         * "M".equals(getIsManager()) lets a null value read as not a manager instead of throwing.
         */
        public String getIsManager() {
            return isManager;
        }

        public void setIsManager(String isManager) {
            this.isManager = isManager;
        }

        /**
         * gold and thisMonthAmount are doubles, while integral is an int. Gold can therefore have
         * a fractional part, such as 12.5, and points never do.
         */
        public double getGold() {
            return gold;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public double getThisMonthAmount() {
            return thisMonthAmount;
        }

        public void setThisMonthAmount(double thisMonthAmount) {
            this.thisMonthAmount = thisMonthAmount;
        }

        /**
         * level is an int but allLevel is a String, so a progress fraction needs allLevel parsed
         * first; for example, level 3 with allLevel "10" gives 3 / 10.0 = 0.3. An empty or
         * non-numeric allLevel makes Integer.parseInt or Double.parseDouble throw
         * NumberFormatException.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getAllLevel() {
            return allLevel;
        }

        public void setAllLevel(String allLevel) {
            this.allLevel = allLevel;
        }

        /**
         * Stays null until set, so check getBankInfo() for null before reading accountName,
         * account or bankName.
         */
        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        /**
         * Follows the same null rule as bankInfo: check getCardInfo() before reading any card
         * field.
         */
        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        /**
         * Bank card details held as three Strings. account is text, not a number, so leading zeros
         * are kept, and any masking for display is left to the caller.
         */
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
        }

        /**
         * Business-card text fields. All are Strings, and no length or format limit is enforced
         * here.
         */
        public static class CardInfoBean {

            private String jobTitle;
            /**
             * 服务区域
             */
            private String serRegion;
            private String company;
            /**
             * 擅长领域
             */
            private String specialty;
            /**
             * 服务理念
             */
            private String serPhilosophy;

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getSerRegion() {
                return serRegion;
            }

            public void setSerRegion(String serRegion) {
                this.serRegion = serRegion;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getSpecialty() {
                return specialty;
            }

            public void setSpecialty(String specialty) {
                this.specialty = specialty;
            }

            public String getSerPhilosophy() {
                return serPhilosophy;
            }

            public void setSerPhilosophy(String serPhilosophy) {
                this.serPhilosophy = serPhilosophy;
            }
        }
    }
}
