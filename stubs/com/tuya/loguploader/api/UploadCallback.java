// Stand-in for the log uploader's callback (com.tuya.loguploader.api.UploadCallback).
package com.tuya.loguploader.api;

public interface UploadCallback {
    void onStart();

    void onSuccess();

    void onFailed(String errorCode, String errorMsg);
}
