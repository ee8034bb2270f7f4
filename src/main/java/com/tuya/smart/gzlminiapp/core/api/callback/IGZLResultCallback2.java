package com.tuya.smart.gzlminiapp.core.api.callback;

/**
 * A success value, or an error text through a().
 */
public interface IGZLResultCallback2<T> {
    void onSuccess(T result);

    void a(String error);
}
