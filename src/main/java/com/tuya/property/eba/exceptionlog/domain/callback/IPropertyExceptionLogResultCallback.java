/*
 * Callback for async results: either the data, or an error code and message.
 */
package com.tuya.property.eba.exceptionlog.domain.callback;

public interface IPropertyExceptionLogResultCallback<T> {

    void onSuccess(T data);

    void onFailure(String errorCode, String errorMessage);
}
