/*
 * Describes the team member list reply. Besides the inherited base fields, data wraps a list of
 * members, each with an account id, an avatar URL and a monthly figure held as text. Nothing here
 * fills, checks or copies values, so an absent list or field reads back as null and callers test
 * for that before use.
 */
package com.synono.trtb.baby.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 团队成员列表响应结果
 */
public class RespnseTeamDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 团队成员
         */
        public static class ListBean implements Serializable {
            /**
             * Only the member item is Serializable, so a single item can be serialized on its own.
             * The fixed id 1L keeps earlier serialized forms readable as long as the fields stay
             * compatible.
             */
            private static final long serialVersionUID = 1L;

            /**
             * 成员账号(手机号)
             */
            private String salemanID;
            private String headImageUrl;
            /**
             * 当月FYC
             */
            private String fyc;

            public String getSalemanID() {
                return salemanID;
            }

            public void setSalemanID(String salemanID) {
                this.salemanID = salemanID;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public String getFyc() {
                return fyc;
            }

            public void setFyc(String fyc) {
                this.fyc = fyc;
            }
        }
    }
}
