/*
 * Model contract with one OCR call for driving-license recognition, taking a CallBackBean and a
 * presenter and returning nothing directly.
 */
package com.synono.trtb.baby.model.intface.home;

import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.present.home.imp.inface.IDrivingLicenseRecognitionActivityPresent;

public interface IDrivingLicenseRecognitionActivityModel {

    void esbOcr(CallBackBean bean, IDrivingLicenseRecognitionActivityPresent iDrivingLicenseRecognitionActivityPresent);
}
