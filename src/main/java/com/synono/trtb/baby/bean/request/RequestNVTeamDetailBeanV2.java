/*
 * Holds a createdAt string, a level string and a list of agent strings inside a nested data
 * object.
 */
package com.synono.trtb.baby.bean.request;

import java.util.List;

/**
 * Request body of /api/my/teamDetail/v2 (获取我的列表).
 */
public class RequestNVTeamDetailBeanV2 {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // year-month
        private String createdAt;
        private String level;
        private List<String> agentArr;

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * The list is stored by reference, not copied, so later changes the caller makes to it are
         * seen through this field.
         */
        public void setAgentArr(List<String> agentArr) {
            this.agentArr = agentArr;
        }
    }
}
