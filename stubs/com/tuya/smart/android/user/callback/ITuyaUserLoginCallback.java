// Stand-in for the vendor sign-in callback (com.tuya.smart.android.user.callback.ITuyaUserLoginCallback):
// the account's merchants before sign-in, the signed-in user, or an error.
package com.tuya.smart.android.user.callback;

import java.util.List;

public interface ITuyaUserLoginCallback<T> {
    void onPreLogin(List<Object> merchantBeanList);

    void onSuccess(T result);

    void onError(String code, String error);
}
