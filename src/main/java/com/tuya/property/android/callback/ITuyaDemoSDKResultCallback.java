/*
 * A generic callback that delivers a typed result, or an error code and message.
 */
package com.tuya.property.android.callback;

public interface ITuyaDemoSDKResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
