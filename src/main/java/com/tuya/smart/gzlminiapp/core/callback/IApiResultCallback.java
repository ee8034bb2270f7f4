package com.tuya.smart.gzlminiapp.core.callback;

/**
 * The answer of one plugin API call: its data, or an error code and message.
 */
public interface IApiResultCallback {
    void onSuccess(Object data, String uri);

    void onError(Object errorCode, String errorMessage);
}
