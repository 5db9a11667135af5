/*
 * Wraps the id of the plan to delete in the data object; an unset planId stays null.
 */
package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/product/lifePlan/delete (删除计划书).
 */
public class RequesDelMyPlanBookBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String planId;

        public void setPlanId(String planId) {
            this.planId = planId;
        }
    }
}
