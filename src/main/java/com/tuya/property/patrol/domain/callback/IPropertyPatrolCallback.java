/*
 * Outcome of a patrol call without a result: success, or an error code and message.
 */
package com.tuya.property.patrol.domain.callback;

public interface IPropertyPatrolCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
