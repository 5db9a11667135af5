/*
 * Stores the user token in the app's shared preferences and returns it through the application
 * object, which AccountStatus.isLogin uses for its login check.
 */
package com.synono.trtb.baby.api;

import com.synono.trtb.baby.aclication.LBApp;

/**
 * 保存用户的token
 */
public class TokenCache {

    /**
     * 保存用户的token
     * @param token
     */
    public static void saveToken(String token) {
        // apply() writes asynchronously, so the value is not guaranteed to be on disk when this
        // returns.
        LBApp.getSharedPreferences().edit().putString("token", token).apply();
    }

    /**
     * 获取掉token
     *
     * @return
     */
    public static String getToken() {
        return LBApp.getInstance().getToken();
    }
}
