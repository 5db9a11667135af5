/*
 * Declares one callback that receives an OCR response bean on success.
 */
package com.synono.trtb.baby.present.home.imp.inface;

import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;

public interface IDrivingLicenseRecognitionActivityPresent {
    void succes( ResponseEbsOcrBean responseEbsOcrBean);
}
