package com.synono.trtb.baby.bean.response;

/**
 * 提交车辆信息的响应结果
 */
public class ResponseVdleInfoBean extends BaseAutoResponseBean {
}
