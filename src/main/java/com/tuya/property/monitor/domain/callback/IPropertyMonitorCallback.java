/*
 * Reports that a call finished with no result, or failed with a code and message.
 */
package com.tuya.property.monitor.domain.callback;

public interface IPropertyMonitorCallback {
    void onSuccess();
    void onFailure(String errorCode, String errorMsg);
}
