package com.synono.trtb.baby.api;

import android.text.TextUtils;

/**
 * 账户状态
 */
public class AccountStatus {

    /**
     * 账户是否已经登录
     *
     * @return true 登录 false 未登录
     */
    public static boolean isLogin() {
        // A null or empty token both count as logged out; any other token counts as logged in.
        return !TextUtils.isEmpty(TokenCache.getToken());
    }


}
