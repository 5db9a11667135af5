/*
 * Model contract for verification: certification with realName, idCard, str, beginningData,
 * expireTime and depart, plus a lookup of stored certification info.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IVerifyActivityPresent;

public interface IVerifyActivityModel {
    void certification(String realName, String idCard, String str, String beginningData, String expireTime, String depart, IVerifyActivityPresent iVerifyActivityPresent);

    void certInfo(IVerifyActivityPresent iVerifyActivityPresent);
}
