/*
 * Holds an update to the user's own profile as two nested groups inside data: CardInfo with job
 * and service text, and BaseInfoBean with the head image, email and nickname. A caller fills each
 * group, attaches both to a DataBean, then hands that to setData; a group never attached stays
 * null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/updateUser (更新个人资料).
 */
public class RequestUpdateInfoBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CardInfo cardInfo;
        private BaseInfoBean baseInfo;

        public void setCardInfo(CardInfo cardInfo) {
            this.cardInfo = cardInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * CardInfo lacks the Bean suffix of its sibling type but is attached the same way, through
         * setCardInfo.
         */
        public static class CardInfo {

            private String jobTitle;
            private String serRegion;
            private String company;
            private String specialty;
            private String serPhilosophy;

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public void setSerRegion(String serRegion) {
                this.serRegion = serRegion;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setSpecialty(String specialty) {
                this.specialty = specialty;
            }

            public void setSerPhilosophy(String serPhilosophy) {
                this.serPhilosophy = serPhilosophy;
            }
        }

        public static class BaseInfoBean {

            /**
             * The head image is given twice, as headOsskey and as headImageUrl; nothing here keeps
             * the two in step.
             */
            private String headOsskey;
            private String headImageUrl;
            private String email;
            private String nickName;

            public void setHeadOsskey(String headOsskey) {
                this.headOsskey = headOsskey;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
