/*
 * A generic callback that returns a result of type T on success, or an error code and message.
 */
package com.tuya.property.android.callback;

public interface ITuyaPropertyResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
