package com.tuya.smart.login.core.callback;

import unnamed.LoginException;

public interface ISocialLoginSdkCallback<ResponseValue> {

    /**
     * Delivers the login outcome to the caller, typed as a LoginException.
     */
    void onResult(LoginException result);
}
