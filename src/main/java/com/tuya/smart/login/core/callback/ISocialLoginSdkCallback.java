package com.tuya.smart.login.core.callback;

import unnamed.LoginException;

public interface ISocialLoginSdkCallback<ResponseValue> {

    /**
     * Delivers a failed social login to the caller, typed as a LoginException; a(...) passes it on
     * to onError(...).
     */
    default void a(LoginException result) {
        onError(result);
    }

    default void onError(LoginException result) {
    }
}
