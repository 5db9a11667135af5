/*
 * Reports a file upload's result: failure, or success with a CallBackBean.
 */
package com.synono.trtb.baby.activity.oss;

public interface PostFileCallBack {
    /**
     * 上传失败
     */
    void getPostFileCallBackError();

    /**
     * 上传成功
     * @param bean
     */
    void getPostFileCallBackSuccess(CallBackBean bean);
}
