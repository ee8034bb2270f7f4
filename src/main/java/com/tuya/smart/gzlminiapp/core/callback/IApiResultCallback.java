package com.tuya.smart.gzlminiapp.core.callback;

/**
 * The answer of one plugin API call, with the page's callback reference.
 */
public interface IApiResultCallback<T> {
    void onSuccess(T data, String callback);

    void onError(T error, String callback);
}
