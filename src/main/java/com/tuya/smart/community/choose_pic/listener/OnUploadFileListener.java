package com.tuya.smart.community.choose_pic.listener;

/**
 * Told the outcome of one file upload; called on the upload worker thread.
 */
public interface OnUploadFileListener {
    void onUploadSuccess(String fileId);

    void onUploadFailure(int errorCode, String errorMessage);
}
