package com.tuya.property.visitors.domain.callback;

/**
 * Result of one visitor request: the answer, or the cloud's error code and message.
 */
public interface IVisitorCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
