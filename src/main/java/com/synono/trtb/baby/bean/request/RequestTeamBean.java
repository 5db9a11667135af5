package com.synono.trtb.baby.bean.request;

/**
 * Empty request body. Sent to /api/my/team (我的列表); /api/my/nvTeam (获取 我的新 列表); /api/my/usableIncome
 * (获取 我的可用 金额).
 */
public class RequestTeamBean {
}
