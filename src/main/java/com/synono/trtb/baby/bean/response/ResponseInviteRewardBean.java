/*
 * Holds the count of added members under data; the outer class adds nothing else.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 邀请增员情况响应结果
 */
public class ResponseInviteRewardBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 已增员人数
         */
        private int totalMember;

        /**
         * Returned as an int, so it is 0 when never set, which looks the same as a real count of
         * zero.
         */
        public int getTotalMember() {
            return totalMember;
        }

        public void setTotalMember(int totalMember) {
            this.totalMember = totalMember;
        }
    }
}
