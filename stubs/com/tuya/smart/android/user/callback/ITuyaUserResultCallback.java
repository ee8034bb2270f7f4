// Stand-in for the vendor result callback with a value (com.tuya.smart.android.user.callback.ITuyaUserResultCallback).
package com.tuya.smart.android.user.callback;

public interface ITuyaUserResultCallback<T> {
    void onSuccess(T result);

    void onError(String code, String error);
}
