// Stand-in for the log uploader (com.tuya.loguploader.init.DotDog): an upload asks the cloud for the upload
// permit (unnamed.LogUploadBusiness, API "tuya.m.hades.storage.upload.sign" in the data folder); with it the
// upload succeeds (no file leaves the process), without it the upload fails with the cloud's error. The params
// of the last upload are kept.
package com.tuya.loguploader.init;

import android.content.Context;

import com.tuya.loguploader.api.UploadCallback;
import com.tuya.loguploader.upload.bean.StorageSign;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.LogUploadBusiness;

public final class DotDog {
    private static Map<String, Serializable> lastParams;

    private DotDog() {
    }

    public static void upload(Context context, HashMap<String, Serializable> params, final UploadCallback callback) {
        lastParams = new HashMap<>(params);
        callback.onStart();
        new LogUploadBusiness().requestUploadSign(true, "app_log.zip", "log", "PUT", "app_log",
                new Business.ResultListener<StorageSign>() {
                    @Override
                    public void onFailure(BusinessResponse response, StorageSign sign, String apiName) {
                        callback.onFailed(response.getErrorCode(), response.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, StorageSign sign, String apiName) {
                        callback.onSuccess();
                    }
                });
    }

    public static Map<String, Serializable> lastParams() {
        return lastParams;
    }
}
