/*
 * Adapts the network layer's ResultListener to the SDK's ITuyaPropertyResultCallback, so service
 * classes can pass the caller's callback straight into asyncRequest.
 */
package com.tuya.property.sdk.android.core;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Hands a cloud answer on to the SDK caller's callback.
 */
public class CallbackListener<T> implements Business.ResultListener<T> {

    private final ITuyaPropertyResultCallback<T> callback;

    public CallbackListener(ITuyaPropertyResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, T result, String apiName) {
        // A null callback means the caller ignores the outcome, and the answer is dropped. On
        // failure only the error code and message are passed on; the result argument is not.
        if (callback != null) {
            callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, T result, String apiName) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
