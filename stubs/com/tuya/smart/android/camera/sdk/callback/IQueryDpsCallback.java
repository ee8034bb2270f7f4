// Stand-in for the camera SDK's data-point query callback (com.tuya.smart.android.camera.sdk.callback.IQueryDpsCallback).
package com.tuya.smart.android.camera.sdk.callback;

public interface IQueryDpsCallback<T> {
    void onQueryDpsSuccess(String dpCode, T result);

    void onQueryDpsFail(String dpCode, String errorCode, String errorMsg);
}
