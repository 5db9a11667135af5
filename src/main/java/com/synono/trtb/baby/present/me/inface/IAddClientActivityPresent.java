package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：添加客户
 */

public interface IAddClientActivityPresent {
}
