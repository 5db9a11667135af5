/*
 * Model contract with a code request and a password reset, both taking an
 * IResetPassWordActivityPresetn presenter.
 */
package com.synono.trtb.baby.model.intface.login;

import com.synono.trtb.baby.present.login.intface.IResetPassWordActivityPresetn;

public interface ILoginActivityModel {

    /**
     * Besides the phone, this takes the password and an SMS code, while resetPass takes only the
     * phone and a verification code.
     */
    void getCode(String phone, String password, String smsCode, IResetPassWordActivityPresetn iResetPassWordActivityPresetn);

    void resetPass(String phone, String verCode, IResetPassWordActivityPresetn iResetPassWordActivityPresetn);
}
