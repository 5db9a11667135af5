/*
 * Model contract for ID recognition: an OCR call on a CallBackBean, a certification call with the
 * identity fields, and a lookup of stored certification info.
 */
package com.synono.trtb.baby.model.intface.home;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.present.home.imp.inface.IIDRecognitionActivityPresent;

public interface IIDRecognitionActivityModel {

    void esbOcr(CallBackBean bean, IIDRecognitionActivityPresent iidRecognitionActivityPresent);

    /**
     * Has the same parameter list as IVerifyActivityModel.certification except for the presenter
     * type.
     */
    void certification(String realName, String idCard, String str, String beginningData, String expireTime, String depart, IIDRecognitionActivityPresent iidRecognitionActivityPresent);

    void certInfo(IIDRecognitionActivityPresent iidRecognitionActivityPresent);
}
