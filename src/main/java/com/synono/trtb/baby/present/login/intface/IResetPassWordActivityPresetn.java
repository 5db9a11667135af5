/*
 * Declares the password-reset calls: requesting a code, receiving its response, and submitting the
 * new password.
 */
package com.synono.trtb.baby.present.login.intface;

import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;

public interface IResetPassWordActivityPresetn {

    void getCodeSuess(ResponseGetCodeBean responseGetCodeBean);

    void getCode(String tag, String url);

    void submit(String tag, String url, String password);
}
