package com.synono.trtb.baby.activity.oss;

import com.synono.trtb.baby.bean.response.ResponseOssBean;

/**
 * 描述: OSS签名回调 <br>
 */

public interface OssSTSCallBack {
    /**
     * 获取OSS签名失败
     */
    void getSTSCallBackError();

    /**
     * 获取OSS签名成功
     * @param bean
     */
    void getSTSCallBackSuccess(ResponseOssBean bean);
}
