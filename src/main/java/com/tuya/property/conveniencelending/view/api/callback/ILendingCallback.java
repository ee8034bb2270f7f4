/*
 * Callback contract reporting success, or failure with an error code and message.
 */
package com.tuya.property.conveniencelending.view.api.callback;

public interface ILendingCallback {

    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
