package com.synono.trtb.baby.bean.response;

/**
 * 短信提醒团队成员的响应结果
 */
public class ResponseSmsRemindBean extends BaseAutoResponseBean {
}
