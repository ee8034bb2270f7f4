package com.tuya.smart.gzlminiapp.core.api.callback;

/**
 * A success value, or an error.
 */
public interface IGZLSuccessErrorCallback<T> {
    void onSuccess(T result);

    void onError(T error);
}
