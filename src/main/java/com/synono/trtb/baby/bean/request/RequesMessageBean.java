package com.synono.trtb.baby.bean.request;

import java.util.Date;

/**
 * Request body of /api/appmessage/all/list (消息列表).
 */
public class RequesMessageBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // messages up to this time
        private Date expDate;
        // true for 服务通知, false for 系统通知
        private boolean isAll;
        // "activity" or "system"
        private String msgType;

        public void setExpDate(Date expDate) {
            this.expDate = expDate;
        }

        public void setIsAll(boolean isAll) {
            this.isAll = isAll;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
