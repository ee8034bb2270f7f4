package com.tuya.smart.gzlminiapp.core.api.callback;

/**
 * One result of a mini-app step (a check, a download, a lookup).
 */
public interface IGZLResultCallback<T> {
    void onResult(T result);
}
