/*
 * Reports success with a value of type T, or failure with a code and message.
 */
package com.tuya.property.monitor.domain.callback;

public interface IPropertyMonitorResultCallback<T> {
    void onSuccess(T t);
    void onFailure(String errorCode, String errorMsg);
}
