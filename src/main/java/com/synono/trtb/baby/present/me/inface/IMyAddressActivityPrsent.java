/*
 * Declares two no-argument void callbacks: deliveryAddrSucess and deteleAddrSucess.
 */
package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：我的地址
 */

public interface IMyAddressActivityPrsent {
    void deliveryAddrSucess();
    void deteleAddrSucess();
}
