/*
 * Declares one void callback, success, which takes no arguments and returns nothing.
 */
package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：奖励保单详情
 */

public interface IRewardolicyDetailsActivityPresent {
    void success();
}
