package com.synono.trtb.baby.bean.response;

/**
 * 保存所选保险公司的响应结果
 */
public class ResponseSaveInsuranceCompanyBean extends BaseAutoResponseBean {
}
