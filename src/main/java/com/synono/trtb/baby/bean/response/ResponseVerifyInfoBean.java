package com.synono.trtb.baby.bean.response;

/**
 * 提交认证信息的响应结果
 */
public class ResponseVerifyInfoBean extends BaseAutoResponseBean {
}
