package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：修改或保存地址
 */

public interface ISaveOrUpdateAddressActivityPresent {
}
