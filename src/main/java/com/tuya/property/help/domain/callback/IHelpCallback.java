package com.tuya.property.help.domain.callback;

/**
 * Result of one butler-help request: the answer, or the cloud's error code and message.
 */
public interface IHelpCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMsg);
}
