package com.synono.trtb.baby.bean.response;

/**
 * 设置密码等只需结果码的响应结果
 */
public class ResponseSetPassBean extends BaseAutoResponseBean {
}
