package com.synono.trtb.baby.bean.response;

/**
 * 我的团队响应结果
 */
public class ResponseMyTeamBean extends BaseAutoResponseBean {
}
