package com.synono.trtb.baby.bean.request;

/**
 * Request body of /api/offline/saveUIC (保险公司选择信息). The screen sends it empty.
 */
public class RequestSaveInsuranceCompanyBean {
}
