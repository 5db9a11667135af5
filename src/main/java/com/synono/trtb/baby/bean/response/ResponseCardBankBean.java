package com.synono.trtb.baby.bean.response;

/**
 * 提交银行卡/资质/核保资料的响应结果
 */
public class ResponseCardBankBean extends BaseAutoResponseBean {
}
