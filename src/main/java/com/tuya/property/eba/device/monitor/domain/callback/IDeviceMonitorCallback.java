/*
 * Generic callback that reports either a typed result or an error code with a message.
 */
package com.tuya.property.eba.device.monitor.domain.callback;

public interface IDeviceMonitorCallback<T> {

    public void onSuccess(T result);

    public void onError(String errorCode, String errorMsg);
}
