/*
 * Reports success with no result, or failure with an error code and message.
 */
package com.tuya.property.android.callback;

public interface ISuccessFailureCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
