package com.synono.trtb.baby.bean.response;

/**
 * 提醒团队成员(认证/换头像)的响应结果
 */
public class ReponseRemindBean extends BaseAutoResponseBean {
}
