package com.synono.trtb.baby.bean.response;

/**
 * 保存所选车型的响应结果
 */
public class ResponseSaveSCMBean extends BaseAutoResponseBean {
}
