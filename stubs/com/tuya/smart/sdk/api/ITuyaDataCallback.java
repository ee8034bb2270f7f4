// Stand-in for the vendor data callback (com.tuya.smart.sdk.api.ITuyaDataCallback).
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String code, String error);
}
