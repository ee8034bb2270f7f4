/*
 * Outcome of a patrol call with a typed result, or an error code and message.
 */
package com.tuya.property.patrol.domain.callback;

public interface IPropertyPatrolResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
