// Stand-in for the vendor image uploader: no bytes leave the process; the upload answer comes from
// the cloud stand-in's data folder (api "tuya.industry.file.upload", params bizType and fileName). The
// uploaded copy is kept in the app's cache (uploads/): its path is the answer's publicUrl, which the app loads;
// where the answer gives no bizUrl (the server's key), the key names the copy ("uploads/" + its file name).
package com.tuya.smart.file.uploader.impl;

import android.text.TextUtils;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.file.uploader.bean.FileUploadResult;
import com.tuya.smart.file.uploader.interf.IFileUploader;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ImageUploader implements IFileUploader {
    private final String bizType;
    private final File file;

    public ImageUploader(String bizType, File file) {
        this.bizType = bizType;
        this.file = file;
    }

    public ImageUploader(String bizType, File file, Float scale, int quality) {
        this(bizType, file);
    }

    @Override
    public void startUpload(final ITuyaResultCallback<FileUploadResult> callback) {
        ApiParams params = new ApiParams("tuya.industry.file.upload", "1.0");
        params.putPostData("bizType", bizType);
        params.putPostData("fileName", file == null ? null : file.getName());
        new Business().asyncRequest(params, FileUploadResult.class, new Business.ResultListener<FileUploadResult>() {
            @Override
            public void onSuccess(BusinessResponse response, FileUploadResult result, String apiName) {
                File copy = new File(MicroContext.getApplication().getCacheDir(), "uploads/" + file.getName());
                try {
                    copy.getParentFile().mkdirs();
                    Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    callback.onError("UPLOAD_FAILED", e.getMessage());
                    return;
                }
                result.setPublicUrl(copy.getAbsolutePath());
                if (TextUtils.isEmpty(result.getBizUrl())) {
                    result.setBizUrl("uploads/" + copy.getName());
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(BusinessResponse response, FileUploadResult result, String apiName) {
                callback.onError(response == null ? null : response.getErrorCode(), response == null ? null : response.getErrorMsg());
            }
        });
    }
}
