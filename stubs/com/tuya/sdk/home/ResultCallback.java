// Stand-in for the home SDK's result callback (com.tuya.sdk.home.ResultCallback).
package com.tuya.sdk.home;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
