/*
 * Declares two no-argument void callbacks: dispatchDetailSuccess and signForSuccess.
 */
package com.synono.trtb.baby.present.me.inface;

/**
 * 功能：订单物流详情
 */

public interface IDeliveryDetailsActivityPresent {
   void dispatchDetailSuccess();
   void signForSuccess();

}
