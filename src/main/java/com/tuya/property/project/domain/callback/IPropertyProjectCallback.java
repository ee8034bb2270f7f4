/*
 * Two-outcome callback: a success carrying one T result, or an error code with a message.
 */
package com.tuya.property.project.domain.callback;

public interface IPropertyProjectCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
