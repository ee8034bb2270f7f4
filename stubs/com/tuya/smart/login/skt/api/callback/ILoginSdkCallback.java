// Stand-in for the sign-in SDK's result callback, with the members its callers use:
// onSuccess, a(error) and onError(error) (a passes the error on to onError).
package com.tuya.smart.login.skt.api.callback;

import unnamed.LoginException;

public interface ILoginSdkCallback<T> {

    void onSuccess(T result);

    default void a(LoginException error) {
        onError(error);
    }

    default void onError(LoginException error) {
    }
}
