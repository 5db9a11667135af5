/*
 * Reports two unread flags in data: one for any unread message and one for unread system messages.
 */
package com.synono.trtb.baby.bean.response;

/**
 * 未读消息响应结果
 */
public class ResponseUnReadBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 是否有未读消息
         */
        private boolean hasUnread;
        /**
         * 是否有未读系统消息
         */
        private boolean sFlag;

        public boolean isHasUnread() {
            return hasUnread;
        }

        public void setHasUnread(boolean hasUnread) {
            this.hasUnread = hasUnread;
        }

        /**
         * The accessors are named issFlag and setSFlag; the flag is false when unset.
         */
        public boolean issFlag() {
            return sFlag;
        }

        public void setSFlag(boolean sFlag) {
            this.sFlag = sFlag;
        }
    }
}
