package com.synono.trtb.baby.bean.response;

/**
 * 待支付订单响应结果
 */
public class ResponsePayOrderBean extends BaseAutoResponseBean {
}
