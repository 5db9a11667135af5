package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/my/nvTeamDetail (获取 我的新 列表详细 一级); /api/my/secondTeamDetail (获取 我的新 列表详细 二级);
 * /api/my/team (团队).
 */
public class RequestNVTeamDetailBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goDate;

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }
    }
}
