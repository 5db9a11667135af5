package com.synono.trtb.baby.bean.response;

/**
 * 产品列表响应结果
 */
public class ResponseProductBean extends BaseAutoResponseBean {
}
