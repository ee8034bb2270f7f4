/*
 * Reports success with no payload, or failure with an error code and message.
 */
package com.tuya.property.android.callback;

public interface ITuyaPropertyCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
