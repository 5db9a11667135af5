package com.synono.trtb.baby.bean.response;

/**
 * 提交实名认证响应结果
 */
public class ResponseCertificationBean extends BaseAutoResponseBean {
}
