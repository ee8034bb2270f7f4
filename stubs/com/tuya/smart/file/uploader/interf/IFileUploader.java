// Stand-in for the vendor file uploader interface (called members only).
package com.tuya.smart.file.uploader.interf;

import com.tuya.smart.file.uploader.bean.FileUploadResult;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface IFileUploader {
    void startUpload(ITuyaResultCallback<FileUploadResult> callback);
}
