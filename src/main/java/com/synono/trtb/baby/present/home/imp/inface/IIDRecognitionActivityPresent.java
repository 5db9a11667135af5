/*
 * Declares recognition callbacks: take an OCR response, report success, open photo upload,
 * re-enable a button.
 */
package com.synono.trtb.baby.present.home.imp.inface;

import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;

public interface IIDRecognitionActivityPresent {
    void jumpUploadPhoto();

    void succes(ResponseEbsOcrBean responseEbsOcrBean);

    void success();

    void buttonEnabledTrue();
}
