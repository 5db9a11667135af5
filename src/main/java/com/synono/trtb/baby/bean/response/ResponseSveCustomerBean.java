package com.synono.trtb.baby.bean.response;

/**
 * 保存/更新客户的响应结果
 */
public class ResponseSveCustomerBean extends BaseAutoResponseBean {
}
